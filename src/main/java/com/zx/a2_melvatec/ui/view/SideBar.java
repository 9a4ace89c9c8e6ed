/*
 * Splits its height into one equal slot per entry of indexes, draws each entry centred in its
 * slot, and on touch maps the finger's y position back to the slot under it. DOWN and MOVE report
 * that entry to the listener; UP and CANCEL call onReset instead.
 */
package com.zx.a2_melvatec.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical letter index beside the country list: draws its index entries top to bottom and, while
 * a finger moves over it, reports the entry under the finger; lifting the finger reports a reset.
 */
public class SideBar extends View {

    /** The entries shown, A to Z at first; callers may add more with addIndex. */
    public final List<String> indexes = new ArrayList<>(Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"));

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener onLetterChangeListener;

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);

        void onReset();
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    /**
     * Inserts before the entry now at position, shifting later entries down. Position must lie
     * between 0 and the list size, or List.add throws IndexOutOfBoundsException.
     */
    public void addIndex(String index, int position) {
        indexes.add(position, index);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexes.isEmpty()) {
            return;
        }
        // With a 520 px height and 26 entries, each slot is 20 px tall.
        float itemHeight = (float) getHeight() / indexes.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // fm.top is negative and fm.bottom positive, so this centres the glyphs in the slot. With
        // top -14 and bottom 4 in a 20 px slot, the baseline lands at (20 - 4 + 14) / 2 = 15 px.
        float baselineOffset = (itemHeight - fm.bottom - fm.top) / 2;
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), getWidth() / 2f, itemHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (!indexes.isEmpty() && getHeight() > 0) {
                    // Example: y 130 on a 520 px bar with 26 entries gives 6.5, truncated to 6,
                    // which is entry G. The clamp keeps a finger dragged above or below the bar on
                    // the first or last entry.
                    int i = (int) (event.getY() / getHeight() * indexes.size());
                    i = Math.max(0, Math.min(indexes.size() - 1, i));
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChange(indexes.get(i));
                    }
                }
                // Consuming DOWN is what lets the view receive the later MOVE and UP events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onLetterChangeListener != null) {
                    onLetterChangeListener.onReset();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
