/*
 * Bottom-bar item that inflates a mode icon and a label and switches them between an unchecked and
 * a checked look. In the checked look the icon depends on isShowModeSelect: a close icon with a
 * rotation animation while the mode selector is shown, otherwise the icon for the current network
 * mode with a scale animation. showSwitchMode stores that flag and redraws; setCheck(true) redraws
 * with whatever flag is stored.
 */
package com.zx.a2_melvatec.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zx.a2_melvatec.R;

import androidx.annotation.Nullable;

import app.util.Logger;
import app.util.CommonUtils;

public class HomeBottomCircle extends LinearLayout {

    public ImageView mIvMode;
    public TextView mTvHome;
    private boolean isShowModeSelect;

    public HomeBottomCircle(Context context) {
        this(context, null);
    }


    public HomeBottomCircle(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_home_bottom_circle, this, true);
        mIvMode = findViewById(R.id.iv_mode);
        mTvHome = findViewById(R.id.tv_home);
    }

    public boolean isShowSelect() {
        return isShowModeSelect;
    }

    /**
     * The unchecked branch sets a fixed icon with no animation and leaves isShowModeSelect
     * unchanged, so a later setCheck(true) shows whatever state that flag still holds.
     */
    public void setCheck(boolean checked){
        Logger.log("HomeCircle check = " + checked);
        if (checked) {
            mTvHome.setText(R.string.str_switch_mode);
            mTvHome.setTextColor(getResources().getColor(R.color.white));
            showCurrentMode();
        } else {
            mTvHome.setText(R.string.speed_warning);
            mTvHome.setTextColor(getResources().getColor(R.color.colorTextMain));
            mIvMode.setImageResource(R.mipmap.btn_tabbar_speedup_rocket);
            mIvMode.setBackgroundResource(R.drawable.bg_circle_mainbg2);
        }
    }

    /**
     *  设置htab底部模式图标
     */
    public void showCurrentMode(){
        Logger.log("HomeCircle  showCurrentMode = " +isShowModeSelect);
        if(isShowModeSelect) {
            mIvMode.setImageResource(R.mipmap.btn_tabbar_speedup_close);
            mIvMode.setBackgroundResource(R.drawable.bg_circle_mainbg_close);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.home_bottom_rotation);
            animation.setInterpolator(new OvershootInterpolator());
            mIvMode.startAnimation(animation);

        }else {
            //当前模式
            int netModeType = CommonUtils.getNetModeType();
            // Any mode type other than 1 or 3 keeps this default icon.
            int background = R.mipmap.btn_tabbar_speedup_video;
            mIvMode.setBackgroundResource(R.mipmap.bg_bottom_circle);
            switch (netModeType){
                case 1:
                    background = R.mipmap.btn_tabbar_speedup_game;
                    break;
                case 3:
                    background = R.mipmap.btn_tabbar_speedup_global;
                    break;
            }
            mIvMode.setImageResource(background);

            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.home_bottom_scale);
            animation.setInterpolator(new OvershootInterpolator());
            mIvMode.startAnimation(animation);
        }
    }

    /**
     * Records whether the mode selector is showing and redraws the icon, running the matching
     * animation at once.
     */
    public void showSwitchMode(boolean isShow){
        this.isShowModeSelect = isShow;
        Logger.log("HomeCircle showSwitchMode = " +isShow);
        showCurrentMode();
    }

}
