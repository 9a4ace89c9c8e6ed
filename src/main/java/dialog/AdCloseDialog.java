package dialog;

import android.content.Context;
import android.view.View;

import com.zx.a2_melvatec.R;

/**
 * Shown at the bottom when the ad after acceleration has closed or could not load: it says the
 * acceleration goes on, and closes on OK.
 */
public class AdCloseDialog extends BottomDialog {

    public AdCloseDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ad_close;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.ad_close_ok).setOnClickListener(v -> dismiss());
    }

    public void showDialog() {
        show();
    }
}
