package app.ads;

/**
 * 广告适配器的构建配置
 */
public final class AdConfig {
    // 是否启用调试模式
    public static final boolean debugMode = false;
    // 广告适配器名称
    public static final String adapterName = "com.unity3d.scar.adapter.v2000";
    // 构建类型（debug或release）
    public static final String buildType = "release";
}
