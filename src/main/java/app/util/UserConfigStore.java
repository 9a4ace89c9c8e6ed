/*
 * Persists per-user proxy settings by read-modify-write on the UserCacheConfigBean from
 * DataManager. Each method fetches the bean, changes one list, map or flag, and writes the bean
 * back with setUserCacheConfig. Page-list methods choose the list from
 * CommonUtils.getNetModeType(): mode 2 uses the video list and every other mode uses the global
 * list. The app-proxy and default-line maps are keyed by DataManager.getNetMode() parsed as an
 * int. Recent lines are keyed by whatever network type the caller passes.
 */
package app.util;

import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.info.AppInfo;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.bean.linedefault.LineSelectStatusBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserCacheConfigBean;

import java.util.Arrays;
import java.util.List;

public class UserConfigStore {

    /**
     * Replaces the contents in place, so the list object held by the bean is kept and only its
     * elements change.
     */
    public static void setPageList(List<String> pageList) {
        int mode = CommonUtils.getNetModeType();
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        UserCacheConfigBean userCacheConfigBean = dataManager.getUserCacheConfig();
        List<String> netPageList = 2 == mode ? userCacheConfigBean.getVideoPageList() : userCacheConfigBean.getGlobalPageList();
        netPageList.clear();
        netPageList.addAll(pageList);
        dataManager.setUserCacheConfig(userCacheConfigBean);
    }

    public static void updateGamePageList(PackInfoList packageInfos) {
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        UserCacheConfigBean cacheBean = dataManager.getUserCacheConfig();
        List<String> gamePageList = cacheBean.getGamePageList();
        String androidPackageName = packageInfos.getAndroidPackageName();
        // The string is split on commas without trimming, so "a, b" yields "a" and " b".
        String[] packageNames = androidPackageName.split(",");
        // Each name is moved to the front in order, so the last name ends up first: "a,b" on [c]
        // gives [b, a, c].
        for (int i = 0; i < packageNames.length; i++) {
            // remove(Object) drops only the first occurrence, so a duplicate already in the list
            // would survive.
            gamePageList.remove(packageNames[i]);
            gamePageList.add(0, packageNames[i]);
        }
        // Arrays.asList returns a fixed-size list backed by the split array.
        cacheBean.setNeedSpeedPack(Arrays.asList(packageNames));
        dataManager.setUserCacheConfig(cacheBean);
    }

    public static void addToPageList(AppInfo appInfo) {
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        UserCacheConfigBean mUserCacheConfigBean = dataManager.getUserCacheConfig();
        List<String> pageList = CommonUtils.getNetModeType() == 2 ? mUserCacheConfigBean.getVideoPageList() : mUserCacheConfigBean.getGlobalPageList();
        // Inserts at the front with no duplicate check, so adding the same package twice stores it
        // twice.
        pageList.add(0, appInfo.getPackageName());
        dataManager.setUserCacheConfig(mUserCacheConfigBean);
    }

    public static void removeFromPageList(AppInfo appInfo) {
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        UserCacheConfigBean mUserCacheConfigBean = dataManager.getUserCacheConfig();
        List<String> pageList = CommonUtils.getNetModeType() == 2 ? mUserCacheConfigBean.getVideoPageList() : mUserCacheConfigBean.getGlobalPageList();
        // Removes only the first matching package name.
        pageList.remove(appInfo.getPackageName());
        dataManager.setUserCacheConfig(mUserCacheConfigBean);
    }


    public static void setAppProxyEnabled(boolean enabled) {
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        UserCacheConfigBean userCacheConfigBean = dataManager.getUserCacheConfig();
        // Integer.parseInt throws NumberFormatException if the stored net mode is not numeric.
        int mode = Integer.parseInt(dataManager.getNetMode());
        // put replaces any earlier value for this mode, so each mode keeps one setting.
        userCacheConfigBean.getAppProxy().put(mode, enabled);
        dataManager.setUserCacheConfig(userCacheConfigBean);
    }


    public static void setDefaultLine(LineSelectStatusBean lineSelectStatusBean) {
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        UserCacheConfigBean userCacheConfigBean = dataManager.getUserCacheConfig();
        int mode = Integer.parseInt(dataManager.getNetMode());
        // Like setAppProxyEnabled, one line per mode, with the newest replacing the earlier one.
        userCacheConfigBean.getDefaultLines().put(mode, lineSelectStatusBean);
        dataManager.setUserCacheConfig(userCacheConfigBean);
    }

    public static void saveDns(boolean b) {

        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        UserCacheConfigBean cacheBean = dataManager.getUserCacheConfig();
        cacheBean.setDns(b);
        dataManager.setUserCacheConfig(cacheBean);
    }

    public static void saveExceptionNet( boolean isBool) {
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        UserCacheConfigBean cacheBean = dataManager.getUserCacheConfig();
        cacheBean.setExceptionNet(isBool);
        dataManager.setUserCacheConfig(cacheBean);
    }

    public static void saveRecentLine(SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean line, int netWorkType) {

        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        UserCacheConfigBean userCacheConfigBean = dataManager.getUserCacheConfig();
        // Keyed by the netWorkType argument rather than the stored net mode, so the caller decides
        // which slot is overwritten.
        userCacheConfigBean.getRecentLines().put(netWorkType, line);
        dataManager.setUserCacheConfig(userCacheConfigBean);
    }
}
