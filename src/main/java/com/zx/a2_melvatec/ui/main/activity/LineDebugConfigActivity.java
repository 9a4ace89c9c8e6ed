/*
 * Shows the stored line-config JSON as a browsable tree. onCreate inflates the layout, finds the
 * JSON view and then loads the string held by the LineDebugConfigJson bean.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.yuyh.jsonviewer.library.JsonRecyclerView;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.linejsonconfig.LineDebugConfigJson;

import app.util.BeanFactory;
import app.util.CommonUtils;

public class LineDebugConfigActivity extends ComponentActivity {

    public JsonRecyclerView jsonView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_json);
        jsonView = findViewById(R.id.rv_json);
        loadJsonConfig();
    }

    public final void loadJsonConfig() {
        String json = BeanFactory.get(LineDebugConfigJson.class).getLineConfigJson();
        // Must run after onCreate has set jsonView. The text size is 5 dp converted to pixels
        // before the JSON is bound.
        jsonView.setTextSize(CommonUtils.dpToPx(5.0F));
        jsonView.bindJson(json);
    }
}
