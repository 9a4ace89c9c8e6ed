/*
 * Lets a full-screen mask place a floating button where the user long-presses, and hides the
 * button after a quick tap. The touch listener records the press time and position on ACTION_DOWN.
 * The long-click listener then reads that position to set the button's margins. The two listeners
 * share state through this singleton's fields and the static lastTapTime.
 */
package app.util;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zx.a2_melvatec.app.MelvaTecApplication;

public class FloatingViewHelper {
    public int touchX;
    public int touchY;
    /**
     * Static, so one value is shared by every caller and by setupDrag's listener; the accessors
     * read and replace it directly.
     */
    public static long lastTapTime;
    public static long getLastTapTime() {
        return lastTapTime;
    }
    public static long setLastTapTime(long l) {
        return lastTapTime = l;
    }
    private FloatingViewHelper(){}
    public static FloatingViewHelper getInstance(){
        return Holder.INSTANCE;
    }
    public static class Holder{
        public static final FloatingViewHelper INSTANCE = new FloatingViewHelper();

        private Holder() {}
    }

    public void setupDrag(RelativeLayout mask, final RelativeLayout floatBtn){
        mask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        lastTapTime = System.currentTimeMillis();
                        int width = CommonUtils.getScreenWidth(MelvaTecApplication.getInstance());
                        touchX = (int) event.getX();
                        // Keeps at least 75 dp between the stored x and the right edge. For
                        // example, with a screen 1080 px wide, 75 dp at density 3 is 225 px, so a
                        // touch at 1000 is moved to 855.
                        if ((width - touchX) < CommonUtils.dpToPx(75.0F)) {
                            touchX = width - CommonUtils.dpToPx(75.0F);
                        }
                        touchY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        long currentTime = System.currentTimeMillis();
                        // A release within 300 ms of the press counts as a tap and hides the
                        // button. ACTION_UP is the last case, so nothing follows it either way.
                        if((currentTime - lastTapTime) < 300){
                            floatBtn.setVisibility(View.GONE);
                            break;
                        }
                }
                // Returning false leaves the event to the view's own handling, which is where
                // long-press detection runs; returning true would stop onLongClick from firing.
                return false;

            }
        });

        mask.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The cast requires floatBtn's parent to be a RelativeLayout; any other parent
                // type throws ClassCastException.
                ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) floatBtn.getLayoutParams();
                //移动到手指位置
                params.setMargins(touchX, touchY, 0, 0);
                floatBtn.setLayoutParams(params);
                floatBtn.setVisibility(View.VISIBLE);
                // Returning false leaves the long press unconsumed, so the view may still perform
                // a click when the finger lifts.
                return false;
            }
        });
    }
}
