package app.ads;

import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

import ads.RewardedAdLoader;

/**
 * 激励广告加载任务类，实现Runnable接口。
 * 用于异步加载激励广告。
 */
public class InterstitialLoadTask implements Runnable {
    public final ScarAdLoader loader;  // 广告加载器引用
    public final RewardedAdLoader adTask;          // 广告任务
    public final ScarAdMetadata request;          // 广告请求

    /**
     * 构造函数，初始化加载任务。
     * @param loader 广告加载器
     * @param adTask 广告任务
     * @param request 广告请求
     */
    public InterstitialLoadTask(ScarAdLoader loader, RewardedAdLoader adTask, ScarAdMetadata request) {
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
        adTask.loadAd(new InterstitialLoadListener(this));  // 加载广告
    }
}
