package app.bridge;

import android.content.Context;

/**
 * SDK接口，定义了SDK的基本操作方法
 */
public interface AdSdkFacade {
    /**
     * 设置是否启用SDK
     * @param enabled true表示启用，false表示禁用
     */
    void setEnabled(boolean enabled);
    
    /**
     * 初始化SDK
     * @param context 上下文环境
     * @param appKey 应用Key
     * @param appId 应用ID
     */
    void init(Context context, String appKey, String appId);
    
    /**
     * 设置调试模式
     * @param debugMode true表示启用调试模式，false表示禁用
     */
    void setDebugMode(boolean debugMode);
}
