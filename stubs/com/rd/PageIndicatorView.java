/*
 * Stand-in for PageIndicatorView (com.rd.PageIndicatorView, com.romandanylyk:pageindicatorview,
 * not served): a row of dots under a ViewPager, one per page, the selected one drawn as a
 * filled stretch that moves with the app's copy of WormAnimation. Only setViewPager, which
 * GuideActivity calls, and the drawing it needs.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.rd.animation.data.Value;
import com.rd.animation.data.type.WormAnimationValue;
import com.rd.animation.type.WormAnimation;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    private final int spacing;
    private final WormAnimation worm;
    private ViewPager viewPager;
    private int selected;
    private int rectStart;
    private int rectEnd;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = (int) (6 * density);
        spacing = (int) (8 * density);
        worm = new WormAnimation(this::onValueUpdated);
    }

    public void setViewPager(@Nullable ViewPager pager) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = pager;
        if (pager == null) return;
        pager.addOnPageChangeListener(this);
        selected = pager.getCurrentItem();
        rectStart = centre(selected) - radius;
        rectEnd = centre(selected) + radius;
        requestLayout();
        invalidate();
    }

    /** The number of pages, from the pager's adapter (0 before it has one). */
    public int getCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    public int getSelection() {
        return selected;
    }

    private int centre(int position) {
        return getPaddingLeft() + radius + position * (2 * radius + spacing);
    }

    private void onValueUpdated(Value value) {
        WormAnimationValue v = (WormAnimationValue) value;
        rectStart = v.getRectStart();
        rectEnd = v.getRectEnd();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(getCount(), 1);
        int width = getPaddingLeft() + getPaddingRight() + count * 2 * radius + (count - 1) * spacing;
        int height = getPaddingTop() + getPaddingBottom() + 2 * radius;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int y = getPaddingTop() + radius;
        paint.setColor(0x66888888);
        for (int i = 0; i < getCount(); i++) canvas.drawCircle(centre(i), y, radius, paint);
        if (getCount() == 0) return;
        paint.setColor(0xFF3F51B5);
        canvas.drawRoundRect(new RectF(rectStart, y - radius, rectEnd, y + radius), radius, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == selected) return;
        boolean reverse = position > selected;
        worm.with(centre(selected), centre(position), radius, reverse).start();
        selected = position;
        // The animation ends with the rect on the new dot; set it too, for a pager moved without frames.
        rectStart = centre(position) - radius;
        rectEnd = centre(position) + radius;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
