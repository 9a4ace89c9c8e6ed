/*
 * Lists the user's logged-in devices, one row per token, each with a sign-out button. Signing out
 * stores the chosen token id in the shared MoreDevices bean. It then asks the hosting
 * MoreLoginDialog to verify and close, and that dialog reads the id from the bean.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.login.MoreDevices;
import com.zx.a2_melvatec.ui.main.dialog.MoreLoginDialog;

import androidx.annotation.Nullable;

import java.util.List;

import app.util.BeanFactory;

public class DeviceListAdapter extends BaseQuickAdapter<BaseUserInfo.UserTokenListBean, DeviceItemHolder> {

    public List<BaseUserInfo.UserTokenListBean> tokens;
    public Context context;

    public DeviceListAdapter(int layoutResId, @Nullable List<BaseUserInfo.UserTokenListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.tokens = data;
    }

    /**
     * The token id must be written to the shared bean before verifyOnlineAndClose runs, since the
     * host reads it from there. A host that is not a MoreLoginDialog only records the id.
     */
    @SensorsDataInstrumented
    private void signOut(BaseUserInfo.UserTokenListBean info,View v) {

        MoreDevices devices = BeanFactory.get(MoreDevices.class);
        devices.setDelTokenId(info.getId());
        if (context instanceof MoreLoginDialog)
            ((MoreLoginDialog) context).verifyOnlineAndClose();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void convert(DeviceItemHolder deviceItemHolder, BaseUserInfo.UserTokenListBean info) {

        deviceItemHolder.setText( R.id.device_name,info.getDeviceName());

        deviceItemHolder.getView(R.id.signout_tv).setOnClickListener(v -> signOut(info,v));

        // The divider is hidden only for rows whose id equals the id of the last list entry. For
        // example, with ids 7, 9, 4, only the row for 4 has no line; if ids repeat, every matching
        // row loses its line.
        deviceItemHolder.setVisible(R.id.line, !info.getId().equals(tokens.get(tokens.size() - 1).getId()));

    }
}
