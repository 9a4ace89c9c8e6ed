/*
 * Only ActionPopupBuilder can make one, since the constructor is private; build hands the
 * collected content view, size and focusable flag to a new PopupWindow. Each show method first
 * lowers the host window's alpha. The dismiss listener set in the constructor puts it back to 1.0
 * however the popup closes, whether by dismiss or by a touch outside. The dimming only takes
 * effect when the builder's context is an Activity.
 */
package popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup window around a given content view, made by ActionPopupBuilder. While it shows, the
 * activity behind it is dimmed to the builder's background alpha.
 */
public class ActionPopup {

    private final Context context;
    private final PopupWindow popupWindow;
    private final float backgroundAlpha;

    private ActionPopup(ActionPopupBuilder builder) {
        context = builder.context;
        backgroundAlpha = builder.backgroundAlpha;
        popupWindow = new PopupWindow(builder.contentView, builder.width, builder.height, builder.focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the popup dismiss it; the transparent background keeps the content
        // view's own look.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
    }

    /**
     * Shows the popup below anchor, placed by gravity and moved by xOff, yOff.
     */
    public void showAsDropDown(View anchor, int gravity, int xOff, int yOff) {
        setWindowAlpha(backgroundAlpha);
        // This PopupWindow overload with a gravity argument needs API level 19 or higher.
        popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        setWindowAlpha(backgroundAlpha);
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        // With any other context the window alpha is left alone, but the popup still shows.
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Window alpha applies to the whole activity window: 0.5 shows it at half opacity.
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public static class ActionPopupBuilder {

        private final Context context;
        private View contentView;
        private int width;
        /**
         * Width and height go to PopupWindow unchanged, so they are pixels or a LayoutParams
         * constant such as WRAP_CONTENT; both stay 0 unless setSize is called.
         */
        private int height;
        private boolean focusable;
        private float backgroundAlpha = 1.0f;

        public ActionPopupBuilder(Context context) {
            this.context = context;
        }

        public ActionPopupBuilder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public ActionPopupBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public ActionPopupBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /**
         * How bright the activity behind stays while the popup shows (1 = not dimmed).
         */
        public ActionPopupBuilder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public ActionPopup build() {
            return new ActionPopup(this);
        }
    }
}
