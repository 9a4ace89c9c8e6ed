/*
 * Displays the invitation QR code under a toolbar with a back button. initView has Glide fetch the
 * image from the API host, passing the token from TokenStore as a query parameter. initData sets
 * the toolbar title and icon, hides the reset action, and makes back close the screen.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.http.api.GeeksApis;

import app.api.contract.EmptyContract2;

import presenter.AccountPresenter;

import app.util.TokenStore;
import app.util.GlideProvider;

/**邀请好友二维码
 */
public class FaceInvitationActivity extends BaseActivity<AccountPresenter> implements EmptyContract2.View{

    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.QR_code_iv)
    public ImageView mQRCodeIv;
    @Override
    public int getLayoutId() {
        return R.layout.activity_face_invitation_layout;
    }

    @Override
    public void initView() {
        // The token is read when the view is built, so the URL carries whichever token is stored
        // at that moment. DiskCacheStrategy.ALL caches both the downloaded and the cropped image,
        // keyed by this full URL.
        GlideProvider.with(this)
                .load(GeeksApis.HOST + "/qrcode/getQrCode?token=" + TokenStore.Holder.INSTANCE.getToken())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .centerCrop()
                .into(mQRCodeIv);
    }

    @Override
    public void initData() {
        // Back finishes the activity, and the click is then reported to Sensors Data tracking.
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                FaceInvitationActivity.this.finish();//点击返回按钮销毁当前activity
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);//设置返回键图标
        mCommonToolbarTitleTv.setText(R.string.face_invitation);//设置标题
        // The reset action of the shared toolbar layout has no use on this screen.
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }
}
