/*
 * Base for dialogs that appear at the bottom of the screen. onCreate inflates the subclass's
 * layout, binds its views and lets the subclass set them up. It then stretches the window to full
 * width at the bottom, with wrap-content height and an animation.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;

import com.zx.a2_melvatec.R;

public abstract class BottomDialog extends AppCompatDialog {

    public Context context;

    public BottomDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }

    public abstract int getLayoutId();
    public abstract void initView(View view);

    public void init() {
        if (context != null) {
            // Skipped entirely when context is null, which leaves the dialog with no content.
            // Views are bound before initView so the subclass can use bound fields.
            View rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
            setContentView(rootView);

            //bind views.
            ButterKnife.bind(this, rootView);

            //init view.
            initView(rootView);

            Window dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.anim_from_middle);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        init();
    }

}
