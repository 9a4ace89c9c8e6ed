/*
 * Shows a bottom panel with three network-mode rows: movie, game and global. Building the panel
 * inflates its layout, posts an IsDeleteLine event, sets the global row's visibility and wires one
 * click handler to all three rows. A click logs an analytics event and clears the GameApp ID. It
 * then stops at the first failing gate: no saved credentials opens LoginActivity, game or global
 * mode without valid VIP days opens GameInhibitDialog, and unsupported acceleration shows a toast.
 * If every gate passes, it stores the mode code, posts ClickSpeedButton, redraws the selection,
 * asks MainActivity to update and opens ModeChangeToast. Every path through a click ends in
 * dismiss(), which uses the listener if one is set and otherwise hides the panel.
 */
package com.zx.a2_melvatec.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.freeversion.IsDeleteLine;
import com.zx.a2_melvatec.core.bean.h5bean.ModeWarning;
import com.zx.a2_melvatec.core.bean.info.GameApp;
import com.zx.a2_melvatec.core.event.ClickSpeedButton;
import com.zx.a2_melvatec.core.event.FromCN;
import com.zx.a2_melvatec.core.event.SupportSpeed;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.dialog.GameInhibitDialog;
import com.zx.a2_melvatec.ui.main.dialog.ModeChangeToast;

import manager.ActivityStack;
import manager.EventBus;

import app.analytics.AnalyticsManager;

import androidx.annotation.Nullable;

import app.util.BeanFactory;
import app.util.AccountViewHelper;
import app.util.CommonUtils;

public class ModeSelectVIew extends LinearLayout {

    /**
     * The three rows receive the clicks, and the three image views are the selection markers that
     * show() makes visible for the current mode.
     */
    public View bottomMovieLl,bottomGameLl,bottomGlobalLl,ivMoveSelect,ivGameSelect,ivGlobalSelect;
    public TextView movieLogoTv;

    public ModeSelectVIew(Context context) {
        this(context, null);
    }

    public ModeSelectVIew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot set to true makes the layout's children children of this
        // LinearLayout, so the findViewById calls below can find them right away.
        LayoutInflater.from(context).inflate(R.layout.view_mode_select, this, true);
        bottomMovieLl = findViewById(R.id.bottom_movie_ll);
        bottomGameLl = findViewById(R.id.bottom_game_ll);
        bottomGlobalLl = findViewById(R.id.bottom_global_ll);
        movieLogoTv = (TextView) findViewById(R.id.movie_logo_tv);
        ivMoveSelect = findViewById(R.id.iv_move_select);
        ivGameSelect = findViewById(R.id.iv_game_select);
        ivGlobalSelect = findViewById(R.id.iv_global_select);
        initView();
    }

    private void initView() {
        // This event is posted once for each panel instance, before the first UI refresh.
        EventBus.Holder.getInstance().post(new IsDeleteLine());

        refreshUI();
        initClickListener();
    }

    /**
     * 根据用户的逻辑刷新 UI
     */
    private void refreshUI() {
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        // The global row shows only when hasNoSavedCredentials() is false, the user's
        // isSupportGlobal is 1 and the channel is not xiaomi, baidu or oppo. Otherwise it is GONE.
        if (!AccountViewHelper.hasNoSavedCredentials()) {
            if (dataManager.getUserInfo().getIsSupportGlobal() != 1 ||
                    CommonUtils.getChannel2().equals("xiaomi")||
                    CommonUtils.getChannel2().equals("baidu")||
                    CommonUtils.getChannel2().equals("oppo")) {
                /**
                 * 1、登录后 用户不支持全球代理
                 * 2、渠道为【xiaomi】、【baidu】、【oppo】
                 */
                bottomGlobalLl.setVisibility(GONE);
            } else {
                bottomGlobalLl.setVisibility(VISIBLE);
            }
        } else {
            bottomGlobalLl.setVisibility(GONE);
        }
        // The movie logo is hidden on every refresh, whichever branch the global check took.
        movieLogoTv.setVisibility(GONE);
    }


    private void initClickListener() {
        bottomMovieLl.setOnClickListener(v -> click(v));
        bottomGameLl.setOnClickListener(v -> click(v));
        bottomGlobalLl.setOnClickListener(v -> click(v));
    }


    private void click(View view) {
        // Analytics runs before any gate, so a click is counted even when the login, VIP or
        // acceleration check stops it.
        switch (view.getId()) {
            case R.id.bottom_movie_ll://影音
                AnalyticsManager.Holder.INSTANCE.init(getContext(),"APP_JiaSuSelelctModel_Movie_Click","加速页，模式选择面板，回国影音模式点击");

                break;
            case R.id.bottom_game_ll://游戏
                AnalyticsManager.Holder.INSTANCE.init(getContext(),"APP_JiaSuSelelctModel_Game_Click","加速页，模式选择面板，回国游戏模式点击");

                break;
            case R.id.bottom_global_ll://全球代理
                AnalyticsManager.Holder.INSTANCE.init(getContext(),"APP_JiaSuSelelctModel_World_Click","加速页，模式选择面板，全球代理模式点击");

                break;
        }

        //重置一下APPid
        BeanFactory.get(GameApp.class).setID(null);

        // When hasNoSavedCredentials() is true, the panel opens LoginActivity and closes without
        // changing the mode.
        if(AccountViewHelper.hasNoSavedCredentials()){
            //先跳转登录
            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
            dismiss();
            return;
        }

        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        // Only game and global modes check VIP; movie mode skips this gate. Access is blocked when
        // isEmpty2 reports vipDay empty or when it parses below zero, so "-1" blocks and "0"
        // passes. A non-empty string that is not numeric makes Integer.parseInt throw
        // NumberFormatException here.
        if ((view.getId() == R.id.bottom_game_ll
                || view.getId() == R.id.bottom_global_ll) && (CommonUtils.isEmpty2(dataManager.getUserInfo().getVipDay())
                || Integer.parseInt(dataManager.getUserInfo().getVipDay()) < 0)) {
            /**
             * 游戏或全球代理模式，且用户没有有效VIP时，限制
             */

            if(view.getId() == R.id.bottom_global_ll){
                /**
                 * 全球代理模式的限制提示
                 */
                BeanFactory.get(ModeWarning.class).setWarning("global");
            }

            // The dialog is started as an Activity through an Intent, and the panel then closes
            // without changing the stored mode.
            getContext().startActivity(new Intent(getContext(), GameInhibitDialog.class));
            dismiss();
            return;
        }


        // This check comes after the VIP gate, so a user without VIP sees the inhibit dialog and
        // not the unsupported-acceleration toast.
        if (!isNeedToSpeed()) {
            dismiss();
            return;
        }

        //发送改变网络模式后的广播
        switch (view.getId()) {
            case R.id.bottom_game_ll:
                // The stored codes are "1" for game, "2" for movie and "3" for global, which are
                // the same numbers show() maps back to rows.
                dataManager.setNetMode("1");
                EventBus.Holder.getInstance().post(new ClickSpeedButton());
                break;
            case R.id.bottom_movie_ll:
                dataManager.setNetMode("2");
                EventBus.Holder.getInstance().post(new ClickSpeedButton());
                break;
            case R.id.bottom_global_ll:
                dataManager.setNetMode("3");
                EventBus.Holder.getInstance().post(new ClickSpeedButton());
                break;
        }

        // Calling show() reruns refreshUI and redraws the markers from
        // CommonUtils.getNetModeType() after the new mode has been stored.
        show();

        //通知主页更新模式显示
        MainActivity mainActivity = (MainActivity) ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
        if (mainActivity != null) {
            mainActivity.updateHomeCircleMode();
        }

        getContext().startActivity(new Intent(getContext(), ModeChangeToast.class));

        dismiss();
    }

    /**
     * 判断当前是否支持加速，不支持时提示
     */
    public boolean isNeedToSpeed() {
        // This returns false only when SupportSpeed reports no support and FromCN is true; any
        // other combination allows the mode change.
        if (!BeanFactory.get(SupportSpeed.class).is()) {
            if (BeanFactory.get(FromCN.class).isFromCN()) {
                // The toast needs an Activity to run on the UI thread; with any other context the
                // method still returns false, but without a message.
                if (getContext() instanceof Activity) {
                    CommonUtils.runToastOnUi((Activity) getContext(), getContext().getResources().getString(R.string.not_support_acceleration));
                }
                return false;
            }
        }
        return true;
    }


    /**
     * 根据当前的网络模式更新当前UI
     */
    public void show() {
        // Every row is cleared first and then at most one is selected, so a type outside 1 to 3
        // leaves no row or marker selected.
        refreshUI();
        int type = CommonUtils.getNetModeType();
        bottomMovieLl.setSelected(false);
        bottomGameLl.setSelected(false);
        bottomGlobalLl.setSelected(false);

        ivMoveSelect.setVisibility(INVISIBLE);
        ivGameSelect.setVisibility(INVISIBLE);
        ivGlobalSelect.setVisibility(INVISIBLE);
        if (type==1) {
            bottomGameLl.setSelected(true);
            ivGameSelect.setVisibility(VISIBLE);
        } else if (type==2) {
            bottomMovieLl.setSelected(true);
            ivMoveSelect.setVisibility(VISIBLE);
        } else if (type==3) {
            bottomGlobalLl.setSelected(true);
            ivGlobalSelect.setVisibility(VISIBLE);
        }
    }


    /**
     * The listener and the fallback are exclusive: when a listener is set, this view does not hide
     * itself.
     */
    private void dismiss() {
        if (callDismissListener != null) {
            /**
             * 如果设定了监听，那就是使用消失监听
             */
            callDismissListener.callDismiss();
        } else {
            /**
             * 默认是直接修改展示
             */
            setVisibility(GONE);
        }
    }

    /**
     * A container that owns this panel sets this listener to take over closing; ModeSelectVIewOut
     * does this.
     */
    private CallDismissListener callDismissListener;

    public void setCallDismissListener(CallDismissListener callDismissListener) {
        this.callDismissListener = callDismissListener;
    }

    public interface CallDismissListener {
        void callDismiss();
    }


}
