/*
 * Builds and refreshes the proxy line configurations kept in SessionStore. Bundled assets seed
 * every mode's config at startup, and downloads later replace them with server copies. Helper
 * methods turn the shared game and video server lists into LineConfigInfo server lists or line-id
 * request entries. Text from assets and downloads passes through DataDecoder before Gson parses
 * it, and both the decoded text and the parsed object are written to SessionStore. Download
 * callbacks read and parse on a new thread, then post UI work such as dismissing the loading
 * dialog and firing ResumeAnimation through the main-thread handler. The server-list helpers read
 * the GameAndVideoList and DomainConfig beans and the current net mode; mode "1" adds game lines,
 * and in the line-id builders mode "2" changes how video lines are labelled.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.analytics.AnalyticsManager;
import manager.EventBus;
import app.session.SessionStore;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListener;
import com.download.library.Extra;
import com.google.gson.Gson;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.core.bean.lineconfig.LineConfigRequeset;
import com.zx.a2_melvatec.core.bean.linedefault.DomainConfig;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.linejsonconfig.LineConfigInfo;
import com.zx.a2_melvatec.core.bean.linejsonconfig.WhiteConfig;
import com.zx.a2_melvatec.core.bean.ping.GameAndVideoList;
import com.zx.a2_melvatec.core.bean.sidebar.BlackBean;
import com.zx.a2_melvatec.core.event.ResumeAnimation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.DataDecoder;
/**
 * Holds no state except the shared handler. Every method is static and works either on beans
 * fetched from BeanFactory or on the SessionStore passed in by the caller.
 */
public class LineConfigManager {

    /**
     * Bound to the main looper, so runnables posted from download worker threads run on the UI
     * thread. getHandler returns this same instance, and the callbacks below use both names
     * interchangeably.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fills info's video and game server lists from the shared GameAndVideoList bean. Each source
     * list is de-duplicated by IP and padded to two entries. Each chosen line becomes an entry
     * carrying its pool, config and type ids and an "ip:port" address. A null source list leaves
     * the matching field on info unchanged.
     */
    public static void setServerLists(LineConfigInfo info) {
        GameAndVideoList gameAndVideoList = BeanFactory.get(GameAndVideoList.class);

        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> videoServerList = gameAndVideoList.getVideoServerList();
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> gameServerList = gameAndVideoList.getGameServerList();

        if (videoServerList != null) {
            // De-duplication comes first, so two lines that share one IP count as one before the
            // padding step checks the size.
            videoServerList = CommonUtils.distinctByIp(videoServerList);
            // Pads a single distinct line by repeating it: [A] becomes [A, A], which gives two
            // entries with the same address. At least one line must remain after de-duplication,
            // because get(0) is read without a guard.
            if (videoServerList.size() < 2) {
                videoServerList.add(videoServerList.get(0));
            }
            ArrayList<LineConfigInfo.VideoServerListBean> videoServerListBeans = new ArrayList<>();
            // Always produces two video entries. Index 0 is the first distinct line. Index 1 is
            // the second line, or the DomainConfig line when one is set.
            for (int i = 0; i < 2; i++) {

                // When i is 1 and DomainConfig holds a line, that line is added in place of the
                // list's second line. The break then skips the normal path, so the list still ends
                // with exactly two entries.
                if (i == 1 && BeanFactory.get(DomainConfig.class).getLineInfoListBean() != null) {
                    DomainConfig domainConfig = BeanFactory.get(DomainConfig.class);

                    SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean = domainConfig.getLineInfoListBean();
                    LineConfigInfo.VideoServerListBean server = new LineConfigInfo.VideoServerListBean();
                    server.setLine_id(lineInfoListBean.getLinePoolId());
                    server.setLine_config_id(lineInfoListBean.getLineConfigId());
                    server.setLine_type_id(lineInfoListBean.getTypeId());
                    server.setServer_addr(lineInfoListBean.getConnectIp() + ":" + lineInfoListBean.getConnectPort());
                    videoServerListBeans.add(server);
                    break;
                }
                SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean id = videoServerList.get(i);
                LineConfigInfo.VideoServerListBean server = new LineConfigInfo.VideoServerListBean();
                server.setLine_id(id.getLinePoolId());
                server.setLine_config_id(id.getLineConfigId());
                server.setLine_type_id(id.getTypeId());
                server.setServer_addr(id.getConnectIp() + ":" + id.getConnectPort());
                videoServerListBeans.add(server);
            }
            info.setVideo_server_list(videoServerListBeans);
            // Logs the built video list as JSON through the shared Gson instance.
            Logger.log("setVideo_server_list-------->" + BeanFactory.get(Gson.class).toJson(videoServerListBeans));
        }

        // The data manager supplies the net mode string that decides whether game lines are
        // written at all.
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();

        // Game servers are written only in net mode "1". In any other mode, or when the game list
        // is null, info keeps whatever game list it already had.
        if (gameServerList != null &&
                "1".equals(dataManager.getNetMode())) {
            gameServerList = CommonUtils.distinctByIp(gameServerList);
            // Uses the same padding as the video list, so a single distinct game line yields two
            // identical entries.
            if (gameServerList.size() < 2) {
                gameServerList.add(gameServerList.get(0));
            }
            ArrayList<LineConfigInfo.GameServerListBean> gameServerListBeans = new ArrayList<>();
            // Unlike the video list, the game list has no DomainConfig override; both entries come
            // straight from the padded list.
            for (int i = 0; i < 2; i++) {
                SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean id = gameServerList.get(i);
                LineConfigInfo.GameServerListBean server = new LineConfigInfo.GameServerListBean();
                server.setLine_id(id.getLinePoolId());
                server.setLine_config_id(id.getLineConfigId());
                server.setLine_type_id(id.getTypeId());
                server.setServer_addr(id.getConnectIp() + ":" + id.getConnectPort());
                gameServerListBeans.add(server);
            }
            info.setGame_server_list(gameServerListBeans);
        }
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    public static void setWhiteIpList(LineConfigInfo info) {
        ArrayList<String> list = new ArrayList<>();
        list.add("128.0.0.0/1");
        list.add("0.0.0.0/1");
        info.setWhite_ip_list(list);
    }

    /**
     * Reads the bundled whiteconfig.txt asset, decodes it with DataDecoder and parses it with Gson
     * on every call; nothing is cached. Its entries are appended to the list already on info, so
     * that list must be set first, for example by setWhiteIpList.
     */
    public static void addWhiteConfig(LineConfigInfo info) {
        String whiteConfig = CommonUtils.readAssetText("whiteconfig.txt", MelvaTecApplication.getInstance());
        WhiteConfig whileConfig = BeanFactory.get(Gson.class).fromJson(DataDecoder.decodeAsset(whiteConfig), WhiteConfig.class);
        info.getWhite_ip_list().addAll(whileConfig.getWhite_ip_list());
    }

    /**
     * Seeds the stored common game config from the bundled game asset only while SessionStore
     * holds none. A config saved earlier by a download or by initLineConfigs is kept.
     */
    public static void loadCommonGameConfig(Context context, SessionStore sessionStore) {
        if (!CommonUtils.isEmpty2(sessionStore.getCommonGameLineConfig())) {
            return;
        }

        // The asset is decoded before storing, so the slot holds decoded text, the same form the
        // downloads and initLineConfigs write to it.
        String commonGameConfig = DataDecoder.decodeAsset(CommonUtils.readAssetText("socks_game_1001_001.txt", context));
        sessionStore.setCommonGameLineConfig(commonGameConfig);
    }

    /**
     * Replaces the stored black config with a fresh download into the black-config directory. The
     * directory is created if missing and emptied before the download starts, so any black.txt
     * read afterwards comes from this download.
     */
    public static void downloadBlackConfig(Context context, BlackBean configVersion, SessionStore sessionStore) {
        File file = new File(Constants.BLACK_CONFIG_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Deletes every file currently in the directory, so only the file written by this download
        // is there to read.
        for (File listFile : file.listFiles()) {
            listFile.delete();
        }
        DownloadImpl.with(MelvaTecApplication.getInstance())
                .target(new File(Constants.BLACK_CONFIG_PATH, "black.txt"))
                .url(configVersion.getUrl())
                .enqueue(new DownloadListener() {
                    @Override
                    public boolean onResult(Throwable e, Uri path, String url, Extra extra) {
                        // Runs whether or not the download reported an error. The file is read and
                        // decoded on a new thread, and an empty result per isEmpty2 leaves the
                        // stored black config unchanged.
                        new Thread(() -> {
                            String blackString = DataDecoder.decodeFileContent(CommonUtils.readFileText(Constants.BLACK_CONFIG_PATH, "black.txt"));
                            if (CommonUtils.isEmpty2(blackString)) {
                                return;
                            }
                            // Stores the decoded text as is; nothing here parses it into a bean.
                            sessionStore.setBlackConfig(blackString);
                        }).start();
                        return false;
                    }

                    @Override
                    public void onStart(String path, String url, String name, String mimeType, long t, Extra extra) {

                    }
                });
    }

    /**
     * Starts five independent downloads into the shared line-config directory after clearing it:
     * game, video, social, global and global social. Each callback runs the same steps on its own
     * thread. It reports an IO error, decodes and parses its file, and dismisses the loading
     * dialog. On a valid parse it stores the raw text and the parsed config, records the group's
     * version and posts ResumeAnimation. The callbacks can finish in any order, so the stored
     * version is whatever the last one to run wrote.
     */
    public static void downloadSharedConfigs(Context context, ConfigVersionBean configVersion, SessionStore sessionStore) {
        // The socks group supplies the five encrypted URLs and the version string that each
        // successful callback records.
        ConfigVersionBean.KeepConfigBean.SocksGroupBean group = configVersion.getKeepConfig().getSocksGroup();
        File file = new File(Constants.LINE_CONFIG_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Clears the previous shared configs, so each callback reads only the file its own
        // download wrote.
        for (File listFile : file.listFiles()) {
            listFile.delete();
        }
        // One Gson instance is fetched once and shared by all five callbacks.
        Gson gson = BeanFactory.get(Gson.class);
        DownloadImpl.with(MelvaTecApplication.getInstance())
                .target(new File(Constants.LINE_CONFIG_PATH, "game.txt"))
                .url(group.getGameEncryptUrl())
                .enqueue(new DownloadListener() {
                             @Override
                             public boolean onResult(Throwable e, Uri path, String url, Extra extra) {
                                 new Thread(() -> {
                                     // A failure whose message contains "IO Error" sets the
                                     // version to "-1" and reports the AllConfigureDFailure event.
                                     // Execution still continues to the read and parse below.
                                     if (e != null && e.getMessage().contains("IO Error")) {
                                         sessionStore.setLineConfigVersion("-1");
                                         AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_AllConfigureDFailure_Event", "共用配置文件下载失败");
                                     }
                                     String content = DataDecoder.decodeFileContent(CommonUtils.readFileText(Constants.LINE_CONFIG_PATH, "game.txt"));

                                     // info stays null when Gson throws on malformed text. The
                                     // null check below then reports the AllConfigureCFailure
                                     // event and returns before SessionStore is touched.
                                     LineConfigInfo info = null;
                                     try {
                                         info = gson.fromJson(content, LineConfigInfo.class);
                                     } catch (Exception ex) {
                                         ex.printStackTrace();
                                     }
                                     // Posted to the main thread because the loading dialog is UI.
                                     // It runs whether or not the parse succeeded.
                                     getHandler().post(() -> LoadingDialogManager.getInstance().dismissLoading());
                                     if (info == null) {
                                         AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_AllConfigureCFailure_Event", "共用配置文件校验失败");
                                         return;
                                     }
                                     // Only the game download also refreshes the common game
                                     // config, the slot that loadCommonGameConfig seeds from the
                                     // bundled asset.
                                     sessionStore.setOrginGameLineConfig(content);
                                     sessionStore.setGameLineConfig(info);
                                     ClientLogger.log("游戏模式-共用配置文件下载成功----> " + info.getVersion());
                                     // Records the group's version only after a valid parse. A
                                     // "-1" set by another callback's failure is overwritten if
                                     // this callback runs later.
                                     sessionStore.setLineConfigVersion(group.getVersion());
                                     sessionStore.setCommonGameLineConfig(content);
                                     // EventBus posts go through the main handler, so
                                     // ResumeAnimation subscribers are reached from the UI thread.
                                     mainHandler.post(() -> {
                                         EventBus.Holder.getInstance().post(new ResumeAnimation());
                                     });
                                 }).start();

                                 return false;
                             }

                             @Override
                             public void onStart(String path, String url, String name, String mimeType, long t, Extra extra) {

                             }
                         }
                );

        // Video download. It follows the game steps, except that the loading dialog is dismissed
        // before parsing instead of after, and the common game config is not written.
        DownloadImpl.with(MelvaTecApplication.instance)
                .target(new File(Constants.LINE_CONFIG_PATH, "video.txt"))
                .url(group.getVideoEncryptUrl())
                .enqueue(new DownloadListener() {
                    @Override
                    public boolean onResult(Throwable e, Uri path, String url, Extra extra) {
                        new Thread(() -> {
                            // Same IO-error handling as the game callback: the version becomes
                            // "-1", the event is reported, and parsing still runs.
                            if (e != null && e.getMessage().contains("IO Error")) {
                                sessionStore.setLineConfigVersion("-1");
                                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_AllConfigureDFailure_Event", "共用配置文件下载失败");
                            }
                            String content = DataDecoder.decodeFileContent(CommonUtils.readFileText(Constants.LINE_CONFIG_PATH, "video.txt"));
                            getHandler().post(() -> LoadingDialogManager.getInstance().dismissLoading());
                            LineConfigInfo info = null;
                            try {
                                info = gson.fromJson(content, LineConfigInfo.class);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // An unparsable video file reports the AllConfigureCFailure event and
                            // keeps the previous video config in SessionStore.
                            if (info == null) {
                                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_AllConfigureCFailure_Event", "共用配置文件校验失败");
                                return;
                            }
                            // Raw decoded text and the parsed bean are stored as a pair, so both
                            // describe the same download.
                            sessionStore.setOrginVideoLineConfig(content);
                            sessionStore.setVideoLineConfig(info);
                            ClientLogger.log("影音模式-共用配置文件下载成功----> " + info.getVersion());

                            // Writes the same group version as the game callback; this version is
                            // shared by all five shared configs.
                            sessionStore.setLineConfigVersion(group.getVersion());
                            mainHandler.post(() -> {
                                EventBus.Holder.getInstance().post(new ResumeAnimation());
                            });
                        }).start();

                        return false;
                    }

                    @Override
                    public void onStart(String path, String url, String name, String mimeType, long t, Extra extra) {

                    }
                });

        // Social download into social.txt, with the same failure, parse and store steps as the
        // video callback.
        DownloadImpl.with(MelvaTecApplication.instance)
                .target(new File(Constants.LINE_CONFIG_PATH, "social.txt"))
                .url(group.getSocialEncryptUrl())
                .enqueue(new DownloadListener() {
                    @Override
                    public boolean onResult(Throwable e, Uri path, String url, Extra extra) {
                        new Thread(() -> {
                            // The "IO Error" check reads e.getMessage(), so it runs only when the
                            // library passes a non-null Throwable.
                            if (e != null && e.getMessage().contains("IO Error")) {
                                sessionStore.setLineConfigVersion("-1");
                                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_AllConfigureDFailure_Event", "共用配置文件下载失败");
                            }
                            String content = DataDecoder.decodeFileContent(CommonUtils.readFileText(Constants.LINE_CONFIG_PATH, "social.txt"));
                            getHandler().post(() -> LoadingDialogManager.getInstance().dismissLoading());
                            LineConfigInfo info = null;
                            try {
                                info = gson.fromJson(content, LineConfigInfo.class);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // A null parse result skips the store, version and ResumeAnimation
                            // steps, so earlier social configs remain in use.
                            if (info == null) {
                                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_AllConfigureCFailure_Event", "共用配置文件校验失败");
                                return;
                            }

                            sessionStore.setOrginSocialLineConfig(content);
                            sessionStore.setSocialLineConfig(info);

                            ClientLogger.log("社交配置-共用配置文件下载成功----> " + info.getVersion());
                            // Records the group version only after both social slots are updated.
                            sessionStore.setLineConfigVersion(group.getVersion());
                            mainHandler.post(() -> {
                                EventBus.Holder.getInstance().post(new ResumeAnimation());
                            });
                        }).start();

                        return false;
                    }

                    @Override
                    public void onStart(String path, String url, String name, String mimeType, long t, Extra extra) {

                    }
                });


        // Global download into global.txt, handled the same way as the social callback.
        DownloadImpl.with(MelvaTecApplication.instance)
                .target(new File(Constants.LINE_CONFIG_PATH, "global.txt"))
                .url(group.getGlobalEncryptUrl())
                .enqueue(new DownloadListener() {
                    @Override
                    public boolean onResult(Throwable e, Uri path, String url, Extra extra) {
                        new Thread(() -> {
                            if (e != null && e.getMessage().contains("IO Error")) {
                                sessionStore.setLineConfigVersion("-1");
                                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_AllConfigureDFailure_Event", "共用配置文件下载失败");
                            }
                            String content = DataDecoder.decodeFileContent(CommonUtils.readFileText(Constants.LINE_CONFIG_PATH, "global.txt"));
                            getHandler().post(() -> LoadingDialogManager.getInstance().dismissLoading());
                            LineConfigInfo info = null;
                            try {
                                info = gson.fromJson(content, LineConfigInfo.class);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            if (info == null) {
                                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_AllConfigureCFailure_Event", "共用配置文件校验失败");
                                return;
                            }
                            // Keeps the decoded text alongside the parsed config, matching what
                            // initLineConfigs writes for the global mode at startup.
                            sessionStore.setOrginGlobalLineConfig(content);
                            sessionStore.setGlobalLineConfig(info);
                            ClientLogger.log("全球模式-共用配置文件下载成功----> " + info.getVersion());
                            sessionStore.setLineConfigVersion(group.getVersion());
                            mainHandler.post(() -> {
                                EventBus.Holder.getInstance().post(new ResumeAnimation());
                            });
                        }).start();
                        return false;
                    }

                    @Override
                    public void onStart(String path, String url, String name, String mimeType, long t, Extra extra) {

                    }
                });

        // Global social download into globalsocial.txt, the last of the five shared files.
        DownloadImpl.with(MelvaTecApplication.instance)
                .target(new File(Constants.LINE_CONFIG_PATH, "globalsocial.txt"))
                .url(group.getGlobalSocialEncryptUrl())
                .enqueue(new DownloadListener() {
                    @Override
                    public boolean onResult(Throwable e, Uri path, String url, Extra extra) {
                        new Thread(() -> {
                            if (e != null && e.getMessage().contains("IO Error")) {
                                sessionStore.setLineConfigVersion("-1");
                                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_AllConfigureDFailure_Event", "共用配置文件下载失败");
                            }
                            // Reads back the file this download targeted. The directory was
                            // emptied before any download began, so no older copy remains.
                            String content = DataDecoder.decodeFileContent(CommonUtils.readFileText(Constants.LINE_CONFIG_PATH, "globalsocial.txt"));
                            getHandler().post(() -> LoadingDialogManager.getInstance().dismissLoading());
                            LineConfigInfo info = null;
                            try {
                                info = gson.fromJson(content, LineConfigInfo.class);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            if (info == null) {
                                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_AllConfigureCFailure_Event", "共用配置文件校验失败");
                                return;
                            }
                            sessionStore.setOrginGlobalSocialLineConfig(content);
                            sessionStore.setGlobalSocialLineConfig(info);
                            ClientLogger.log("全球模式-社交配置文件下载成功----> " + info.getVersion());
                            // If this is the last callback to finish with a valid parse, its write
                            // decides the final stored version.
                            sessionStore.setLineConfigVersion(group.getVersion());
                            mainHandler.post(() -> {
                                EventBus.Holder.getInstance().post(new ResumeAnimation());
                            });
                        }).start();

                        return false;
                    }

                    @Override
                    public void onStart(String path, String url, String name, String mimeType, long t, Extra extra) {

                    }
                });

    }

    /**
     * Downloads the user's own game and video configs into the user config directory, clearing it
     * first. The user version timestamp is recorded after each valid parse. Unlike the shared
     * downloads, failures here only report the OneConfigure events and never change a stored
     * version.
     */
    public static void downloadUserConfigs(Context context, BaseUserInfo.SocksUserBean configVersion, SessionStore sessionStore) {
        Logger.log("------>>>" + configVersion);
        File file = new File(Constants.LINE_CONFIG_USER_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Empties the user config directory so the files read below come from these downloads.
        for (File listFile : file.listFiles()) {
            listFile.delete();
        }
        Gson gson = BeanFactory.get(Gson.class);

        // The same parse result goes into both user slots before any download starts, so configs
        // from an earlier call are not left in place while the new files arrive.
        LineConfigInfo config = gson.fromJson("", LineConfigInfo.class);

        sessionStore.setUserGameLineConfig(config);
        sessionStore.setUserVideoLineConfig(config);

        String whiteConfig = CommonUtils.readAssetText("whiteconfig.txt", context);
        WhiteConfig whileConfig = gson.fromJson(DataDecoder.decodeAsset(whiteConfig), WhiteConfig.class);

        //独立套餐-游戏联网配置
        DownloadImpl.with(MelvaTecApplication.getInstance())
                .target(new File(Constants.LINE_CONFIG_USER_PATH, "game.txt"))
                .url(configVersion.getUserGameEncryptUrl())
                .enqueue(new DownloadListener() {
                    @Override
                    public boolean onResult(Throwable e, Uri path, String url, Extra extra) {
                        // This check runs on the download callback's thread before the worker
                        // starts. The video callback makes the same check inside its worker.
                        if (e != null && e.getMessage().contains("IO Error")) {
                            AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_OneConfigureDFailure_Event", "独立配置文件下载失败");
                        }
                        new Thread(() -> {
                            // Decoding and parsing happen on the worker thread rather than the
                            // callback thread.
                            String content = DataDecoder.decodeFileContent(CommonUtils.readFileText(Constants.LINE_CONFIG_USER_PATH, "game.txt"));
                            getHandler().post(() -> LoadingDialogManager.getInstance().dismissLoading());
                            LineConfigInfo info = null;
                            // Any exception during parsing or the debug log reports the
                            // OneConfigureCFailure event here rather than after the null check.
                            try {
                                info = gson.fromJson(content, LineConfigInfo.class);
                                Log.d("-------!!!!!!!", info.toString());
                            } catch (Exception ex) {
                                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_OneConfigureCFailure_Event", "独立配置文件校验失败");
                                ex.printStackTrace();
                            }
                            // A null result returns quietly. Any failure report has already been
                            // made in the catch block above.
                            if (info == null) {
                                return;
                            }
                            sessionStore.setUserOrginGameLineConfig(content);
                            sessionStore.setUserGameLineConfig(info);
                            ClientLogger.log("游戏模式-独立配置文件下载成功----> " + info.getVersion());
                            // The user version timestamp is taken from the bean passed in, not
                            // from the downloaded file.
                            sessionStore.setUserVersionTimestamp(configVersion.getUserVersion());
                            mainHandler.post(() -> {
                                EventBus.Holder.getInstance().post(new ResumeAnimation());
                            });
                        }).start();
                        return false;
                    }

                    @Override
                    public void onStart(String path, String url, String name, String mimeType, long t, Extra extra) {

                    }
                });
        //独立套餐-影音联网配置
        DownloadImpl.with(MelvaTecApplication.instance)
                .target(new File(Constants.LINE_CONFIG_USER_PATH, "video.txt"))
                .url(configVersion.getUserVideoEncryptUrl())
                .enqueue(new DownloadListener() {
                    @Override
                    public boolean onResult(Throwable e, Uri path, String url, Extra extra) {

                        // The IO-error check runs inside the worker, and it only reports an event;
                        // it does not stop the read below.
                        new Thread(() -> {
                            if (e != null && e.getMessage().contains("IO Error")) {
                                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_OneConfigureDFailure_Event", "独立配置文件下载失败");
                            }
                            String content = DataDecoder.decodeFileContent(CommonUtils.readFileText(Constants.LINE_CONFIG_USER_PATH, "video.txt"));
                            LineConfigInfo info = null;
                            try {
                                info = gson.fromJson(content, LineConfigInfo.class);
                            } catch (Exception ex) {
                                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_OneConfigureCFailure_Event", "独立配置文件校验失败");
                                ex.printStackTrace();
                            }
                            // Dismisses the loading dialog after parsing, whether or not the parse
                            // succeeded.
                            getHandler().post(() -> LoadingDialogManager.getInstance().dismissLoading());
                            if (info == null) {
                                return;
                            }
                            sessionStore.setUserOrginVideoLineConfig(content);
                            sessionStore.setUserVideoLineConfig(info);
                            ClientLogger.log("影音模式-独立配置文件下载成功----> " + info.getVersion());
                            // Each valid user download writes the same timestamp, so the order of
                            // the two callbacks does not change the stored value.
                            sessionStore.setUserVersionTimestamp(configVersion.getUserVersion());
                            mainHandler.post(() -> {
                                EventBus.Holder.getInstance().post(new ResumeAnimation());
                            });
                        }).start();
                        return false;
                    }

                    @Override
                    public void onStart(String path, String url, String name, String mimeType, long t, Extra extra) {

                    }
                });
    }

    /**
     * Returns the speed limit of the first game line in list order, without de-duplication, or -1
     * when the list is null or empty.
     */
    public static int getGameSpeedLimit() {
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> gameServerList = BeanFactory.get(GameAndVideoList.class).getGameServerList();
        if (gameServerList != null && gameServerList.size() > 0) {
            return gameServerList.get(0).getSpeedLimit();
        }
        return -1;
    }

    /**
     * Same rule as getGameSpeedLimit, applied to the video list: first entry's limit, or -1 when
     * there is none.
     */
    public static int getVideoSpeedLimit() {
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> vediouServerList = BeanFactory.get(GameAndVideoList.class).getVideoServerList();
        if (vediouServerList != null && vediouServerList.size() > 0) {
            return vediouServerList.get(0).getSpeedLimit();
        }
        return -1;
    }

    /**
     * Seeds all five mode configs from bundled assets at startup, overwriting any stored values.
     * Each asset is decoded once to store its text as the "orgin" config, and decoded again for
     * the Gson parse. Each asset must parse to a config with a non-null user_info, because its
     * setters are called without a check.
     */
    public static void initLineConfigs(Context context, SessionStore sessionStore) {
        Gson gson = BeanFactory.get(Gson.class);
        String gameConfig = CommonUtils.readAssetText("socks_game_1001_001.txt", context);
        String videoConfig = CommonUtils.readAssetText("socks_video_1001_001.txt", context);
        String socialConfig = CommonUtils.readAssetText("socks_social_1001_001.txt", context);
        String globalConfig = CommonUtils.readAssetText("socks_global_1001_001.txt", context);
        String globalSocialConfig = CommonUtils.readAssetText("socks_globalsocial_1001_001.txt", context);

        String commonGameConfig = DataDecoder.decodeAsset(gameConfig);
        sessionStore.setOrginGameLineConfig(commonGameConfig);
        // The game asset's decoded text also fills the common game config, so loadCommonGameConfig
        // finds it non-empty and leaves it alone.
        sessionStore.setCommonGameLineConfig(commonGameConfig);

        sessionStore.setOrginVideoLineConfig(DataDecoder.decodeAsset(videoConfig));
        sessionStore.setOrginSocialLineConfig(DataDecoder.decodeAsset(socialConfig));
        sessionStore.setOrginGlobalLineConfig(DataDecoder.decodeAsset(globalConfig));
        sessionStore.setOrginGlobalSocialLineConfig(DataDecoder.decodeAsset(globalSocialConfig));

        //游戏模式
        LineConfigInfo game = gson.fromJson(DataDecoder.decodeAsset(gameConfig), LineConfigInfo.class);
        // Every mode gets the Android ID as its device code before it is stored.
        game.getUser_info().setDevice_code(CommonUtils.getAndroidId());
        // Only the game config gets a fixed app version string; the other four keep whatever their
        // assets contain.
        game.getUser_info().setApp_version("3.23.5");
        sessionStore.setGameLineConfig(game);
        ClientLogger.log("游戏模式-APP启动初始配置-游戏线路配置----> " + game.getVersion());

        //影音模式
        LineConfigInfo video = gson.fromJson(DataDecoder.decodeAsset(videoConfig), LineConfigInfo.class);
        video.getUser_info().setDevice_code(CommonUtils.getAndroidId());
        // Video parsing is independent of the game config, so a failure here leaves the game
        // config already stored.
        sessionStore.setVideoLineConfig(video);
        ClientLogger.log("影音模式-APP启动初始配置-影音线路配置----> " + video.getVersion());

        //社交模式
        LineConfigInfo social_ = gson.fromJson(DataDecoder.decodeAsset(socialConfig), LineConfigInfo.class);
        social_.getUser_info().setDevice_code(CommonUtils.getAndroidId());
        sessionStore.setSocialLineConfig(social_);
        ClientLogger.log("社交配置-APP启动初始配置-社交线路配置----> " + social_.getVersion());

        //全球模式
        LineConfigInfo global = gson.fromJson(DataDecoder.decodeAsset(globalConfig), LineConfigInfo.class);
        global.getUser_info().setDevice_code(CommonUtils.getAndroidId());
        sessionStore.setGlobalLineConfig(global);
        ClientLogger.log("全球模式-APP启动初始配置-全球线路配置----> " + global.getVersion());

        //全球社交模式
        LineConfigInfo global_ = gson.fromJson(DataDecoder.decodeAsset(globalSocialConfig), LineConfigInfo.class);
        global_.getUser_info().setDevice_code(CommonUtils.getAndroidId());
        sessionStore.setGlobalSocialLineConfig(global_);
        ClientLogger.log("全球社交模式-APP启动初始配置-全球社交模式线路配置----> " + global_.getVersion());
    }

    /**
     * Builds a shorter line-id list for a line config request than getLineIds. In mode "2" there
     * is one video entry, and in mode "1" only the first game line is added. Example with mode
     * "1", video [A, B], game [G] and a DomainConfig line D, as pool id, line type id and main
     * type: (A, "1", "3"), (D, "1", "4"), (G, "1", "1"). In mode "2" the same lists give just (A,
     * "2", "1").
     */
    public static ArrayList<LineConfigRequeset.LineIds> getGameLineIds() {
        GameAndVideoList gameAndVideoList = BeanFactory.get(GameAndVideoList.class);

        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> videoServerList = gameAndVideoList.getVideoServerList();
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> gameServerList = gameAndVideoList.getGameServerList();
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        String netMode = dataManager.getNetMode();
        ArrayList<LineConfigRequeset.LineIds> lineIds = new ArrayList<>();
        if (videoServerList != null) {
            // Uses the same de-duplication and two-entry padding as setServerLists, so the indexes
            // match the server entries built there.
            videoServerList = CommonUtils.distinctByIp(videoServerList);
            if (videoServerList.size() < 2) {
                videoServerList.add(videoServerList.get(0));
            }
            for (int i = 0; i < 2; i++) {
                // Index 1 is always valid after padding, even when the DomainConfig override below
                // replaces the pool id.
                SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean id = videoServerList.get(i);
                LineConfigRequeset.LineIds lineIds1 = new LineConfigRequeset.LineIds();
                // The DomainConfig override sets only the pool id; the type and main type still
                // follow the net mode.
                if (i == 1 && BeanFactory.get(DomainConfig.class).getLineInfoListBean() != null) {
                    DomainConfig domainConfig = BeanFactory.get(DomainConfig.class);
                    Logger.log("----->!!!!!" + domainConfig.getLineInfoListBean().getLineId());
                    lineIds1.setLinePoolId(domainConfig.getLineInfoListBean().getLinePoolId());
                } else {
                    lineIds1.setLinePoolId(id.getLinePoolId());
                }

                // The line type id is the net mode string itself, for example "1" or "2".
                lineIds1.setLineTypeId(netMode);
                // Mode "2" marks its single video entry as main type "1". Every other mode labels
                // the two entries "3" and "4" by index.
                if ("2".equals(netMode)) {
                    lineIds1.setMainType("1");
                } else {
                    if (i == 0) {
                        lineIds1.setMainType("3");
                    } else {
                        lineIds1.setMainType("4");
                    }
                }
                lineIds.add(lineIds1);

                // In mode "2" the loop ends after the first entry, so the DomainConfig override at
                // i == 1 is never reached.
                if ("2".equals(netMode)) {
                    break;
                }
            }
        }
        if (gameServerList != null &&
                "1".equals(netMode)) {
            gameServerList = CommonUtils.distinctByIp(gameServerList);
            // The list is padded to two entries even though only index 0 is read below.
            if (gameServerList.size() < 2) {
                gameServerList.add(gameServerList.get(0));
            }
            // only the first game line is requested
            for (int i = 0; i < 1; i++) {
                SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean id = gameServerList.get(i);
                LineConfigRequeset.LineIds lineIds1 = new LineConfigRequeset.LineIds();
                lineIds1.setLinePoolId(id.getLinePoolId());
                lineIds1.setLineTypeId(netMode);
                lineIds1.setMainType("1");
                lineIds.add(lineIds1);
            }
        }
        return lineIds;
    }

    /**
     * Builds the full line-id list: two video entries in every net mode, plus two game entries in
     * mode "1". Video main types are "1"/"2" in mode "2" and "3"/"4" otherwise; game main types
     * are "1"/"2". Example with mode "1", video [A, B], game [G] and no DomainConfig line: (A,
     * "3"), (B, "4"), (G, "1"), (G, "2"), all with line type id "1".
     */
    public static ArrayList<LineConfigRequeset.LineIds> getLineIds() {
        GameAndVideoList gameAndVideoList = BeanFactory.get(GameAndVideoList.class);

        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> videoServerList = gameAndVideoList.getVideoServerList();
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> gameServerList = gameAndVideoList.getGameServerList();
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        String netMode = dataManager.getNetMode();
        ArrayList<LineConfigRequeset.LineIds> lineIds = new ArrayList<>();
        if (videoServerList != null) {
            videoServerList = CommonUtils.distinctByIp(videoServerList);
            if (videoServerList.size() < 2) {
                videoServerList.add(videoServerList.get(0));
            }
            for (int i = 0; i < 2; i++) {
                SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean id = videoServerList.get(i);
                LineConfigRequeset.LineIds lineIds1 = new LineConfigRequeset.LineIds();

                // As in getGameLineIds, a DomainConfig line replaces only the second video entry's
                // pool id.
                if (i == 1 && BeanFactory.get(DomainConfig.class).getLineInfoListBean() != null) {
                    DomainConfig domainConfig = BeanFactory.get(DomainConfig.class);
                    Logger.log("----->!!!!!" + domainConfig.getLineInfoListBean().getLineId());
                    lineIds1.setLinePoolId(domainConfig.getLineInfoListBean().getLinePoolId());
                } else {
                    lineIds1.setLinePoolId(id.getLinePoolId());
                }

                lineIds1.setLineTypeId(netMode);
                // Mode "2" labels the two video entries "1" and "2", the main types used for game
                // entries in mode "1". Other modes use "3" and "4".
                if ("2".equals(netMode)) {
                    if (i == 0) {
                        lineIds1.setMainType("1");
                    } else {
                        lineIds1.setMainType("2");
                    }
                } else {
                    if (i == 0) {
                        lineIds1.setMainType("3");
                    } else {
                        lineIds1.setMainType("4");
                    }
                }

                lineIds.add(lineIds1);
            }
        }
        // Game entries are added only in mode "1", so in mode "2" the result holds just the two
        // video entries.
        if (gameServerList != null &&
                "1".equals(netMode)) {
            gameServerList = CommonUtils.distinctByIp(gameServerList);
            if (gameServerList.size() < 2) {
                gameServerList.add(gameServerList.get(0));
            }
            // A single distinct game line G is padded to [G, G], which gives two entries with the
            // same pool id and main types "1" and "2".
            for (int i = 0; i < 2; i++) {
                SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean id = gameServerList.get(i);
                LineConfigRequeset.LineIds lineIds1 = new LineConfigRequeset.LineIds();
                lineIds1.setLinePoolId(id.getLinePoolId());
                lineIds1.setLineTypeId(netMode);
                if (i == 0) {
                    lineIds1.setMainType("1");
                } else {
                    lineIds1.setMainType("2");
                }
                lineIds.add(lineIds1);
            }
        }
        return lineIds;
    }


}
