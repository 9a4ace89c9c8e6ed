/*
 * Models a line type as nested plain beans: a LineDefault holds a type id and name plus a list of
 * RegionNameListBean regions, each region holds its own list of LineInfoListBean lines, and each
 * line carries endpoint, quality and load values. Apart from toString, the only logic is in
 * LineInfoListBean, whose compareTo ranks two lines by a score built from the third local delay
 * sample, an optional time value and a country weight, so sorting lines by natural order puts the
 * lowest score first. Lists and arrays are stored and returned by reference, not copied.
 */
package com.zx.a2_melvatec.core.bean.linedefault;

import java.util.Arrays;
import java.util.List;

public class LineDefault {

    /**
     * Defaults to 0 when never set, and typeName to null.
     */
    private int typeId;
    private String typeName;
    /**
     * Regions under this type; null until set, and the getter hands back this same list, so edits
     * made by a caller change the bean.
     */
    private List<RegionNameListBean> regionNameList;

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
     * Prints the region list through List.toString, which calls each region's toString and, in
     * turn, every line's, so output grows with the whole tree.
     */
    @Override
    public String toString() {
        return "LineDefault{" +
                "typeId=" + typeId +
                ", typeName='" + typeName + '\'' +
                ", regionNameList=" + regionNameList +
                '}';
    }

    /**
     * One region: its int id, name, image string, an isMatching int and the lines it offers.
     */
    public static class RegionNameListBean {
        private int regionId;
        private String regionName;
        private String regionImage;
        /**
         * Stored as an int; no range is checked here.
         */
        private int isMatching;
        /**
         * Null until set; getLineInfoList returns this list itself, so sorting it in place by
         * natural order reorders the region's own lines by the score in
         * LineInfoListBean.compareTo.
         */
        private List<LineInfoListBean> lineInfoList;

        public int getIsMatching() {
            return isMatching;
        }

        public List<LineInfoListBean> getLineInfoList() {
            return lineInfoList;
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

        public void setIsMatching(int isMatching) {
            this.isMatching = isMatching;
        }

        public void setLineInfoList(List<LineInfoListBean> lineInfoList) {
            this.lineInfoList = lineInfoList;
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
         * Prints the line list through each line's toString, so one region's output includes every
         * line's full field dump.
         */
        @Override
        public String toString() {
            return "RegionNameListBean{" +
                    "regionId=" + regionId +
                    ", regionName='" + regionName + '\'' +
                    ", regionImage='" + regionImage + '\'' +
                    ", isMatching=" + isMatching +
                    ", lineInfoList=" + lineInfoList +
                    '}';
        }

        /**
         * One line's data. It implements the raw Comparable type, so compareTo accepts any Object
         * and must cast; mixing other types into a sorted collection fails at that cast.
         */
        public static class LineInfoListBean implements Comparable{

            /**
             * Local delay samples; only index 2 is read, by pingCalculate, so every bean that
             * takes part in compareTo needs a non-null array of at least three entries or the
             * comparison throws.
             */
            private int[] Localdelay;

            /**
             * Line-level type id and name, separate from the enclosing LineDefault's fields;
             * nothing here keeps the two in sync.
             */
            private int typeId;
            private String typeName;

            private int lineRegionId;
            private int lineId;

            private String lineName;
            private String lineConfig;

            private double reviewPercent;
            private String gradeImage;
            private int lineGrade;
            private double avgBandwidth;
            private int signalGrade;
            private String country;
            /**
             * Endpoint address and port, stored as given with no validation.
             */
            private String endpointIp;
            private int endpointPort;
            /**
             * Typed as Object, so any value type is accepted; toString prints it through its own
             * toString.
             */
            private Object innerIp;
            private Object gateway;
            /**
             * Added to the delay sample in the score only when lineConfigType is not 0.
             */
            private double time;
            private double packetLoss;
            private double hardwareLoad;
            private double upStream;
            private double downStream;
            private double bandwidth;
            private double bandwidthLoad;
            /**
             * Multiplies the whole score; a weight of 0 makes every score 0, so all such lines
             * compare equal, and a negative weight reverses the order.
             */
            private double countryWeight;
            /**
             * Object-typed and separate from the int regionId of RegionNameListBean; nothing here
             * links the two.
             */
            private Object regionId;
            private int hostId;
            private int lineGroupId;
            private int isExperience;
            /**
             * Chooses the score formula in pingCalculate: 0 uses the delay sample alone, any other
             * value adds time.
             */
            private int lineConfigType;
            private String updateConfig;

            /**
             * Plain flag with no part in the score; toString lists it near the front.
             */
            private boolean clickStatus;
            private int udp;

            public boolean isClickStatus() {
                return clickStatus;
            }

            public void setClickStatus(boolean clickStatus) {
                this.clickStatus = clickStatus;
            }

            /**
             * Returns the stored array itself, so writes into it change this bean's score at the
             * next comparison.
             */
            public int[] getLocaldelay() {
                return Localdelay;
            }

            /**
             * Stores the caller's array reference without copying it.
             */
            public void setLocaldelay(int[] localdelay) {
                Localdelay = localdelay;
            }

            public int getTypeId() {
                return typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public int getLineRegionId() {
                return lineRegionId;
            }

            public int getLineId() {
                return lineId;
            }

            public String getLineName() {
                return lineName;
            }

            public String getLineConfig() {
                return lineConfig;
            }

            public double getReviewPercent() {
                return reviewPercent;
            }

            public String getGradeImage() {
                return gradeImage;
            }

            public int getLineGrade() {
                return lineGrade;
            }

            public double getAvgBandwidth() {
                return avgBandwidth;
            }

            public int getSignalGrade() {
                return signalGrade;
            }

            public String getCountry() {
                return country;
            }

            public String getEndpointIp() {
                return endpointIp;
            }

            public int getEndpointPort() {
                return endpointPort;
            }

            public Object getInnerIp() {
                return innerIp;
            }

            public Object getGateway() {
                return gateway;
            }

            public double getTime() {
                return time;
            }

            public double getPacketLoss() {
                return packetLoss;
            }

            public double getHardwareLoad() {
                return hardwareLoad;
            }

            public double getUpStream() {
                return upStream;
            }

            public double getDownStream() {
                return downStream;
            }

            public double getBandwidth() {
                return bandwidth;
            }

            public double getBandwidthLoad() {
                return bandwidthLoad;
            }

            public double getCountryWeight() {
                return countryWeight;
            }

            public Object getRegionId() {
                return regionId;
            }

            public int getHostId() {
                return hostId;
            }

            public int getLineGroupId() {
                return lineGroupId;
            }

            public int getIsExperience() {
                return isExperience;
            }

            public int getLineConfigType() {
                return lineConfigType;
            }

            public String getUpdateConfig() {
                return updateConfig;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public void setLineRegionId(int lineRegionId) {
                this.lineRegionId = lineRegionId;
            }

            public void setLineId(int lineId) {
                this.lineId = lineId;
            }

            public void setLineName(String lineName) {
                this.lineName = lineName;
            }

            public void setLineConfig(String lineConfig) {
                this.lineConfig = lineConfig;
            }

            public void setReviewPercent(double reviewPercent) {
                this.reviewPercent = reviewPercent;
            }

            public void setGradeImage(String gradeImage) {
                this.gradeImage = gradeImage;
            }

            public void setLineGrade(int lineGrade) {
                this.lineGrade = lineGrade;
            }

            public void setAvgBandwidth(double avgBandwidth) {
                this.avgBandwidth = avgBandwidth;
            }

            public void setSignalGrade(int signalGrade) {
                this.signalGrade = signalGrade;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setEndpointIp(String endpointIp) {
                this.endpointIp = endpointIp;
            }

            public void setEndpointPort(int endpointPort) {
                this.endpointPort = endpointPort;
            }

            public void setInnerIp(Object innerIp) {
                this.innerIp = innerIp;
            }

            public void setGateway(Object gateway) {
                this.gateway = gateway;
            }

            public void setTime(double time) {
                this.time = time;
            }

            public void setPacketLoss(double packetLoss) {
                this.packetLoss = packetLoss;
            }

            public void setHardwareLoad(double hardwareLoad) {
                this.hardwareLoad = hardwareLoad;
            }

            public void setUpStream(double upStream) {
                this.upStream = upStream;
            }

            public void setDownStream(double downStream) {
                this.downStream = downStream;
            }

            public void setBandwidth(double bandwidth) {
                this.bandwidth = bandwidth;
            }

            public void setBandwidthLoad(double bandwidthLoad) {
                this.bandwidthLoad = bandwidthLoad;
            }

            public void setCountryWeight(double countryWeight) {
                this.countryWeight = countryWeight;
            }

            public void setRegionId(Object regionId) {
                this.regionId = regionId;
            }

            public void setHostId(int hostId) {
                this.hostId = hostId;
            }

            public void setLineGroupId(int lineGroupId) {
                this.lineGroupId = lineGroupId;
            }

            public void setIsExperience(int isExperience) {
                this.isExperience = isExperience;
            }

            public void setLineConfigType(int lineConfigType) {
                this.lineConfigType = lineConfigType;
            }

            public void setUpdateConfig(String updateConfig) {
                this.updateConfig = updateConfig;
            }

            public int getUdp() {
                return udp;
            }

            public void setUdp(int udp) {
                this.udp = udp;
            }

            /**
             * Uses Arrays.toString so the delay samples print as values rather than an array
             * identity, or as null when unset.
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
             * Score for one line, lower meaning earlier in a natural-order sort: the third delay
             * sample, plus time unless lineConfigType is 0, times countryWeight. It reads only the
             * argument's fields, so compareTo can apply it to this bean and to the other bean
             * alike.
             */
            private double pingCalculate(LineInfoListBean lineInfoListBean){
                if (lineInfoListBean.getLineConfigType() == 0){
                    // E.g. delay samples {10, 20, 40} with weight 1.5 give 40 * 1.5 = 60.
                    return lineInfoListBean.getLocaldelay()[2] * lineInfoListBean.getCountryWeight();
                }else {
                    // E.g. the same samples and weight with time 20 give (40 + 20) * 1.5 = 90.
                    return (lineInfoListBean.getLocaldelay()[2] + lineInfoListBean.getTime()) * lineInfoListBean.getCountryWeight();
                }
            }

            /**
             * Orders two lines by their pingCalculate scores, so two distinct lines with the same
             * score compare as 0.
             */
            @Override
            public int compareTo(Object obj) {
                // An argument that is not a LineInfoListBean throws ClassCastException here; null
                // passes the cast and reaches the check below.
                LineInfoListBean lineInfoListBean = (LineInfoListBean) obj;
                // Null yields 1, ranking this bean above a null argument; the check comes before
                // any score is computed, so a null never reaches pingCalculate.
                if (lineInfoListBean == null){
                    return 1;
                }
                // Returns a negative value for a lower score, a positive value for a higher score,
                // and 0 for equal scores.
                return Double.compare(pingCalculate(this), pingCalculate(lineInfoListBean));
            }
        }
    }
}
