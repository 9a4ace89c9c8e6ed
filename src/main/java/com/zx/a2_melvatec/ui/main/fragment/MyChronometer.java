/*
 * A text view that shows the time elapsed since a base instant on the elapsed-realtime clock and
 * refreshes once a second while it is both started and visible in a window. start, stop and
 * setStarted set one flag and the window callbacks set the other. updateRunning is the only place
 * where the per-second messages are first posted or cancelled, and it acts only when the combined
 * state changes. Each tick works the text out from the clock, passes it through an optional format
 * string, and then notifies the listener.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Formatter;
import java.util.IllegalFormatException;
import java.util.Locale;

public class MyChronometer extends AppCompatTextView {
    public boolean mVisible;

    public boolean mStarted;

    public boolean mRunning;

    public MyChronometer.OnChronometerTickListener mListener;

    public long mBase;

    public Locale mLocale;

    public String mFormat;

    public StringBuilder mFormatBuilder;

    public java.util.Formatter mFormatter;

    public boolean mFormatError;

    /**
     * Scratch buffer handed to formatElapsedTime on every update, so no new builder is made per
     * tick.
     */
    public StringBuilder mRecycle = new StringBuilder(8);

    /**
     * Reused one-slot argument array for the format call.
     */
    public java.lang.Object[] mFormatArgs = new Object[1];

    public static final String CHRONOMETER_NAME = "Chronometer";

    public static final int MSG_TICK = 2;

    /**
     * Bound to the looper of the thread that builds the view. Each MSG_TICK refreshes the text,
     * notifies the listener and posts the next tick a second later; a message that arrives after
     * mRunning turned false ends the chain.
     */
    public final android.os.Handler mHandler = new android.os.Handler(new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull
                        android.os.Message m) {
            if (mRunning) {
                updateText(SystemClock.elapsedRealtime());
                dispatchTick();
                mHandler.sendMessageDelayed(android.os.Message.obtain(mHandler, MSG_TICK), 1000);
            }
            // Returning false lets the Handler also call its own handleMessage, which does nothing
            // here.
            return false;
        }
    });

    public MyChronometer(android.content.Context context) {
        this(context, null);
    }

    public MyChronometer(android.content.Context context, android.util.AttributeSet attrs) {
        // Because this constructor leaves mBase at 0, the shown time counts from elapsed-realtime
        // zero, meaning time since boot, until setBase or resetBase is called.
        super(context, attrs);
    }

    /**
     * 只有此构造函数会以当前时间作为基准时间。
     */
    public MyChronometer(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetBase();
    }

    /**
     * 为在此计时器中显示的时间设置基数。
     */
    public void setBase(long base) {
        // The listener is notified before the text is refreshed, so inside the callback getText
        // still shows the old value.
        mBase = base;
        dispatchTick();
        updateText(SystemClock.elapsedRealtime());
    }

    /**
     * 返回时间的基数，以毫秒为单位。
     */
    public long getBase() {
        return mBase;
    }

    /**
     * 将自定义格式字符串设置为计时器显示。
     * 格式中的第一个参数会被替换为已用时间的文本。
     */
    public void setFormat(String format) {
        mFormat = format;
        // The builder is made once, sized from the first non-null format, and kept when the format
        // later changes or becomes null.
        if ((format != null) && (mFormatBuilder == null)) {
            mFormatBuilder = new StringBuilder(format.length() * 2);
        }
    }

    /**
     * 返回用于显示计时器的自定义格式字符串。
     */
    public String getFormat() {
        return mFormat;
    }

    /**
     * 设置每当计时器增加时调用的侦听器。
     */
    public void setOnChronometerTickListener(
            MyChronometer.OnChronometerTickListener listener) {
        mListener = listener;
    }

    public MyChronometer.OnChronometerTickListener getOnChronometerTickListener() {
        return mListener;
    }

    /**
     * 如果你想启动计时就调用这个（例如，从一个按钮被按下）
     */
    public void start() {
        mStarted = true;
        updateRunning();
    }

    /**
     * 若要停止计时器，请调用此选项（例如，从按下按钮）。
     */
    public void stop() {
        mStarted = false;
        updateRunning();
    }

    public void setStarted(boolean started) {
        mStarted = started;
        updateRunning();
    }

    /**
     * 从窗口分离时重新检查计时状态。
     */
    @java.lang.Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        mVisible = false;
        updateRunning();
    }

    @java.lang.Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        mVisible = visibility == VISIBLE;
        updateRunning();
    }

    /**
     * 根据启动状态和可见状态开始或停止每秒一次的计时消息。
     */
    public final void updateRunning() {
        // For example, start() while the window is hidden only sets mStarted. The first
        // onWindowVisibilityChanged(VISIBLE) then shows the current time at once and schedules the
        // next tick one second later.
        boolean running = mVisible && mStarted;
        if (running != mRunning) {
            if (running) {
                updateText(SystemClock.elapsedRealtime());
                dispatchTick();
                mHandler.sendMessageDelayed(android.os.Message.obtain(mHandler, MSG_TICK), 1000);
            } else {
                // Removing the queued MSG_TICK ends the once-a-second chain.
                mHandler.removeMessages(MSG_TICK);
            }
            mRunning = running;
        }
    }

    /**
     * 通知侦听器计时器跳动了一次。
     */
    public void dispatchTick() {
        if (mListener != null) {
            mListener.onChronometerTick(this);
        }
    }

    /**
     * 以当前时间作为基准时间并刷新显示。
     */
    public final void resetBase() {
        mBase = SystemClock.elapsedRealtime();
        updateText(mBase);
    }

    /**
     * 更新文本显示以反映新的经过时间。
     */
    public final synchronized void updateText(long now) {
        // Whole seconds by truncation: 65,432 ms after the base gives 65 s, which
        // formatElapsedTime renders as "01:05". A format of "Time: %s" then gives "Time: 01:05".
        long seconds = now - mBase;
        seconds /= 1000;

        String text = DateUtils.formatElapsedTime(mRecycle, seconds);

        if (mFormat != null) {
            Locale loc = Locale.getDefault();
            // A new Formatter is made the first time and whenever the default locale changes,
            // because a Formatter keeps the locale it was built with.
            if (mFormatter == null || !loc.equals(mLocale)) {
                mLocale = loc;
                mFormatter = new Formatter(mFormatBuilder, loc);
            }
            // The Formatter appends to the builder, so the builder is emptied first; otherwise the
            // text of earlier ticks would pile up.
            mFormatBuilder.setLength(0);
            mFormatArgs[0] = text;
            try {
                mFormatter.format(mFormat, mFormatArgs);
                text = mFormatBuilder.toString();
            } catch (IllegalFormatException ex) {
                if (!mFormatError) {
                    mFormatError = true;
                }
            }
        }

        setText(text);
    }

    @SuppressLint("NewApi")
    @java.lang.Override
    public void onInitializeAccessibilityEvent(android.view.accessibility.AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Accessibility services are given this class's name rather than that of its parent text
        // view.
        event.setClassName(MyChronometer.class.getName());
    }

    @SuppressLint("NewApi")
    @java.lang.Override
    public void onInitializeAccessibilityNodeInfo(android.view.accessibility.AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(MyChronometer.class.getName());
    }

    /**
     * 计时器每跳动一次时通知的接口。
     */
    public interface OnChronometerTickListener {
        /**
         * @param chronometer 发生跳动的计时器。
         */
        void onChronometerTick(MyChronometer chronometer);
    }
}
