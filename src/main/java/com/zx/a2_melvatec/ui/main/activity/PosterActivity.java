/*
 * Shows a poster image with a QR code combined into it, a horizontal strip of posters to pick
 * from, and a button that shares the shown image. initView requests the QR code bitmap for the
 * current token and asks the presenter for the poster list; onPosterListLoaded fills the strip and
 * shows the first poster. The two image loads share qrCodeBitmap and posterBitmap and can finish
 * in either order. A poster load always redraws the combined image, and a QR load redraws it only
 * when a poster is already stored.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PosterAdapter;
import app.api.contract.PosterContract;
import app.util.CommonUtils;
import app.util.GlideProvider;
import app.util.TokenStore;
import util.TypeChecker;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.poster.PosterBean;
import com.zx.a2_melvatec.core.http.api.GeeksApis;

import java.util.List;

import presenter.PosterPresenter;

import com.bumptech.glide.request.transition.Transition;

public class PosterActivity extends BaseActivity<PosterPresenter> implements PosterContract.PosterView {

    @BindView(R.id.poster_image)
    public ImageView mPosterImage;
    @BindView(R.id.poster_list_recycler_view)
    public RecyclerView mPosterListRecyclerView;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;

    /**
     * Starts as an empty bean so it is never null; showPoster replaces it with the tapped or first
     * poster.
     */
    public PosterBean selectedPoster = new PosterBean();

    /**
     * Latest bitmaps from the two image loads; TypeChecker.combine merges them into what
     * mPosterImage shows.
     */
    public Bitmap qrCodeBitmap;
    public Bitmap posterBitmap;

    @Override
    public int getLayoutId() {

        return R.layout.activity_poster_layout;
    }

    @Override
    public void initView() {
        // Requests the QR code only while none is held.
        if (qrCodeBitmap == null) {
            // The request URL is the API host plus the QR code path, with the token from
            // TokenStore as a query parameter; a SimpleTarget receives the bitmap so it is kept in
            // a field rather than put straight into a view.
            GlideProvider.with(this).asBitmap().load(GeeksApis.HOST + "/qrcode/getQrCode?token=" + TokenStore.Holder.INSTANCE.getToken()).into((new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The QR bitmap arrives asynchronously. Until this runs, qrCodeBitmap is still
                    // null, so a poster already shown gets the QR code now.
                    qrCodeBitmap = resource;
                    if (posterBitmap != null) {
                        mPosterImage.setImageBitmap(TypeChecker.combine(posterBitmap, qrCodeBitmap));
                    }
                }
            }));
        }
        // The list comes back through onPosterListLoaded.
        presenter.getPosterList();
    }

    @Override
    public void initData() {
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mCommonToolbarTitleTv.setText(R.string.poster);
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }


    /**
     * Item-child clicks and whole-item clicks both lead to showPoster with the clicked position;
     * the clicked view itself is not used.
     */
    private void onPosterItemClicked(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        showPoster(adapter, position);
    }

    private void onPosterItemSelected(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        showPoster(adapter, position);
    }

    public final void showPoster(com.chad.library.adapter.base.BaseQuickAdapter adapter, int position) {

        // Casts the adapter's element at this position, so the adapter's data must hold PosterBean
        // objects.
        selectedPoster = (PosterBean) adapter.getData().get(position);
        // Loads the large image with every disk-cache level, no animation and cropped to fill;
        // combine runs when it arrives, whether or not the QR bitmap has come yet.
        GlideProvider.with(PosterActivity.this).asBitmap().load(selectedPoster.getBigImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().centerCrop().into((new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                posterBitmap = resource;
                mPosterImage.setImageBitmap(TypeChecker.combine(posterBitmap, qrCodeBitmap));
            }
        }));
    }

    @OnClick({R.id.poster_btn})
    public void onViewClicked() {
        // Shares whatever drawable is on screen now, that is, the result of the most recent
        // showPoster; before a poster shows there is nothing to share.
        if (mPosterImage.getDrawable() == null) {
            return;
        }
        // drawableToBitmap turns the shown drawable back into a bitmap, which CommonUtils.share
        // sends along with the title and caption text.
        CommonUtils.share("MelvaTec", "分享给好友", null, TypeChecker.drawableToBitmap(mPosterImage.getDrawable()), PosterActivity.this);

    }

    @Override
    public void onPosterListLoaded(List<PosterBean> poster) {


        com.chad.library.adapter.base.BaseQuickAdapter adapter = new PosterAdapter(R.layout.item_poster_layout,
                poster, PosterActivity.this);
        adapter.setOnItemChildClickListener(this::onPosterItemClicked);
        adapter.setOnItemClickListener(this::onPosterItemSelected);
        // The strip scrolls sideways, and fixed size lets the RecyclerView skip relayout when its
        // items change.
        mPosterListRecyclerView.setLayoutManager(new LinearLayoutManager(PosterActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mPosterListRecyclerView.setHasFixedSize(true);
        mPosterListRecyclerView.setAdapter(adapter);
        // The first poster is shown at once, without waiting for a tap; an empty list shows none.
        if (!adapter.getData().isEmpty()) {
            showPoster(adapter, 0);
        }

    }

}
