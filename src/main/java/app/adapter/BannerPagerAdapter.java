/*
 * Supplies a fixed three-page image pager from the resource ids in BANNER_ICONS. It creates a
 * fresh image view each time the pager asks for a page and removes that view when the page is
 * destroyed.
 */
package app.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.zx.a2_melvatec.R;

/**
 * 图片分页适配器
 */
public final class BannerPagerAdapter extends PagerAdapter {
    /**
     * Page count and order come straight from this array; adding an id adds a page.
     */
    public static final int[] BANNER_ICONS = {
            R.mipmap.alipay,
            R.mipmap.alipay,
            R.mipmap.alipay,
    };

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The passed object is the image view returned by instantiateItem, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return BANNER_ICONS.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AppCompatImageView imageView = new AppCompatImageView(container.getContext());
        // Pads only the bottom edge, by 50dp converted to pixels; for example, this is 150px at
        // density 3.
        imageView.setPaddingRelative(
                0, 0, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                        container.getContext().getResources().getDisplayMetrics()));
        imageView.setImageResource(BANNER_ICONS[position]);

        container.addView(imageView);
        return imageView;
    }
}
