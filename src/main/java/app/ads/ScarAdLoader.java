/*
 * Starts rewarded and interstitial ad loads. Each call builds an ad loader from the placement's
 * query info, wraps it in a Runnable task and posts it through MainThreadPoster. When the task
 * runs, it calls loadAd with a listener that, on completion, stores the ad in adsByPlacement under
 * the placement id. Rewarded loads go through InterstitialLoadTask, and interstitial loads go
 * through BannerLoadTask.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;

import ads.scar.ScarAdapterBase;
import ads.scar.ErrorHandler;
import ads.scar.InterstitialAdListener;
import ads.scar.MainThreadPoster;
import ads.scar.RewardedAdListener;
import ads.scar.IScarAdapter;

import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

import ads.InterstitialAdLoader;
import ads.RewardedAdLoader;

import com.unity3d.scar.adapter.common.signals.SignalsStorage;

import app.ads.query.GmaSignalProvider;

/**
 * Scar广告加载器类，继承自抽象Scar适配器并实现Scar适配器接口。
 * 用于加载激励广告和插页广告。
 */
public class ScarAdLoader extends ScarAdapterBase implements IScarAdapter {
    public SignalsStorage<QueryInfo> queryInfos;  // 存储查询信息的持有者

    /**
     * 构造函数，初始化广告加载器。
     * @param errorHandler 错误处理器
     */
    public ScarAdLoader(ErrorHandler errorHandler) {
        super(errorHandler);
        this.queryInfos = new SignalsStorage<>();
        // The signal provider and the loads share one queryInfos store; the loads read it by
        // placement id.
        this.scarManager = new GmaSignalProvider(queryInfos);
    }

    /**
     * 加载激励广告。
     * @param context 上下文
     * @param adRequest 广告请求
     * @param listener 激励广告监听器
     */
    @Override
    public void loadRewardedAd(Context context, ScarAdMetadata adRequest, RewardedAdListener listener) {
        RewardedAdLoader adTask = new RewardedAdLoader(
                context,
                queryInfos.getQueryInfo(adRequest.getPlacementId()),
                adRequest,
                errorHandler,
                listener);
        // The ad reaches adsByPlacement only after this task runs and its listener reports
        // completion.
        MainThreadPoster.post(new InterstitialLoadTask(this, adTask, adRequest));  // 发送到主线程加载任务
    }

    /**
     * 加载插页广告。
     * @param context 上下文
     * @param adRequest 广告请求
     * @param listener 插页广告监听器
     */
    @Override
    public void loadInterstitialAd(Context context, ScarAdMetadata adRequest, InterstitialAdListener listener) {
        InterstitialAdLoader adTask = new InterstitialAdLoader(
                context,
                queryInfos.getQueryInfo(adRequest.getPlacementId()),
                adRequest,
                errorHandler,
                listener);
        MainThreadPoster.post(new BannerLoadTask(this, adTask, adRequest));  // 发送到主线程加载任务
    }
}
