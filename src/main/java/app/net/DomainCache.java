/*
 * Holds the state of domain selection: the server's domain list, the locally stored backup
 * domains, the last picked domain and the index chosen by the picker. PickDomainTask works on a
 * copy made with copyFrom and then copies its result back into the shared instance.
 */
package app.net;

import java.util.ArrayList;
import java.util.List;

/**
 * 收集全局可用域名的情况
 */

public class DomainCache {

    public List<String> domainList;

    public List<String> cachedDomains;

    public boolean expired;

    public String lastPicked;

    public int index;//挑选出的可用域名的索引，包括本地缓存的域名

    public List<String> backupDomains;//本地缓存的域名

    /**
     * Creates cachedDomains even when given null or empty input, so the field is non-null
     * afterwards. Entries are appended with no duplicate check.
     */
    public void addCachedDomains(List<String> domains){
        if (cachedDomains == null) {
            cachedDomains = new ArrayList<>();
        }
        if (domains == null || domains.isEmpty()) return;
        cachedDomains.addAll(domains);
    }

    public List<String> getDomainList() {
        return domainList;
    }

    public List<String> getCachedDomains() {
        return cachedDomains;
    }

    public int getIndex() {
        return index;
    }

    public List<String> getBackupDomains() {
        return backupDomains;
    }

    public String getLastPicked() {
        return lastPicked;
    }

    public boolean isExpired() {
        return expired;
    }

    /**
     * original must be non-null. Each list is copied into a new ArrayList, so later changes to one
     * object's lists leave the other's alone, and a null list becomes an empty one. The scalar
     * fields are copied directly.
     */
    public void copyFrom(DomainCache original) {
        expired = original.expired;
        index = original.index;
        if (original.cachedDomains != null) {
            cachedDomains = new ArrayList<>(original.cachedDomains);
        }else{
            cachedDomains = new ArrayList<>(1);
        }
        if (original.domainList != null) {
            domainList = new ArrayList<>(original.domainList);
        }else{
            domainList = new ArrayList<>(1);
        }
        if (original.backupDomains != null) {
            backupDomains = new ArrayList<>(original.backupDomains);
        }else{
            backupDomains = new ArrayList<>(1);
        }
        lastPicked = original.lastPicked;
    }

    public void setDomainList(List<String> domainList) {
        this.domainList = domainList;
    }

    public void setCachedDomains(List<String> cachedDomains) {
        this.cachedDomains = cachedDomains;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setBackupDomains(List<String> backupDomains) {
        this.backupDomains = backupDomains;
    }

    public void setLastPicked(String lastPicked) {
        this.lastPicked = lastPicked;
    }
}
