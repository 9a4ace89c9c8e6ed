/*
 * Holds one line's configuration as plain fields: identifiers, endpoint and gateway addresses,
 * grades, a type, and load and bandwidth figures. Getters and setters pass values through
 * unchanged, and there is no toString or other logic. Many fields are typed Object, so the holder
 * accepts whatever value is assigned and readers must inspect or cast it themselves. The int and
 * double fields default to 0 and 0.0, so an unset value cannot be told apart from a real zero.
 */
package com.zx.a2_melvatec.core.bean.lineconfig;

public class LineConfigBean {
    public double getAvgBandwidth() {
        return avgBandwidth;
    }

    public void setAvgBandwidth(double avgBandwidth) {
        this.avgBandwidth = avgBandwidth;
    }

    /**
     * Returns the stored Object as is; callers cannot assume a number, because the field type
     * allows a string, a boxed number, another object or null.
     */
    public Object getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(Object bandwidth) {
        this.bandwidth = bandwidth;
    }

    public Object getBandwidthLoad() {
        return bandwidthLoad;
    }

    public void setBandwidthLoad(Object bandwidthLoad) {
        this.bandwidthLoad = bandwidthLoad;
    }

    public Object getCountry() {
        return country;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public Object getCountryWeight() {
        return countryWeight;
    }

    public void setCountryWeight(Object countryWeight) {
        this.countryWeight = countryWeight;
    }

    public Object getDownStream() {
        return downStream;
    }

    public void setDownStream(Object downStream) {
        this.downStream = downStream;
    }

    public String getEndpointIp() {
        return endpointIp;
    }

    public void setEndpointIp(String endpointIp) {
        this.endpointIp = endpointIp;
    }

    /**
     * The port is kept as a String, so any conversion to a number, and its failure on non-digits,
     * happens where it is read.
     */
    public String getEndpointPort() {
        return endpointPort;
    }

    public void setEndpointPort(String endpointPort) {
        this.endpointPort = endpointPort;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getGradeImage() {
        return gradeImage;
    }

    public void setGradeImage(String gradeImage) {
        this.gradeImage = gradeImage;
    }

    public Object getHardwareLoad() {
        return hardwareLoad;
    }

    public void setHardwareLoad(Object hardwareLoad) {
        this.hardwareLoad = hardwareLoad;
    }

    public Object getHostId() {
        return hostId;
    }

    public void setHostId(Object hostId) {
        this.hostId = hostId;
    }

    public String getInnerIp() {
        return innerIp;
    }

    public void setInnerIp(String innerIp) {
        this.innerIp = innerIp;
    }

    public Object getIsExperience() {
        return isExperience;
    }

    public void setIsExperience(Object isExperience) {
        this.isExperience = isExperience;
    }

    /**
     * Returns the stored configuration text unchanged; any parsing of it happens in the caller.
     */
    public String getLineConfig() {
        return lineConfig;
    }

    public void setLineConfig(String lineConfig) {
        this.lineConfig = lineConfig;
    }

    /**
     * lineGrade, signalGrade and lineId are primitives and read 0 when never set.
     */
    public int getLineGrade() {
        return lineGrade;
    }

    public void setLineGrade(int lineGrade) {
        this.lineGrade = lineGrade;
    }

    public Object getLineGroupId() {
        return lineGroupId;
    }

    public void setLineGroupId(Object lineGroupId) {
        this.lineGroupId = lineGroupId;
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

    public int getLineRegionId() {
        return lineRegionId;
    }

    public void setLineRegionId(int lineRegionId) {
        this.lineRegionId = lineRegionId;
    }

    public Object getPacketLoss() {
        return packetLoss;
    }

    public void setPacketLoss(Object packetLoss) {
        this.packetLoss = packetLoss;
    }

    public Object getRegionId() {
        return regionId;
    }

    public void setRegionId(Object regionId) {
        this.regionId = regionId;
    }

    public double getReviewPercent() {
        return reviewPercent;
    }

    public void setReviewPercent(double reviewPercent) {
        this.reviewPercent = reviewPercent;
    }

    public int getSignalGrade() {
        return signalGrade;
    }

    public void setSignalGrade(int signalGrade) {
        this.signalGrade = signalGrade;
    }

    public Object getTime() {
        return time;
    }

    public void setTime(Object time) {
        this.time = time;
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

    public Object getUpStream() {
        return upStream;
    }

    public void setUpStream(Object upStream) {
        this.upStream = upStream;
    }

    /**
     * avgBandwidth and reviewPercent are doubles, while the other bandwidth and load figures are
     * Objects; using them together in arithmetic needs a cast or conversion on the Object side.
     */
    private double avgBandwidth;
    private Object bandwidth;
    private Object bandwidthLoad;
    private Object country;
    private Object countryWeight;
    private Object downStream;
    /**
     * endpointIp, innerIp and gateway are plain strings with no format check on assignment.
     */
    private String endpointIp;
    private String endpointPort;
    private String gateway;
    private String gradeImage;
    private Object hardwareLoad;
    private Object hostId;
    private String innerIp;
    /**
     * isExperience is an Object rather than a boolean, so null, a Boolean or a number may all be
     * stored here.
     */
    private Object isExperience;
    private String lineConfig;
    private int lineGrade;
    private Object lineGroupId;
    /**
     * lineId, lineRegionId and typeId are ints, whereas lineGroupId, regionId and hostId are
     * Objects that may be null.
     */
    private int lineId;
    private String lineName;
    private int lineRegionId;
    private Object packetLoss;
    private Object regionId;
    private double reviewPercent;
    private int signalGrade;
    private Object time;
    private int typeId;
    private String typeName;
    private Object upStream;
}
