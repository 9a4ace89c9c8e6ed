/*
 * Builds and optionally shows a home-screen ad dialog from a loaded bitmap and an ad list, and
 * records which ad positions the user chose to stop seeing. showAdPopup creates an AdManager and
 * stores it in the second- or third-level slot of the shared OrderDialogBean. It attaches a click
 * handler that logs analytics, navigates and dismisses. It also routes the dialog's opt-out
 * callback to markAdIgnored, which adds the position to the presenter's closed-ad set. The dialog
 * is shown only when isChecked is false; otherwise it is returned unshown.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import app.analytics.AnalyticsManager;
import com.uuch.adlibrary.AdManager;
import com.uuch.adlibrary.bean.AdInfo;
import com.zx.a2_melvatec.core.bean.login.OrderDialogBean;
import presenter.HomePresenter;

import java.util.HashSet;
import java.util.List;

public class AdPopupHelper {

    /**
     * Does nothing when isChecked is false; otherwise it logs the ignore event and adds the
     * position to the presenter's set. Because the set is a HashSet, repeating a position leaves
     * it unchanged.
     */
    public static void markAdIgnored(Activity mActivity, HomePresenter presenter, int position, boolean isChecked){
        if (isChecked){

            //"首页弹窗广告，用户勾选“不再看到该条内容”后点击关闭的事件"
            AnalyticsManager.Holder.INSTANCE.init(mActivity,"APP_JiaSuPopUp_Ignore_Event","首页弹窗广告，用户勾选“不再看到该条内容”后点击关闭的事件");
            HashSet<Integer> needCloseAd = presenter.getNeedCloseAd();
            // The presenter may not have a set yet, so a new one is created and handed back
            // through setNeedCloseAd so that later calls add to it.
            if (needCloseAd == null) {
                needCloseAd = new HashSet<>();
            }

            needCloseAd.add(position);
            presenter.setNeedCloseAd(needCloseAd);

        }
    }

    public static AdManager showAdPopup(Bitmap bitmap, List<AdInfo> ads, Activity mActivity, HomePresenter presenter, int position, boolean isChecked) {
        // Width and height are floats so the ratio passed to setWidthPerHeight is not integer
        // division; for example, 600x800 gives 0.75 rather than 0.
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();

        // The bitmap must be non-null, ads must be non-empty, and the first ad's getAdId() must parse
        // as an int, or this throws.
        int adShowTime = Integer.parseInt(ads.get(0).getAdId());
        AdManager adDialog = new AdManager(mActivity, ads);


        OrderDialogBean orderDialogBean = BeanFactory.get(OrderDialogBean.class);
        // A first-ad id of 99999 puts the dialog in the second-level slot and logs the poster view
        // event; any other id puts it in the third-level slot.
        if (adShowTime == 99999 ){
            orderDialogBean.setSecondLevel(adDialog);
            //"首页-活动海报弹窗，弹窗浏览"
            AnalyticsManager.Holder.INSTANCE.init(mActivity,"APP_FuLiBindActivistposter_PV","首页-活动海报弹窗，弹窗浏览");
        }else {
            orderDialogBean.setThirdLevel(adDialog);
        }
        adDialog.setOnImageClickListener(new AdManager.OnImageClickListener() {
            @Override
            public void onImageClick(View v, AdInfo adInfo) {
                //"首页弹窗广告，点击弹窗的事件"
                AnalyticsManager.Holder.INSTANCE.init(mActivity,"APP_JiaSuPopUp_PopUp_Click","首页弹窗广告，点击弹窗的事件");
                // The ad's click-tracking value is sent as both the event id and its label.
                AnalyticsManager.Holder.INSTANCE.init(mActivity, adInfo.getClickTracking(),adInfo.getClickTracking());

                if ( "99999".equals(adInfo.getAdId())){
                    AnalyticsManager.Holder.INSTANCE.init(mActivity,"APP_FuLiBindActivistposter_Click","首页-活动海报弹窗，立即领取按钮点击");
                }

                // Navigation runs first, and the dialog is dismissed afterwards on both branches.
                JumpHelper.jumpByType(mActivity, adInfo.getUrl(), adInfo.getJumpType(), adInfo.getOriginalId(), adInfo.getInnerLink(), adInfo.getIsWithUid());
                if (!"0".equals(adInfo.getUrl()) && !"1".equals(adInfo.getUrl()) && !"2".equals(adInfo.getUrl())) {
                    adDialog.dismissAdDialog();
                } else {

                        adDialog.dismissAdDialog();

                }
            }
        });

        // The callback captures this position, so the checkbox state from the dialog is applied to
        // the index the caller passed in.
        adDialog.u = unSelect -> markAdIgnored(mActivity, presenter, position, unSelect);
        adDialog.setWidthPerHeight(width / height);

        // When isChecked is true the dialog is fully configured but not shown, and no view event
        // is logged.
        if (!isChecked){
            adDialog.showAdDialog(-11);
            //"首页弹窗广告浏览"
            AnalyticsManager.Holder.INSTANCE.init(mActivity,"APP_JiaSuPopUp_PV","首页弹窗广告浏览");
            // If this dialog took the third-level slot and a second-level one exists,
            // dismissAdDialog() is called on this same dialog right after showAdDialog(-11).
            if (orderDialogBean.getSecondLevel() != null && orderDialogBean.getThirdLevel() != null)
                orderDialogBean.getThirdLevel().dismissAdDialog();
        }
        return adDialog;
    }


    /**
     * Same effect as markAdIgnored, with identical arguments.
     */
    public static void ignoreAd(Activity activity, HomePresenter mPresenter, int position, boolean isChecked) {
        markAdIgnored(activity, mPresenter, position, isChecked);
    }
}
