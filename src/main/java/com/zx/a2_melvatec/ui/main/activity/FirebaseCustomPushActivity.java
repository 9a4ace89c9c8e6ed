/*
 * Handles a tapped push without showing content of its own. If the PushClick that BeanFactory
 * returns has both a business id and a type, it is posted on the event bus; otherwise the web
 * screen opens on the notice page. Either way, the stored PushClick is then replaced with an empty
 * one and the activity finishes.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zx.a2_melvatec.core.bean.push.PushClick;

import manager.EventBus;

import app.util.BeanFactory;
import app.util.CommonUtils;

public class FirebaseCustomPushActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushClick pushClick = BeanFactory.get(PushClick.class);
        if(!CommonUtils.isEmpty2(pushClick.getBusinessId()) && !CommonUtils.isEmpty2(pushClick.getBusinessType())) {
            EventBus.Holder.getInstance().post(pushClick);
        }
        else {

            Intent intent = null;
            try {
                // The target class is loaded by name, so if it cannot be found the stack trace is
                // printed and nothing opens.
                intent = new Intent(this, Class.forName("com.zx.a2_melvatec.ui.main.activity.AgentWebActivity"));
                intent.putExtra("article_title", "消息");
                intent.putExtra("article_link", "notice");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // After this reset, a later launch without a new push sees empty fields and goes to the
        // notice page.
        BeanFactory.put(PushClick.class, new PushClick());
        finish();
    }
}
