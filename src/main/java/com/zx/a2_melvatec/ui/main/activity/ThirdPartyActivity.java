/*
 * Shows a third-party sign-in page whose buttons all share one click listener, the activity
 * itself, which dispatches by view id. The login entry opens LoginActivity and closes this page,
 * and the back entry closes it.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;

public class ThirdPartyActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView loginButton;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_party_layout);
        initViews();
    }

    /**
     * The views must be looked up after setContentView in onCreate; findViewById returns null
     * before the layout is set.
     */
    public final void initViews() {
        loginButton = findViewById(R.id.third_party_login);
        loginButton.setOnClickListener(this);
        backButton = findViewById(R.id.third_party_back);
        backButton.setOnClickListener(this);
        Button wechatButton = findViewById(R.id.wechat);
        wechatButton.setOnClickListener(this);
        Button qqButton = findViewById(R.id.qq);
        qqButton.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.third_party_login:
                startActivity(new Intent(this, LoginActivity.class));
                // Finishing after the start removes this page from the back stack, so backing out
                // of login does not return here.
                finish();
                break;
            case R.id.third_party_back:
                finish();
                break;
            default:
                break;
        }
        // Runs after the switch for every click, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
