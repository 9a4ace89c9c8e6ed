/*
 * Runs a Facebook login with email permission. onCreate registers a callback on a new
 * CallbackManager, then after 500 ms on the main looper starts a login asking for email and
 * public_profile. The result returns through onActivityResult, which must forward it to
 * callbackManager for the callback to fire. Success shows a short toast, while cancel and error
 * log the same failure event.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.facebook.login.LoginResult;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;

import app.analytics.AnalyticsManager;

import java.util.Arrays;

public class FacebookLoginActivity extends Activity {

    /**
     * Created in onCreate before any login starts; onActivityResult relies on it being set.
     */
    public CallbackManager callbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_login);
        callbackManager = CallbackManager.Factory.create();
        LoginButton loginButton = findViewById(R.id.login_button);
        // The layout's button is given the email permission, although this screen starts the login
        // in code.
        loginButton.setReadPermissions("email");

        // Callback registration
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
               Toast.makeText(FacebookLoginActivity.this,"3333333",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInFaceBookFail_PV", "Facebook登录失败");
            }

            @Override
            public void onError(FacebookException exception) {
                AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInFaceBookFail_PV", "Facebook登录失败");
            }
        });
        //delay 500ms
        new Handler(getMainLooper()).postDelayed(()->{
            loginWithFacebook();
        },500);
    }

    private void loginWithFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }
    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Without this forwarding, none of the registered callback methods would run.
        callbackManager.onActivityResult(requestCode, responseCode, intent);
        super.onActivityResult(requestCode, responseCode, intent);
    }

}
