package app.ads;

import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

import ads.InterstitialAdLoader;

/**
 * 插页广告加载任务类，实现Runnable接口。
 * 用于异步加载插页广告。
 */
public class BannerLoadTask implements Runnable {
    public final ScarAdLoader loader;  // 广告加载器引用
    public final InterstitialAdLoader adTask;          // 广告任务
    public final ScarAdMetadata request;           // 广告请求

    /**
     * 构造函数，初始化加载任务。
     * @param loader 广告加载器
     * @param adTask 广告任务
     * @param request 广告请求
     */
    public BannerLoadTask(ScarAdLoader loader, InterstitialAdLoader adTask, ScarAdMetadata request) {
        this.loader = loader;
        this.adTask = adTask;
        this.request = request;
    }

    /**
     * 重写run方法，异步加载广告。
     */
    @Override
    public void run() {
        // Runs on whichever thread executes it; ScarAdLoader posts it to the main thread. The
        // listener stores adTask once it loads.
        adTask.loadAd(new BannerLoadListener(this));  // 加载广告
    }
}
