/*
 * Load callback that BannerLoadTask hands to an InterstitialAdLoader; on completion it records
 * that ad task in the owning ScarAdLoader.
 */
package app.ads;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

/**
 * 插页广告加载监听器类，实现AdLoadedListener接口。
 * 用于监听插页广告加载完成事件。
 */
public class BannerLoadListener implements IScarLoadListener {
    public final BannerLoadTask owner;  // 加载任务引用

    /**
     * 构造函数，初始化监听器。
     * @param owner 加载任务
     */
    public BannerLoadListener(BannerLoadTask owner) {
        this.owner = owner;
    }

    /**
     * 广告加载完成时的回调方法。
     */
    @Override
    public void onAdLoaded() {
        // Keyed by the request's placement id.
        owner.loader.adsByPlacement.put(owner.request.getPlacementId(), owner.adTask);  // 将广告任务放入缓存
    }
}
