/*
 * Adds payment fields to PayBaseBean, keeping underscore field names such as nonce_str, mch_id,
 * prepay_id, sign and return_code, plus endTime, timestamp, outTradeNo and a remaining integral
 * count. All accessors store and return values unchanged, and the sign value is only held here,
 * never computed.
 */
package com.zx.a2_melvatec.core.bean.wechat;

public class WechatPayBean extends PayBaseBean {

    /**
     * Starts as a fixed string rather than null, so getAppid returns it until setAppid replaces
     * it. This field is separate from PayBaseBean's appId. getAppid and getAppId differ only in
     * letter case and read different fields, so setting one leaves the other as it was.
     */
    private String appid = "YOUR_WECHAT_APP_ID";
    /**
     * A primitive int, so it reads 0 when it was never set.
     */
    private int remainingIntegral;
    private String nonce_str;
    private String mch_id;
    private String sign;
    private String trade_type;
    private String return_msg;
    private String endTime;
    private String result_code;
    private String return_code;
    private String prepay_id;
    private String timestamp;
    private String outTradeNo;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public int getRemainingIntegral() {
        return remainingIntegral;
    }

    public void setRemainingIntegral(int remainingIntegral) {
        this.remainingIntegral = remainingIntegral;
    }

    @Override
    public String toString() {
        // Lists eleven fields. It leaves out remainingIntegral, outTradeNo and every field
        // inherited from PayBaseBean. For appid it prints the current value, which is the fixed
        // default unless setAppid has replaced it.
        return "WechatPayBean{" +
                "timestamp='" + timestamp + '\'' +
                ", nonce_str='" + nonce_str + '\'' +
                ", appid='" + appid + '\'' +
                ", sign='" + sign + '\'' +
                ", trade_type='" + trade_type + '\'' +
                ", return_msg='" + return_msg + '\'' +
                ", result_code='" + result_code + '\'' +
                ", mch_id='" + mch_id + '\'' +
                ", return_code='" + return_code + '\'' +
                ", prepay_id='" + prepay_id + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
