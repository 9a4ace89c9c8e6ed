/*
 * Holds a tree of plain data objects for a line listing, with getters and setters only and no
 * shared state or required call order. The top-level object carries a backup line group,
 * interstitial ad settings, a list of line types, a public test IP string and a user record. Each
 * line type holds regions, and each region holds three separate lists of line entries. The line
 * entry class is the only one with logic. It turns its measured delay, extra time, country weight
 * and added delay into one score, and compareTo sorts entries by that score, smallest first.
 */
package com.zx.a2_melvatec.core.bean.linedefault;

import com.zx.a2_melvatec.core.bean.banner.AdCustomizeBean;

import java.util.Arrays;
import java.util.List;

public class SocksDefaultListBean {

    /**
     * Backup lines reuse the deepest line entry type, so each backup entry has the same scoring
     * and compareTo ordering as entries in the region lists.
     */
    private BackupLineBean backupLine;
    private InterstitialADConfig interstitialAdConfig;
    private List<LineListBean> lineList;
    /**
     * Stored as a plain string with no format check; whatever is assigned comes back unchanged
     * from getPublicTestIp.
     */
    private String publicTestIp;
    private UserInfoBean userInfo;

    public BackupLineBean getBackupLine() {
        return backupLine;
    }
    /**
     * The accessor pair is spelled with ADConfig while the field is interstitialAdConfig; both
     * setInterstitialADConfig and this getter touch that one field.
     */
    public InterstitialADConfig getInterstitialADConfig() {
        return interstitialAdConfig;
    }
    /**
     * Interstitial ad settings: an id string and an int switch. The switch stays 0 and the id
     * stays null until their setters are called.
     */
    public static class InterstitialADConfig {
        private String interstitialAdId;
        private int interstitialAdSwitch;

        public String getInterstitialAdId() {
            return interstitialAdId;
        }

        public int getInterstitialAdSwitch() {
            return interstitialAdSwitch;
        }

        public void setInterstitialAdId(String interstitialAdId) {
            this.interstitialAdId = interstitialAdId;
        }

        public void setInterstitialAdSwitch(int interstitialAdSwitch) {
            this.interstitialAdSwitch = interstitialAdSwitch;
        }
    }
    /**
     * Returns the stored list reference itself, so a caller that sorts or edits it changes the
     * list held here.
     */
    public List<LineListBean> getLineList() {
        return lineList;
    }

    public String getPublicTestIp() {
        return publicTestIp;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setBackupLine(BackupLineBean backupLineBean) {
        this.backupLine = backupLineBean;
    }
    public void setInterstitialADConfig(InterstitialADConfig interstitialAdConfig) {
        this.interstitialAdConfig = interstitialAdConfig;
    }
    public void setLineList(List<LineListBean> lineListBean) {
        this.lineList = lineListBean;
    }

    public void setPublicTestIp(String publicTestIpBean) {
        this.publicTestIp = publicTestIpBean;
    }

    public void setUserInfo(UserInfoBean userInfoBean) {
        this.userInfo = userInfoBean;
    }

    /**
     * Wraps one list, video, of line entries; getVideo and setVideo read and store the list
     * reference as is.
     */
    public static class BackupLineBean {
        private List<LineListBean.RegionNameListBean.LineInfoListBean> video;

        public List<LineListBean.RegionNameListBean.LineInfoListBean> getVideo() {
            return video;
        }

        public void setVideo(List<LineListBean.RegionNameListBean.LineInfoListBean> videoBean) {
            this.video = videoBean;
        }
    }

    /**
     * One line type: its int id, its name and the regions it offers, each region holding its own
     * line lists.
     */
    public static class LineListBean {

        private List<RegionNameListBean> regionNameList;
        /**
         * An int, so it reads 0 when never set; 0 cannot be told apart from an explicit 0.
         */
        private int typeId;
        private String typeName;

        public List<RegionNameListBean> getRegionNameList() {
            return regionNameList;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setRegionNameList(List<RegionNameListBean> regionNameList) {
            this.regionNameList = regionNameList;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * One region inside a line type: id, name, image, an optional ad bean, two int flags and
         * three lists of line entries.
         */
        public static class RegionNameListBean {

            //广告
            private AdCustomizeBean adCustomize;

            private int regionId;
            private String regionName;
            private String regionImage;
            /**
             * An int flag that defaults to 0; this class only stores it and applies no meaning to
             * its values.
             */
            private int isMatching;
            private int poolType;
            /**
             * This list has a matching getter and setter by the same name, unlike the two lists
             * below.
             */
            private List<LineInfoListBean> defaultPoolList;
            /**
             * Read and written through getLineInfoList and setLineInfoList, not through accessors
             * named after this field.
             */
            private List<LineInfoListBean> linePoolList;
            /**
             * Read and written through getLineGlobalList and setLineGlobalList; the accessors
             * named getLineInfoList and setLineInfoList reach linePoolList instead.
             */
            private List<LineInfoListBean> lineInfoList;

            public AdCustomizeBean getAdCustomize() {
                return adCustomize;
            }

            public List<LineInfoListBean> getDefaultPoolList() {
                return defaultPoolList;
            }

            public int getIsMatching() {
                return isMatching;
            }

            /**
             * Returns the lineInfoList field, which is the third list and not the one
             * getLineInfoList returns.
             */
            public List<LineInfoListBean> getLineGlobalList() {
                return lineInfoList;
            }

            /**
             * Returns linePoolList. Code that calls getLineInfoList after setLineGlobalList gets a
             * different list from the one it just set.
             */
            public List<LineInfoListBean> getLineInfoList() {
                return linePoolList;
            }

            public int getPoolType() {
                return poolType;
            }

            public int getRegionId() {
                return regionId;
            }

            public String getRegionImage() {
                return regionImage;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setAdCustomize(AdCustomizeBean adCustomizeBean) {
                this.adCustomize = adCustomizeBean;
            }

            public void setDefaultPoolList(List<LineInfoListBean> defaultPoolListBean) {
                this.defaultPoolList = defaultPoolListBean;
            }

            public void setIsMatching(int isMatching) {
                this.isMatching = isMatching;
            }

            /**
             * Stores into lineInfoList, the field returned by getLineGlobalList.
             */
            public void setLineGlobalList(List<LineInfoListBean> linePoolListBean) {
                this.lineInfoList = linePoolListBean;
            }

            /**
             * Stores into linePoolList, the field returned by getLineInfoList.
             */
            public void setLineInfoList(List<LineInfoListBean> lineInfoListBean) {
                this.linePoolList = lineInfoListBean;
            }

            public void setPoolType(int poolType) {
                this.poolType = poolType;
            }

            public void setRegionId(int regionId) {
                this.regionId = regionId;
            }

            public void setRegionImage(String regionImage) {
                this.regionImage = regionImage;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            /**
             * The printed lineInfoList label shows the linePoolList field. adCustomize, poolType,
             * defaultPoolList and the lineInfoList field are left out of the output.
             */
            @Override
            public String toString() {
                return "RegionNameListBean{" +
                        "regionId=" + regionId +
                        ", regionName='" + regionName + '\'' +
                        ", regionImage='" + regionImage + '\'' +
                        ", isMatching=" + isMatching +
                        ", lineInfoList=" + linePoolList +
                        '}';
            }

            /**
             * A single line entry. It implements the raw Comparable, so compareTo takes Object and
             * casts, and sorting a list of these orders it by the delay score from pingCalculate.
             */
            public static class LineInfoListBean implements Comparable{
                private String updateConfig;
                /**
                 * Defaults to false and is printed by toString; this class only stores it.
                 */
                private boolean clickStatus;
                /**
                 * Defaults to false and is left out of toString.
                 */
                private boolean childIsLoading;

                /**
                 * Returns the stored array itself, not a copy; writing an element through it
                 * changes what the score methods read.
                 */
                public Integer[] getLocaldelay() {
                    return Localdelay;
                }

                /**
                 * Stores the given array reference as is. The score methods read index 2, so the
                 * array must have at least three elements and a non-null element at index 2.
                 * Otherwise indexing throws ArrayIndexOutOfBoundsException, or unboxing throws
                 * NullPointerException.
                 */
                public void setLocaldelay(Integer[] localdelay) {
                    Localdelay = localdelay;
                }

                /**
                 * Three boxed delays, all 0 at start; only index 2 is used by pingCalculate,
                 * getCalculateValue and getTestSpeedMs, so an unmeasured entry scores as zero
                 * delay.
                 */
                private Integer[] Localdelay = {0, 0, 0};//默认为0

                //typeName	String	线路类型名称  typeId	Int	线路类型Id
                private int typeId;
                private String typeName;

                //lineRegionId	Int	线路区域Id lineId	Int	线路Id lineName	String	线路名称
                private int lineRegionId;
                private int lineId;
                private String lineName;

                //lineGrade	Int	线路等级
                private int lineGrade;

                private double avgBandwidth;
                private double bandwidth;
                private double bandwidthLoad;

                public boolean isChildIsLoading() {
                    return childIsLoading;
                }

                public void setChildIsLoading(boolean childIsLoading) {
                    this.childIsLoading = childIsLoading;
                }

                public boolean isClickStatus() {
                    return clickStatus;
                }

                public void setClickStatus(boolean clickStatus) {
                    this.clickStatus = clickStatus;
                }


                //signalGrade	Int	信号等级
                private int signalGrade;

                //country	String	国家地址简称	endpointIp	String	接入者Ip地址	endpointPort	Int	接入者端口
                private String country;
                private String endpointIp;
                private int endpointPort;

                /**
                 * Typed as Object, so these hold whatever value is assigned, and toString prints
                 * them with their own toString.
                 */
                private Object innerIp;
                private Object gateway;
                /**
                 * Added to the delay at index 2 only when lineConfigType is not 0; with type 0 it
                 * has no effect on the score.
                 */
                private double time;
                /**
                 * Stored and printed only; it plays no part in the score.
                 */
                private double packetLoss;

                private double hardwareLoad;
                private double upStream;
                private double downStream;

                /**
                 * Multiplies the delay term in the score. Left at its default 0.0, the score falls
                 * to incrDelay alone. For example, with weight 0 and incrDelay 5, every delay
                 * scores 5.
                 */
                private double countryWeight;
                /**
                 * Typed as Object, unlike the int regionId in RegionNameListBean, so its value is
                 * not converted to a number here.
                 */
                private Object regionId;
                private int hostId;

                private int lineGroupId;
                private int isExperience;
                /**
                 * Chooses the score formula: 0 means delay times weight plus incrDelay; any other
                 * value adds time to the delay before weighting.
                 */
                private int lineConfigType;
                private int udp;
                /**
                 * 排序时附加的延迟
                 */
                private double incrDelay;
                /**
                 * This and the fields below it down to feeType are left out of toString, as are
                 * childIsLoading and incrDelay.
                 */
                private int linePoolId;
                private int lineConfigId;

                //线路配置信息
                private String lineConfig;

                private String upDomain;

                //接入IP
                private String connectIp;
                //接入端口
                private int connectPort;

                //线路池名称
                private String linePoolName;

                private int poolLineType;

                private int speedLimit;

                private int feeType;

                public Object getRegionId() {
                    return regionId;
                }

                public void setRegionId(Object regionId) {
                    this.regionId = regionId;
                }

                public String getUpdateConfig() {
                    return updateConfig;
                }

                public void setUpdateConfig(String updateConfig) {
                    this.updateConfig = updateConfig;
                }

                public String getUpDomain() {
                    return upDomain;
                }

                public void setUpDomain(String upDomain) {
                    this.upDomain = upDomain;
                }


                public int getLinePoolId() {
                    return linePoolId;
                }

                public void setLinePoolId(int linePoolId) {
                    this.linePoolId = linePoolId;
                }

                public int getLineConfigId() {
                    return lineConfigId;
                }

                public void setLineConfigId(int lineConfigId) {
                    this.lineConfigId = lineConfigId;
                }


                public String getLineConfig() {
                    return lineConfig;
                }

                public void setLineConfig(String lineConfig) {
                    this.lineConfig = lineConfig;
                }

                public String getConnectIp() {
                    return connectIp;
                }

                public void setConnectIp(String connectIp) {
                    this.connectIp = connectIp;
                }

                public int getConnectPort() {
                    return connectPort;
                }

                public void setConnectPort(int connectPort) {
                    this.connectPort = connectPort;
                }


                public String getLinePoolName() {
                    return linePoolName;
                }

                public void setLinePoolName(String linePoolName) {
                    this.linePoolName = linePoolName;
                }

                public int getPoolLineType() {
                    return poolLineType;
                }

                public void setPoolLineType(int poolLineType) {
                    this.poolLineType = poolLineType;
                }

                public int getSpeedLimit() {
                    return speedLimit;
                }

                public void setSpeedLimit(int speedLimit) {
                    this.speedLimit = speedLimit;
                }

                public int getFeeType() {
                    return feeType;
                }

                public void setFeeType(int feeType) {
                    this.feeType = feeType;
                }

                public double getIncrDelay() {
                    return incrDelay;
                }

                public void setIncrDelay(double incrDelay) {
                    this.incrDelay = incrDelay;
                }

                public int getTypeId() {
                    return typeId;
                }

                public void setTypeId(int typeId) {
                    this.typeId = typeId;
                }

                public String getTypeName() {
                    return typeName;
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }

                public int getLineRegionId() {
                    return lineRegionId;
                }

                public void setLineRegionId(int lineRegionId) {
                    this.lineRegionId = lineRegionId;
                }

                public int getLineId() {
                    return lineId;
                }

                public void setLineId(int lineId) {
                    this.lineId = lineId;
                }

                public String getLineName() {
                    return lineName;
                }

                public void setLineName(String lineName) {
                    this.lineName = lineName;
                }

                public int getLineGrade() {
                    return lineGrade;
                }

                public void setLineGrade(int lineGrade) {
                    this.lineGrade = lineGrade;
                }

                public double getAvgBandwidth() {
                    return avgBandwidth;
                }

                public void setAvgBandwidth(double avgBandwidth) {
                    this.avgBandwidth = avgBandwidth;
                }

                public double getBandwidth() {
                    return bandwidth;
                }

                public void setBandwidth(double bandwidth) {
                    this.bandwidth = bandwidth;
                }

                public double getBandwidthLoad() {
                    return bandwidthLoad;
                }

                public void setBandwidthLoad(double bandwidthLoad) {
                    this.bandwidthLoad = bandwidthLoad;
                }

                public int getSignalGrade() {
                    return signalGrade;
                }

                public void setSignalGrade(int signalGrade) {
                    this.signalGrade = signalGrade;
                }

                public String getCountry() {
                    return country;
                }

                public void setCountry(String country) {
                    this.country = country;
                }

                public String getEndpointIp() {
                    return endpointIp;
                }

                public void setEndpointIp(String endpointIp) {
                    this.endpointIp = endpointIp;
                }

                public int getEndpointPort() {
                    return endpointPort;
                }

                public void setEndpointPort(int endpointPort) {
                    this.endpointPort = endpointPort;
                }

                public Object getInnerIp() {
                    return innerIp;
                }

                public void setInnerIp(Object innerIp) {
                    this.innerIp = innerIp;
                }

                public Object getGateway() {
                    return gateway;
                }

                public void setGateway(Object gateway) {
                    this.gateway = gateway;
                }

                public double getTime() {
                    return time;
                }

                public void setTime(double time) {
                    this.time = time;
                }

                public double getPacketLoss() {
                    return packetLoss;
                }

                public void setPacketLoss(double packetLoss) {
                    this.packetLoss = packetLoss;
                }

                public double getHardwareLoad() {
                    return hardwareLoad;
                }

                public void setHardwareLoad(double hardwareLoad) {
                    this.hardwareLoad = hardwareLoad;
                }

                public double getUpStream() {
                    return upStream;
                }

                public void setUpStream(double upStream) {
                    this.upStream = upStream;
                }

                public double getDownStream() {
                    return downStream;
                }

                public void setDownStream(double downStream) {
                    this.downStream = downStream;
                }

                public double getCountryWeight() {
                    return countryWeight;
                }

                public void setCountryWeight(double countryWeight) {
                    this.countryWeight = countryWeight;
                }

                public int getHostId() {
                    return hostId;
                }

                public void setHostId(int hostId) {
                    this.hostId = hostId;
                }

                public int getLineGroupId() {
                    return lineGroupId;
                }

                public void setLineGroupId(int lineGroupId) {
                    this.lineGroupId = lineGroupId;
                }

                public int getIsExperience() {
                    return isExperience;
                }

                public void setIsExperience(int isExperience) {
                    this.isExperience = isExperience;
                }

                public int getLineConfigType() {
                    return lineConfigType;
                }

                public void setLineConfigType(int lineConfigType) {
                    this.lineConfigType = lineConfigType;
                }

                public int getUdp() {
                    return udp;
                }

                public void setUdp(int udp) {
                    this.udp = udp;
                }

                public double getReviewPercent() {
                    return reviewPercent;
                }

                public void setReviewPercent(double reviewPercent) {
                    this.reviewPercent = reviewPercent;
                }

                public String getGradeImage() {
                    return gradeImage;
                }

                public void setGradeImage(String gradeImage) {
                    this.gradeImage = gradeImage;
                }

                /**
                 * The cast runs before the null check. A null argument passes the cast and returns
                 * 1, so this entry ranks after null. An argument of any other class throws
                 * ClassCastException. Ties in score compare as 0, and Double.compare keeps the
                 * order consistent for NaN.
                 */
                @Override
                public int compareTo(Object o) {
                    LineInfoListBean lineInfoListBean = (LineInfoListBean) o;
                    if (lineInfoListBean == null) {
                        return 1;
                    }
                    //从小到大
                    return Double.compare(pingCalculate(this), pingCalculate(lineInfoListBean));
                }

                /**
                 * Score for ordering. With lineConfigType 0, delay 80, weight 1.5 and incrDelay
                 * 10, it gives 80*1.5+10 = 130. With any other type and time 20, it gives
                 * (80+20)*1.5+10 = 160. The whole delay term is scaled, but incrDelay never is.
                 */
                private double pingCalculate(LineInfoListBean lineInfoListBean) {
                    if (lineInfoListBean.getLineConfigType() == 0) {
                        return lineInfoListBean.getLocaldelay()[2] * lineInfoListBean.getCountryWeight() + lineInfoListBean.getIncrDelay();
                    } else {
                        return (lineInfoListBean.getLocaldelay()[2] + lineInfoListBean.getTime()) * lineInfoListBean.getCountryWeight() + lineInfoListBean.getIncrDelay();
                    }
                }

                /**
                 * Builds the same formula as text for display, with the delay cut to an int and
                 * the doubles in Java's default form. With the numbers above, type 0 gives
                 * "80*1.5+10.0" and any other type gives "((80+20.0)*1.5)+10.0". Changes to
                 * pingCalculate need the same change here to keep the two matching.
                 */
                public String getCalculateValue() {
                    if (getLineConfigType() == 0) {
                        return getLocaldelay()[2].intValue() + "*" + getCountryWeight() + "+" + incrDelay;
                    } else {
                        return "((" + getLocaldelay()[2].intValue() + "+" + getTime() + ")*" + getCountryWeight() + ")+" + incrDelay;
                    }
                }

                /**
                 * Raw delay without weight or incrDelay. Type 0 returns 80.0 from the example
                 * above; any other type returns 80+20 = 100.0. It can differ from the value that
                 * orders the list.
                 */
                public double getTestSpeedMs() {
                    if (getLineConfigType() == 0) {
                        return getLocaldelay()[2];
                    } else {
                        return getLocaldelay()[2] + getTime();
                    }
                }

                /**
                 * Arrays.toString prints Localdelay as, for example, [0, 0, 0]. The fields from
                 * linePoolId to feeType, plus childIsLoading and incrDelay, are not printed.
                 */
                @Override
                public String toString() {
                    return "LineInfoListBean{" +
                            "updateConfig='" + updateConfig + '\'' +
                            ", clickStatus=" + clickStatus +
                            ", Localdelay=" + Arrays.toString(Localdelay) +
                            ", typeId=" + typeId +
                            ", typeName='" + typeName + '\'' +
                            ", lineRegionId=" + lineRegionId +
                            ", lineId=" + lineId +
                            ", lineName='" + lineName + '\'' +
                            ", lineConfig='" + lineConfig + '\'' +
                            ", reviewPercent=" + reviewPercent +
                            ", gradeImage='" + gradeImage + '\'' +
                            ", lineGrade=" + lineGrade +
                            ", avgBandwidth=" + avgBandwidth +
                            ", signalGrade=" + signalGrade +
                            ", country='" + country + '\'' +
                            ", endpointIp='" + endpointIp + '\'' +
                            ", endpointPort=" + endpointPort +
                            ", innerIp=" + innerIp +
                            ", gateway=" + gateway +
                            ", time=" + time +
                            ", packetLoss=" + packetLoss +
                            ", hardwareLoad=" + hardwareLoad +
                            ", upStream=" + upStream +
                            ", downStream=" + downStream +
                            ", bandwidth=" + bandwidth +
                            ", bandwidthLoad=" + bandwidthLoad +
                            ", countryWeight=" + countryWeight +
                            ", regionId=" + regionId +
                            ", hostId=" + hostId +
                            ", lineGroupId=" + lineGroupId +
                            ", isExperience=" + isExperience +
                            ", lineConfigType=" + lineConfigType +
                            ", udp=" + udp +
                            '}';
                }

                /**
                 * 评论率
                 */
                private double reviewPercent;

                /**
                 * 图片
                 */
                private String gradeImage;

            }
        }
    }
    /**
     * Prints only userInfo and lineList, the latter through each nested toString; backupLine, the
     * ad config and publicTestIp are omitted.
     */
    @Override
    public String toString() {
        return "SocksDefaultListBean{" +
                "userInfo=" + userInfo +
                ", lineList=" + lineList +
                '}';
    }

    /**
     * User record. Numeric values use the Double wrapper, so each reads null until set and whole
     * numbers print as 1.0 in toString. Several fields are typed as Object and take any value as
     * is.
     */
    public static class UserInfoBean {

        private String invitationCode;
        private String uid;
        private Object facebookName;
        private Double isSetPwd;
        private Double isEditNickName;
        private Object wx;
        private String username;
        private Object email;
        private Object googleName;
        private String createDate;
        private String qq;
        private Double identityType;
        private Double timeType;
        private String areaCode;
        /**
         * A Double holds whole numbers exactly only up to 2^53; an id larger than that loses
         * precision once stored here.
         */
        private Double userId;
        private String phone;
        private String vipTime;
        private String time;
        private String vipDay;
        private Object appleName;

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getUid() {
            return uid;
        }

        public Object getFacebookName() {
            return facebookName;
        }

        public Double getIsSetPwd() {
            return isSetPwd;
        }

        public Double getIsEditNickName() {
            return isEditNickName;
        }

        public Object getWx() {
            return wx;
        }

        public String getUsername() {
            return username;
        }

        public Object getEmail() {
            return email;
        }

        public Object getGoogleName() {
            return googleName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getQq() {
            return qq;
        }

        public Double getIdentityType() {
            return identityType;
        }

        public Double getTimeType() {
            return timeType;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public Double getUserId() {
            return userId;
        }

        public String getPhone() {
            return phone;
        }

        public String getVipTime() {
            return vipTime;
        }

        public String getTime() {
            return time;
        }

        public String getVipDay() {
            return vipDay;
        }

        public Object getAppleName() {
            return appleName;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setFacebookName(Object facebookName) {
            this.facebookName = facebookName;
        }

        public void setIsSetPwd(Double isSetPwd) {
            this.isSetPwd = isSetPwd;
        }

        public void setIsEditNickName(Double isEditNickName) {
            this.isEditNickName = isEditNickName;
        }

        public void setWx(Object wx) {
            this.wx = wx;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setGoogleName(Object googleName) {
            this.googleName = googleName;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setIdentityType(Double identityType) {
            this.identityType = identityType;
        }

        public void setTimeType(Double timeType) {
            this.timeType = timeType;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setUserId(Double userId) {
            this.userId = userId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setVipTime(String vipTime) {
            this.vipTime = vipTime;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setVipDay(String vipDay) {
            this.vipDay = vipDay;
        }

        public void setAppleName(Object appleName) {
            this.appleName = appleName;
        }

        /**
         * Prints every one of the twenty fields, including phone, email and uid, exactly as
         * stored.
         */
        @Override
        public String toString() {
            return "UserInfoBean{" +
                    "invitationCode='" + invitationCode + '\'' +
                    ", uid='" + uid + '\'' +
                    ", facebookName=" + facebookName +
                    ", isSetPwd=" + isSetPwd +
                    ", isEditNickName=" + isEditNickName +
                    ", wx=" + wx +
                    ", username='" + username + '\'' +
                    ", email=" + email +
                    ", googleName=" + googleName +
                    ", createDate='" + createDate + '\'' +
                    ", qq='" + qq + '\'' +
                    ", identityType=" + identityType +
                    ", timeType=" + timeType +
                    ", areaCode='" + areaCode + '\'' +
                    ", userId=" + userId +
                    ", phone='" + phone + '\'' +
                    ", vipTime='" + vipTime + '\'' +
                    ", time='" + time + '\'' +
                    ", vipDay='" + vipDay + '\'' +
                    ", appleName=" + appleName +
                    '}';
        }
    }
}
