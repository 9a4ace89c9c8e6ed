/*
 * Describes one app entry with names, package name, icon string, label, pinyin strings, numeric
 * ids and flags, plus a list of regions and one selected region. Each RegionListDTO holds a
 * region's id, app id, name, version, an encrypted URL string and int flags, plus an isClick
 * boolean that the other fields do not set. Every value is stored and returned through plain
 * getters and setters, without validation or derived fields.
 */
package com.zx.a2_melvatec.core.bean.info;

import java.util.List;

public class PackInfoList {

    /**
     * name, androidPackageName, enName, pinyin and pinyinInitials start as empty strings, so
     * calling a String method on them before any setter runs does not throw, unless a setter
     * stores null; iconImage and label start null.
     */
    private String name = "",  iconImage, androidPackageName = "";
    private String label;
    private String enName = "";
    /**
     * Starts at 19999, matching AppInfo, so an entry whose sort is never set keeps that value
     * instead of 0.
     */
    private int sort = 19999;
    /**
     * id, status and type are boxed Integers that stay null until set, so unboxing one into an int
     * before its setter runs throws a NullPointerException.
     */
    private Integer id;//游戏id
    private Integer status;
    /**
     * These ints start at 0, and a value that was never set cannot be told apart from an explicit
     * 0.
     */
    private int isVerified, isDefaultSpeed, appId;
    private Integer type;
    private String pinyin = "";
    private String pinyinInitials = "";

    /**
     * Not derived from regionList; setSelectArea stores the given reference, which may or may not
     * be an element of that list.
     */
    private RegionListDTO selectArea;
    /**
     * Null until setRegionList runs; the getter returns the stored list itself, so changes made
     * through it change this entry.
     */
    private List<RegionListDTO> regionList;

    public String getAndroidPackageName() {
        return androidPackageName;
    }

    public int getAppId() {
        return appId;
    }

    public String getEnName() {
        return enName;
    }

    public String getIconImage() {
        return iconImage;
    }

    public Integer getId() {
        return id;
    }

    public int getIsDefaultSpeed() {
        return isDefaultSpeed;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPinyinInitials() {
        return pinyinInitials;
    }

    public List<RegionListDTO> getRegionList() {
        return regionList;
    }

    public RegionListDTO getSelectArea() {
        return selectArea;
    }

    public int getSort() {
        return sort;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public void setAndroidPackageName(String androidPackageName) {
        this.androidPackageName = androidPackageName;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDefaultSpeed(int isDefaultSpeed) {
        this.isDefaultSpeed = isDefaultSpeed;
    }

    public void setIsVerified(int isVerified) {
        this.isVerified = isVerified;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPinyinInitials(String pinyinInitials) {
        this.pinyinInitials = pinyinInitials;
    }

    public void setRegionList(List<RegionListDTO> regionList) {
        this.regionList = regionList;
    }

    public void setSelectArea(RegionListDTO selectArea) {
        this.selectArea = selectArea;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Static nested type for one region of the entry; every field except isClick is filled only
     * through a plain setter.
     */
    public static class RegionListDTO {
        private int id;
        private int appId;
        private String encryptUrl, regionName, version;
        /**
         * These four int flags start at 0 and have no range checks, so the setters keep any int
         * they receive.
         */
        private int isConnectWhiteIp, status, isShowAllRegion, isNationalService;
        /**
         * Starts false and changes only through setClick, which stores the value unchanged.
         */
        private boolean isClick=false;

        public int getAppId() {
            return appId;
        }

        public String getEncryptUrl() {
            return encryptUrl;
        }

        public int getId() {
            return id;
        }

        public int getIsConnectWhiteIp() {
            return isConnectWhiteIp;
        }

        public int getIsNationalService() {
            return isNationalService;
        }

        public int getIsShowAllRegion() {
            return isShowAllRegion;
        }

        public String getRegionName() {
            return regionName;
        }

        public int getStatus() {
            return status;
        }

        public String getVersion() {
            return version;
        }

        public boolean isClick() {
            return isClick;
        }


        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        public void setEncryptUrl(String encryptUrl) {
            this.encryptUrl = encryptUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsConnectWhiteIp(int isConnectWhiteIp) {
            this.isConnectWhiteIp = isConnectWhiteIp;
        }

        public void setIsNationalService(int isNationalService) {
            this.isNationalService = isNationalService;
        }

        public void setIsShowAllRegion(int isShowAllRegion) {
            this.isShowAllRegion = isShowAllRegion;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
