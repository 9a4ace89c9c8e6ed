/*
 * Binds each AppInfo in an app list into a GameItemHolder2 row. The sort value picks one of three
 * layouts: a placeholder label, a row with a remove button, or a row with an add button. A
 * verification badge can override the buttons. Add and remove clicks pass the item back to the
 * hosting AppLibraryActivity, which makes the list change; the adapter does not edit the list
 * itself. The user's verification state is read once, in the constructor, and reused for every
 * row, so a later change only shows in a new adapter.
 */
package app.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.info.AppInfo;
import com.zx.a2_melvatec.ui.main.activity.AppLibraryActivity;
import com.zx.a2_melvatec.ui.main.dialog.SocialSettingDialog;
import com.zx.a2_melvatec.ui.view.RoundCorner;

import androidx.annotation.Nullable;

import java.util.List;

import app.util.GlideProvider;
import util.TypeChecker;

public class AppLibraryAdapter extends BaseQuickAdapter<AppInfo, GameItemHolder2> {

    /**
     * Used to load images, strings and colors, and is cast back to the host activity when a button
     * is clicked.
     */
    public Context context;
    /**
     * Holds the same list reference that is passed to the base adapter.
     */
    public List<AppInfo> appList;
    /**
     * Stays false unless the stored user info reports verified as 1 when the adapter is built.
     */
    public boolean userVerified;

    public AppLibraryAdapter(int layoutResId, @Nullable List<AppInfo> data, Context context) {
        super(layoutResId, data);
        this.context = context;

        appList = data;
        if (MelvaTecApplication.getAppComponent().getDataManager().getUserInfo().getVerified() == 1)
            userVerified = true;

    }

    @Override
    public void convert(GameItemHolder2 gameItemHolder2, final AppInfo item) {

        RelativeLayout layoutParam = gameItemHolder2.getView(R.id.game_item_rl);
        // Sort 1001 marks a placeholder row: the app row is hidden and only the label shows. No
        // icon, name or listener is bound for it.
        if (item.getSort() == 1001) {
            layoutParam.setVisibility(View.GONE);
            gameItemHolder2.setVisible(R.id.unspeed_app_tv, true);
            return;
        }
        // Rows are recycled, so the clickable flag and label visibility left by a placeholder or
        // badge row must be reset before binding.
        layoutParam.setClickable(false);
        gameItemHolder2.setVisible(R.id.unspeed_app_tv, false);
        gameItemHolder2.setVisible(R.id.game_item_rl, true);


        // The icon arrives as a Drawable and is turned into a Bitmap so Glide can apply the
        // rounded-corner transform, with a radius of 15 on each corner.
        GlideProvider.with(context).asBitmap().load(TypeChecker.drawableToBitmap(item.getIcon())).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .apply(RequestOptions.bitmapTransform(new RoundCorner(context, 15, 15, 15, 15))).into((ImageView) gameItemHolder2.getView(R.id.avatar_iv));
        gameItemHolder2.setText(R.id.app_info_tv, item.getAppName());

        ImageView iv_add = gameItemHolder2.getView(R.id.app_add_iv);
        ImageView iv_del = gameItemHolder2.getView(R.id.app_delelte_iv);
        // Sort below 1000 shows only the remove button; 1000 and above shows only the add button.
        // For example, sort 5 gets the delete icon and sort 1000 gets the add icon.
        if (item.getSort() < 1000) {
            iv_add.setVisibility(View.GONE);
            iv_del.setVisibility(View.VISIBLE);
        } else {
            iv_add.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.GONE);
        }
        iv_add.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // When the host is not an AppLibraryActivity, the button does nothing but report
                // the click to analytics.
                if (context instanceof AppLibraryActivity)
                    ((AppLibraryActivity) context).pinApp(item);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented

            @Override
            public void onClick(View v) {
                if (context instanceof AppLibraryActivity)
                    ((AppLibraryActivity) context).removeApp(item);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView tvVerified = gameItemHolder2.getView(R.id.app_real_tv);
        tvVerified.setVisibility(View.VISIBLE);
        // An item that needs verification, shown to an unverified user, hides both buttons. The
        // whole row then becomes a link that opens SocialSettingDialog as an activity.
        if (!userVerified && item.isVerified()) {
            tvVerified.setText(context.getString(R.string.not_real_name));
            tvVerified.setTextColor(context.getColor(com.just.agentweb.R.color.white));
            tvVerified.setBackground(context.getDrawable(R.drawable.bg_white_soild_8_circle));
            iv_del.setVisibility(View.GONE);
            iv_add.setVisibility(View.GONE);
            // This is the only place the row is made clickable; every other row has that turned
            // off by the reset at the top of convert.
            layoutParam.setClickable(true);
            layoutParam.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(AppLibraryAdapter.this.context, SocialSettingDialog.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (userVerified && item.isVerified()) {
            // When both the user and the item are verified, the badge shows the verified text in
            // grey. The add and remove buttons stay as the sort value set them. Items that need no
            // verification hide the badge entirely.
            tvVerified.setText(context.getText(R.string.real_name));
            tvVerified.setTextColor(context.getColor(R.color.colorSolidMain));
            tvVerified.setBackground(context.getDrawable(R.drawable.bg_grey_soild_8_circle));
        } else
            tvVerified.setVisibility(View.GONE);
    }
}
