/*
 * A RelativeLayout that keeps touch input from itself and its children: dispatch rejects every
 * event and returns it unconsumed to the parent.
 */
package com.zx.a2_melvatec.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

//拦截子view事件
public class DispatchRelativeLayout extends RelativeLayout {

    public DispatchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DispatchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DispatchRelativeLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 防止子view获取到触摸事件
        return true;
    }

    /**
     * Returning false on ACTION_DOWN without calling super means the parent sends no later events
     * of that gesture here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 不响应表示不处理触摸事件
        return false;
    }
}
