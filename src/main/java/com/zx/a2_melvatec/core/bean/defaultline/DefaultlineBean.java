/*
 * Mutable data holder for one line record: ids for type, region, line, pool and config, display
 * text such as names and a grade image, numeric grades and percentages, and endpoint address
 * details. It has no logic of its own: each field is read and written through a matching getter
 * and setter, and toString builds a one-line dump. Primitive fields default to zero and String and
 * Object fields to null. Thirteen fields are typed Object, so whatever value the filler supplies
 * is kept as is.
 */
package com.zx.a2_melvatec.core.bean.defaultline;

public class DefaultlineBean {


    /**
     * The int ids read as 0 when never set, so a real id of 0 cannot be told apart from an unset
     * one.
     */
    private int typeId;
    private String typeName;
    private int lineRegionId;
    private int lineId;
    private String lineName;
    /**
     * Kept as raw text; nothing in this class parses or checks it.
     */
    private String lineConfig;

    /**
     * Plain double, 0.0 until set; no range is enforced, so a percentage outside 0 to 100 passes
     * through unchanged.
     */
    private double reviewPercent;
    private String gradeImage;
    private int lineGrade;
    /**
     * A primitive double, unlike the bandwidth field further down, which is typed Object.
     */
    private double avgBandwidth;// 平均带宽
    private int signalGrade;
    /**
     * Host and port are held separately; the int port has no range check, so any value, even a
     * negative one, is stored as given.
     */
    private String endpointIp;
    private int endpointPort;
    private String innerIp;
    private String gateway;

    /**
     * Each Object field returns exactly what was stored, whether a number, a string or null, with
     * no conversion. A caller that compares or does arithmetic on one must first check its runtime
     * type.
     */
    private Object country;
    private Object time;
    private Object packetLoss;
    private Object hardwareLoad;
    private Object upStream;
    private Object downStream;
    private Object bandwidth;
    private Object bandwidthLoad;
    private Object countryWeight;
    private Object regionId;
    private Object hostId;


    private Object lineGroupId;

    //    体验线路标识
    private Object isExperience;


    /**
     * Pool id is an int but the config id is a String, so the two ids cannot be compared directly;
     * neither field appears in toString.
     */
    private int linePoolId;
    private String lineConfigId;

    public double getAvgBandwidth() {
        return avgBandwidth;
    }

    public Object getBandwidth() {
        return bandwidth;
    }

    public Object getBandwidthLoad() {
        return bandwidthLoad;
    }

    public Object getCountry() {
        return country;
    }

    public Object getCountryWeight() {
        return countryWeight;
    }

    public Object getDownStream() {
        return downStream;
    }

    public String getEndpointIp() {
        return endpointIp;
    }

    /**
     * Returns 0 when the port was never set, which callers may need to treat as missing.
     */
    public int getEndpointPort() {
        return endpointPort;
    }

    public String getGateway() {
        return gateway;
    }

    public String getGradeImage() {
        return gradeImage;
    }

    public Object getHardwareLoad() {
        return hardwareLoad;
    }

    public Object getHostId() {
        return hostId;
    }

    public String getInnerIp() {
        return innerIp;
    }

    /**
     * Because the flag is typed Object, a check must handle whatever type was stored, and null
     * when it is unset, rather than assume a boolean.
     */
    public Object getIsExperience() {
        return isExperience;
    }

    public String getLineConfig() {
        return lineConfig;
    }

    public String getLineConfigId() {
        return lineConfigId;
    }

    public Object getLineGroupId() {
        return lineGroupId;
    }

    public int getLinePoolId() {
        return linePoolId;
    }

    public int getLineRegionId() {
        return lineRegionId;
    }

    public Object getPacketLoss() {
        return packetLoss;
    }

    public Object getRegionId() {
        return regionId;
    }

    public Object getTime() {
        return time;
    }

    public Object getUpStream() {
        return upStream;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public double getReviewPercent() {
        return reviewPercent;
    }

    public int getLineGrade() {
        return lineGrade;
    }

    public int getSignalGrade() {
        return signalGrade;
    }

    /**
     * Each setter stores its argument directly with no validation; a null passed to a String or
     * Object setter simply clears that field.
     */
    public void setAvgBandwidth(double avgBandwidth) {
        this.avgBandwidth = avgBandwidth;
    }

    public void setBandwidth(Object bandwidth) {
        this.bandwidth = bandwidth;
    }

    public void setBandwidthLoad(Object bandwidthLoad) {
        this.bandwidthLoad = bandwidthLoad;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public void setCountryWeight(Object countryWeight) {
        this.countryWeight = countryWeight;
    }

    public void setDownStream(Object downStream) {
        this.downStream = downStream;
    }

    public void setEndpointIp(String endpointIp) {
        this.endpointIp = endpointIp;
    }

    public void setEndpointPort(int endpointPort) {
        this.endpointPort = endpointPort;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setGradeImage(String gradeImage) {
        this.gradeImage = gradeImage;
    }

    public void setHardwareLoad(Object hardwareLoad) {
        this.hardwareLoad = hardwareLoad;
    }

    public void setHostId(Object hostId) {
        this.hostId = hostId;
    }

    public void setInnerIp(String innerIp) {
        this.innerIp = innerIp;
    }

    /**
     * Accepts any object as the flag, so producers and readers must agree on the type they use.
     */
    public void setIsExperience(Object isExperience) {
        this.isExperience = isExperience;
    }

    public void setLineConfig(String lineConfig) {
        this.lineConfig = lineConfig;
    }

    public void setLineConfigId(String lineConfigId) {
        this.lineConfigId = lineConfigId;
    }

    public void setLineGroupId(Object lineGroupId) {
        this.lineGroupId = lineGroupId;
    }

    public void setLinePoolId(int linePoolId) {
        this.linePoolId = linePoolId;
    }

    public void setLineRegionId(int lineRegionId) {
        this.lineRegionId = lineRegionId;
    }

    public void setPacketLoss(Object packetLoss) {
        this.packetLoss = packetLoss;
    }

    public void setRegionId(Object regionId) {
        this.regionId = regionId;
    }

    public void setTime(Object time) {
        this.time = time;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setReviewPercent(double reviewPercent) {
        this.reviewPercent = reviewPercent;
    }

    public void setLineGrade(int lineGrade) {
        this.lineGrade = lineGrade;
    }

    public void setSignalGrade(int signalGrade) {
        this.signalGrade = signalGrade;
    }

    public void setUpStream(Object upStream) {
        this.upStream = upStream;
    }

    /**
     * Builds the dump by concatenation, so null fields print as the text null. It covers every
     * field except linePoolId and lineConfigId.
     */
    @Override
    public String toString() {
        return "DefaultlineBean{" +
                "typeId=" + typeId +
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
                ", country=" + country +
                ", endpointIp='" + endpointIp + '\'' +
                ", endpointPort='" + endpointPort + '\'' +
                ", innerIp='" + innerIp + '\'' +
                ", gateway='" + gateway + '\'' +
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
                '}';
    }
}
