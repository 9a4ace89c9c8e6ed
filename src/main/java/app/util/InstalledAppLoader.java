/*
 * Builds a list of user-installed apps with icon, package name and label, and keeps it in the
 * shared CacheAppInfo bean so later calls reuse it. When CommonUtils.isProtocolEmpty() is true, it
 * scans nothing and returns an empty list. Both the cached path and the fresh scan pass the list
 * to CommonUtils.startUpdateThread before returning it.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.zx.a2_melvatec.core.bean.info.AppInfo;
import com.zx.a2_melvatec.core.bean.info.CacheAppInfo;

import java.util.ArrayList;
import java.util.List;

public class InstalledAppLoader {

    public static InstalledAppLoader instance;

    /**
     * Created on first call and reused afterwards; the object holds no state of its own.
     */
    public static InstalledAppLoader getInstance() {
        if (instance == null) {
            instance = new InstalledAppLoader();
        }
        return instance;
    }

    public ArrayList<AppInfo> getInstalledApps(Context context) {
        Logger.log("call getAppInfo");
        if (CommonUtils.isProtocolEmpty()) {
            return new ArrayList<>();
        }
        CacheAppInfo cacheAppInfo = BeanFactory.get(CacheAppInfo.class);
        // A cached non-empty list skips the scan, so apps installed later are missed until the
        // bean's list is replaced. The caller gets a copy of the cached list.
        if (cacheAppInfo.getInfoList() != null && !cacheAppInfo.getInfoList().isEmpty()) {
            CommonUtils.startUpdateThread(cacheAppInfo.getInfoList());
            return new ArrayList<>(cacheAppInfo.getInfoList());
        }
        // GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their data.
        List<ApplicationInfo> mListAppInfo = context.getPackageManager().getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        ArrayList<AppInfo> allList = new ArrayList<>();
        PackageManager pManager = context.getPackageManager();
        for (ApplicationInfo info : mListAppInfo) {
            int flags = info.flags;
            // An app is included only when both the system flag and the updated-system flag are
            // clear, so preinstalled apps and their updates are skipped.
            if ((flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                if ((flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) <= 0) {
                    AppInfo bean = new AppInfo();
                    allList.add(bean);
                    bean.setIcon(info.loadIcon(pManager));
                    bean.setPackageName(info.packageName);
                    String label = info.loadLabel(pManager).toString();
                    bean.setAppName(label);
                }
            }
        }
        // On this path the bean holds the very list returned to the caller, while the cached path
        // above hands out a copy.
        cacheAppInfo.setInfoList(allList);
        CommonUtils.startUpdateThread(allList);
        return allList;
    }

}
