/*
 * Lets the user pick one of two mode cards, restyles both cards to show the pick, and passes the
 * chosen mode to the presenter when the confirm button is tapped. initData sets the starting mode
 * to "2" and asks the presenter to log in with "android" and the app version. Errors from the
 * presenter come back through showError and are shown as a toast.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zx.a2_melvatec.R;

import butterknife.BindView;
import butterknife.OnClick;

import app.contract.LoginContract;
import app.presenter.SettingsPresenter;
import app.util.CommonUtils;
import ui.BaseMvpFragment;

public class ModeChoiceFragment extends BaseMvpFragment<SettingsPresenter> implements LoginContract.LoginView {
    @BindView(R.id.movie_iv)
    public ImageView mMovieIv;
    @BindView(R.id.movie_text_tv)
    public TextView mMovieTextTv;
    @BindView(R.id.movie_mode_rl)
    public RelativeLayout mMovieModeRl;
    @BindView(R.id.game_iv)
    public ImageView mGameIv;
    @BindView(R.id.game_text_tv)
    public TextView mGameTextTv;
    @BindView(R.id.game_mode_rl)
    public RelativeLayout mGameModeRl;
    @BindView(R.id.about_iv)
    public TextView mAboutIv;
    /**
     * Mode code sent on confirm: "2" from initData until a card is tapped, and null before
     * initData has run.
     */
    public String mode;

    /**
     * The arguments bundle is empty and is set only so the fragment always has one.
     */
    public static ModeChoiceFragment newInstance() {

        Bundle args = new Bundle();

        ModeChoiceFragment fragment = new ModeChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mode_adapte;
    }

    @Override
    public void initViews() {

    }

    @OnClick(R.id.speed_bt)
    public void onViewClicked() {
        // Sends whatever mode is current, so confirming without tapping a card sends the default
        // "2".
        presenter.setToken(mode);
        presenter.setOnclickStatus(true);
    }

    @OnClick({R.id.game_mode_rl,R.id.movie_mode_rl})
    public void onViewClicked(View view) {
        // Each case sets the look of both cards, so the result never depends on the previous pick.
        // Only these two ids are bound to this handler.
        switch (view.getId()) {
            case R.id.movie_mode_rl:
                mMovieIv.setImageResource(R.mipmap.movie_selector);
                mMovieTextTv.setTextColor(getResources().getColor(R.color.white));
                mMovieModeRl.setBackground(getResources().getDrawable(R.mipmap.mode_on));
                mGameIv.setImageResource(R.mipmap.game_normal);
                mGameTextTv.setTextColor(getResources().getColor(R.color.colorGreyLightText));
                mGameModeRl.setBackground(getResources().getDrawable(R.mipmap.mode_null));
                mode = "2";   //1代表游戏，2代表影视
                mAboutIv.setText(getResources().getString(R.string.movie_about));
                break;
            case R.id.game_mode_rl:
                mMovieIv.setImageResource(R.mipmap.movie_normal);
                mMovieTextTv.setTextColor(getResources().getColor(R.color.colorGreyLightText));
                mMovieModeRl.setBackground(getResources().getDrawable(R.mipmap.mode_null));
                mGameIv.setImageResource(R.mipmap.game_selector);
                mGameTextTv.setTextColor(getResources().getColor(R.color.white));
                mGameModeRl.setBackground(getResources().getDrawable(R.mipmap.mode_on));
                mode = "1";
                mAboutIv.setText(getResources().getString(R.string.game_about));
                break;
        }
    }

    @Override
    public void initData() {
        mode = "2";
        presenter.login("android", CommonUtils.getAppVersion());
    }

    @Override
    public void showError(String errorMsg) {
        CommonUtils.runToastOnUi(hostActivity, errorMsg);
    }
}
