/*
 * Holds the result of an update check as plain mutable fields, read and written through accessors
 * with no validation. It stores whether the installed build is current, the newest version string,
 * a force-update value kept as text rather than a boolean, release notes and a download location.
 */
package com.zx.a2_melvatec.core.bean.update;

public class UpdateBean {
    private boolean isLatest;
    private String latestVersion;
    private String isForceUpdate;
    private String updateInfo;
    private String downloadAddress;
    /**
     * This flag is separate from isLatest: each has its own accessor pair, and nothing here keeps
     * the two in step.
     */
    private boolean isLatestVersion;

    public boolean isLatest() {
        return isLatest;
    }

    public void setLatest(boolean latest) {
        isLatest = latest;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public boolean isLatestVersion() {
        return isLatestVersion;
    }

    public void setIsLatestVersion(boolean latestVersion) {
        isLatestVersion = latestVersion;
    }

    /**
     * Reports five fields and leaves out isLatestVersion, so a logged instance does not show that
     * flag.
     */
    @Override
    public String toString() {
        return "UpdateBean{" +
                "isLatest=" + isLatest +
                ", latestVersion='" + latestVersion + '\'' +
                ", isForceUpdate='" + isForceUpdate + '\'' +
                ", updateInfo='" + updateInfo + '\'' +
                ", downloadAddress='" + downloadAddress + '\'' +
                '}';
    }
}
