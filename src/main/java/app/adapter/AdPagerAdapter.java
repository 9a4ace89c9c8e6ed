/*
 * Builds one ad page per ad entry in advance and hands those stored views to a ViewPager. populate
 * inflates each page and sizes its image to the screen width minus 32dp. It loads the image with
 * rounded corners, records an exposure for the entry, and wires a click that records a click and
 * jumps to the entry's target. The pager only adds and removes views from the shared views list by
 * position. So populate must run before the pager asks for pages, and the pager must be told of
 * the change afterwards.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.ui.view.RoundCorner;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsManager;
import app.util.CommonUtils;
import app.util.GlideProvider;
import app.util.JumpHelper;

public class AdPagerAdapter extends PagerAdapter {
    public Context context;
    public int width;
    public ArrayList<View> views = new ArrayList<>();

    public AdPagerAdapter(Context context) {
        this.context = context;
        // Image width in pixels is the screen width less 32dp; for example, a 1080px screen at
        // density 3 gives 1080 - 96 = 984.
        width = CommonUtils.getScreenWidth(context) - CommonUtils.dpToPx((float) 32);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the stored view at this position rather than the passed object; they are the
        // same view because instantiateItem returns the stored one.
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A stored view can be in only one parent at a time, so each page view must be removed by
        // destroyItem before the pager adds it again.
        container.addView(view);

        return view;
    }

    public void populate(List<AdBean.ListBean> listBeans) {
        for (int i = 0; i < listBeans.size(); i++) {
            final View view = View.inflate(context, R.layout.ad_item, null);
            ImageView adPicIv = view.findViewById(R.id.ad_pic_iv);
            // When width is zero, the image keeps the width given by the layout.
            if (width != 0) {
                ViewGroup.LayoutParams params = adPicIv.getLayoutParams();
                params.width = width;
                adPicIv.setLayoutParams(params);
            }

            String url = listBeans.get(i).getImageUrl();
            GlideProvider.with(context)
                    .load(url)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .optionalTransform(new RoundCorner(context, 8, 8, 8, 8))
                    .into(adPicIv);
            // Captured as final so the click listener below uses this iteration's entry.
            final AdBean.ListBean item = listBeans.get(i);

            //记录曝光量
            AnalyticsManager.Holder.INSTANCE.init(context, item.getExposureTracking(), item.getExposureTracking());

            adPicIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsManager.Holder.INSTANCE.init(context, item.getClickTracking(), item.getClickTracking());
                    JumpHelper.jumpByType(context, item.getLinkUrl(), item.getJumpType(), item.getOriginalId(),item.getInnerLink(),item.getIsWithUid());
                }
            });
            // Appends rather than replaces, so calling populate a second time adds pages after the
            // existing ones.
            views.add(view);
        }
    }
}
