/*
 * Background thread that selects a reachable API domain. run does nothing without a network.
 * Otherwise it either refreshes the domain list from the server, when every domain failed last
 * time and 24 hours have passed, or it copies the shared DomainCache. pickDomain probes the
 * candidates through checkDomain, the copy gets the chosen index and is written back into the
 * shared cache, and a PickDomainRes event is posted. PrefsStore carries the selected domain, the
 * all-failed flag, the saved list and the refresh time between runs.
 */
package app.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.event.PickDomainRes;
import com.zx.a2_melvatec.core.http.api.GeeksApis;

import java.util.List;

import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.PingUtil;
import app.util.PrefsStore;
import manager.EventBus;

/**
 * 关于挑选可用域名的线程
 */
public class PickDomainTask extends Thread {

    public final String logPrefix = "PickDomainTask-->";
    public boolean running;

    /**
     * Sends OPTIONS to domain + "/sys/checkStatus", counts any 2xx as valid, and saves the domain
     * as selected. If that fails and cached is true, the domain still counts as valid when the
     * third value from PingUtil.ping is zero or less, but it is not saved. Any exception gives
     * false.
     */
    public final boolean checkDomain(String domain, boolean cached) {

        boolean isValid = false;
        try {
            //检测用的校验地址
            String checkUrl = domain + "/sys/checkStatus";
            isValid = HttpRequest.create()
                    .setUrl(checkUrl)
                    .applyCertificate(domain)
                    .useOptions()
                    .executeCheck();
            if (isValid) {//有效
                Logger.log(logPrefix + "检验的域名-----> " + domain + " 可用");
                ClientLogger.log(logPrefix + "检验的域名-----> " + domain + " 可用");
                PrefsStore prefsStore = PrefsStore.PrefsHolder.INSTANCE;
                prefsStore.setSelectedDomain(domain);
            } else if (cached) {
                // 根据 ping 结果决定是否仍视为可用
                int ping = PingUtil.ping("www.ipip.net")[2];
                if (ping <=0) {
                    isValid = true;
                }
            }
            return isValid;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 选择一个可用的域名
     */
    public final int pickDomain(DomainCache cache) {
        // Returns a combined index: the position in domainList for a list hit, otherwise
        // domainList.size() plus the position in backupDomains. Example: with list [A, B, C],
        // lastPicked B and backups [B, D], only B gets the cached fallback. If all three fail, i
        // is 3; the backup B is skipped because it is already listed, but it is still counted, so
        // a valid D returns 4. When nothing passes, the result is one past the last backup and the
        // all-failed flag is set.
        PrefsStore prefsStore = PrefsStore.PrefsHolder.INSTANCE;
        List<String> domain = cache.getDomainList();
        String lastPicked = cache.getLastPicked();
        List<String> backupDomains = cache.getBackupDomains();
        int i = 0;
        for (String s : domain) {
            //数量大于2个才启用缓存
            boolean cached = domain.size() > 2 && s.equals(lastPicked);
            if (checkDomain(s, cached)) {//可用域名
                Logger.log(logPrefix + "找到可用域名：" + s);
                return i;
            } else {//失效域名
                Logger.log(logPrefix + "已失效域名：" + s);
            }
            i++;
        }
        //检查本地缓存的域名
        if (backupDomains == null || backupDomains.isEmpty()) {
            Logger.log(logPrefix + "首次启动APP，暂无本地缓存域名地址");
            ClientLogger.log(logPrefix + "首次启动APP，暂无本地缓存域名地址");
            prefsStore.setAllDomainFlag(true);
            return i;
        } else {
            for (String backupDomain : backupDomains) {
                if (!domain.contains(backupDomain)) {
                    if (checkDomain(backupDomain, true)) {
                        Logger.log(logPrefix + "找到本地可用缓存域名地址：" + backupDomain);
                        return i;
                    }
                    Logger.log(logPrefix + "本地失效缓存域名地址：" + backupDomain);
                }
                i++;
            }
        }
        Logger.log(logPrefix + "本地缓存域名地址全部失效");
        ClientLogger.log(logPrefix + "本地缓存域名地址全部失效");
        prefsStore.setAllDomainFlag(true);
        return i;
    }

    /**
     * 获取所有可用域名地址
     */
    public final void fetchDomainList() {
        // A null result from executeAndParse throws at the first getList call and lands in the
        // catch, so nothing is saved in that case.
        PrefsStore prefsStore = PrefsStore.PrefsHolder.INSTANCE;
        try {
            String url = GeeksApis.GET_DOMAIN_HOST + "sys/domainList";
            ClientLogger.log(logPrefix + "获取服务器域名的接口地址----> " + url);
            Logger.log(logPrefix + "获取服务器域名的接口地址----> " + url);
            DomainListBean domainList = HttpRequest.create().setUrl(url).useGet()
                    .executeAndParse(DomainListBean.class);
            Gson gson = BeanFactory.get(Gson.class);
            ClientLogger.log(logPrefix + "domainList ----> " + gson.toJson(domainList));
            ClientLogger.log(logPrefix + "domainList.getList() ----> " + gson.toJson(domainList.getList()));
            String domainlist = gson.toJson(domainList.getList());
            synchronized (Logger.class) {
            }
            ClientLogger.log(logPrefix + "获取到的域名地址----> " + domainlist);
            // Gson writes a null list as the text "null", which is not empty, so the getList null
            // check is what keeps it from being saved.
            if (domainList.getList() != null && !TextUtils.isEmpty(domainlist)) {
                prefsStore.setSaveDomainList(domainlist);
            }

        } catch (Exception e) {
            ClientLogger.log(logPrefix + "获取到的所有域名地址出错：" + e.toString());
            e.printStackTrace();
        }
    }

    public final void applyPickResult(DomainCache cache) {
        int index = pickDomain(cache);
        cache.setIndex(index);
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {
        if (!CommonUtils.isNetworkConnected()) {
            ClientLogger.log("用户当前没有网络，不去检测域名");
            return;
        }
        Logger.log(logPrefix + "开始执行域名可用检测任务");
        ClientLogger.log(logPrefix + "开始执行域名可用检测任务");
        PrefsStore prefsStore = PrefsStore.PrefsHolder.INSTANCE;
        PickDomainRes res = BeanFactory.get(PickDomainRes.class);
        DomainCache domainCache;
        if (prefsStore.getAllDomainFlag()) {
            long lastRefreshTime = prefsStore.getLastRefreshDomainTime();
            synchronized (Logger.class) {
            }
            ClientLogger.log(logPrefix + "用户域名all_false");
            long now = System.currentTimeMillis();
            // 1000 × 60 × 24 × 60 = 86,400,000 ms, which is 24 hours. The flag is cleared and the
            // time recorded even when fetchDomainList fails, because it swallows its errors.
            if (now - lastRefreshTime > 1000 * 60 * 24 * 60) {//如果用户距离上次域名请求超过24小时，允许获取新的域名列表
                synchronized (Logger.class) {
                }
                ClientLogger.log(logPrefix + "用户距离上次域名请求超过24小时，允许获取新的域名列表");
                fetchDomainList();
                prefsStore.setAllDomainFlag(false);
                prefsStore.setLastRefreshDomainTime(now);
                res.setPickAllDomain(true);
                domainCache = CommonUtils.buildIpConfig();
            } else {
                // Works on a copy, so the shared DomainCache changes only after picking finishes.
                domainCache = new DomainCache();
                DomainCache cache = BeanFactory.get(DomainCache.class);
                domainCache.copyFrom(cache);
            }
        } else {
            domainCache = new DomainCache();
            DomainCache cache = BeanFactory.get(DomainCache.class);
            domainCache.copyFrom(cache);
        }
        Gson gson = new Gson();
        gson.toJson(domainCache);
        synchronized (Logger.class) {
        }
        //挑选可用域名
        applyPickResult(domainCache);
        // Copies the picked index and the lists back into the shared DomainCache, then marks res
        // as finished and posts it on the event bus.
        BeanFactory.get(DomainCache.class).copyFrom(domainCache);
        MelvaTecApplication.getAppComponent().getDataManager().resetGeekApis("");
        res.setPickTaskOver(true);
        EventBus.Holder.getInstance().post(res);
    }
}
