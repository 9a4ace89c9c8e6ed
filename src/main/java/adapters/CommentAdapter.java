/*
 * Feeds a ViewPager one centred TextView per comment, built from the adapter's own copy of the
 * list given to setData. Each page view is also the key object the pager tracks.
 */
package adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zx.a2_melvatec.core.bean.privilege.PrivilegeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the member page's user comments, one comment a page.
 */
public class CommentAdapter extends PagerAdapter {

    private final Context context;
    private final List<PrivilegeBean.CommentBean> data = new ArrayList<>();

    public CommentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the list into data, so later changes to the caller's list show only after setData
     * runs again. A null list empties the pager.
     */
    public void setData(List<PrivilegeBean.CommentBean> comments) {
        data.clear();
        if (comments != null) data.addAll(comments);
        notifyDataSetChanged();
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so a page
     * never keeps the text of a replaced comment.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setText(data.get(position).getContent());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the TextView returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
