/*
 * Mutable holder for one plan (套餐): id and titles, several parallel price sets (a base set, an ios
 * set, a google set with backups and a currency unit, and a usd set), plus links, pay types, and
 * int flags for trial and coupon use. Most members are plain getters and setters. getPayType,
 * getPrice, getUsdOriginalPrice and getUsdPrice put in a default when the value is missing and
 * write it back to the field, so the first read changes the object. toString prints a subset of
 * fields, read straight from the fields.
 */
package com.zx.a2_melvatec.core.bean.defaultline;

import java.util.List;

import app.util.CommonUtils;

/**
 * @Description: 套餐
 */
public class MealBean {

    /**
     * false until setSelected is called; it is printed first by toString.
     */
    private boolean isSelected;

    /**
     * Boxed but set to 0 up front, so getId returns 0 rather than null unless setId(null) is
     * called.
     */
    private Integer id = 0;
    private String name;
    private String topTitle;
    private String bottomTitle;

    /**
     * Held as a primitive double, while its getter and setter use Double, so the value is boxed
     * and unboxed at that boundary.
     */
    private double originalPrice;
    private Double addDay;
    private Double giveDay;
    private String remark;
    private String discount;

    /**
     * price is boxed and may be null until getPrice replaces a null with 0.0; the other Double
     * fields here are never defaulted.
     */
    private Double price;
    private Double givePrice;
    /**
     * iosPrice is a primitive and reads 0.0 when unset, while the other two ios amounts are Double
     * and stay null.
     */
    private double iosPrice;
    private Double iosOriginalPrice;
    private Double iosGivePrice;

    /**
     * Boxed Integer, null until set; unboxing it to int without a null check throws
     * NullPointerException.
     */
    private Integer isRenewFee;
    private double firstFee;

    private int giveMon;// 赠送月数
    private Double hot; // 热门
    private String illustrate;// 说明


    /**
     * All google amounts are primitive doubles, so an unset one reads as 0.0 and cannot be told
     * apart from a real zero price.
     */
    private double googlePrice;// 谷歌总价格
    private double googleDiscountPrice;//折后价格
    private double googleOriginalPrice;//折前价格
    private double googlePriceBackup;//谷歌备用价格
    private double avgPrice;

    private double googleGivePrice;
    /**
     * A single pay type string, separate from the payTypes list; only getPayType replaces an empty
     * value.
     */
    private String payType;
    private String jumpType;
    private double googleFirstFee;
    private double googleFirstFeeBackUp;

    private double avgGooglePrice;//当前套餐时间内对应的平均价格
    private double avgUsdPrice;//当前套餐时间内对应的平均价格


    /** 套餐里的支付方式 */
    private List<String> payTypes;

    private String bottomColor;//底部颜色

    private String googleBottomTitle;// 谷歌底部标题
    private String usdBottomTitle;//美金的底部标题

    /**
     * usdDiscountPrice is a primitive; the other usd amounts are Double and stay null until set,
     * except usdPrice and usdOriginalPrice, which their getters turn into 0.0.
     */
    private double usdDiscountPrice;// 美金套餐的将格
    private Double usdFirstFee;
    private Double usdOriginalPrice;
    private Double usdPrice;// 美金套餐的将格
    private Double usdGivePrice;// 美金套餐中赠送的钱

    //    对应的币种单位
    private String googlePriceUnit;
    /**
     * Stored as given next to googlePriceUnit; nothing here checks that the two agree.
     */
    private String googlePriceCountryCode;

    private String innerLink;
    private String imageUrl;
    private String linkUrl;
    private String clientUrl;
    /** 应用标识 */
    private String appId;
    /** 购买的套餐原始id**/
    private String originalId;
    /** 套餐类型 */
    private String type;


    //  是否支持试用
    private int isSupportTrial;

    //    优惠券是否可用
    private int canUseCoupon;

    public Double getAddDay() {
        return addDay;
    }

    public String getAppId() {
        return appId;
    }

    public double getAvgGooglePrice() {
        return avgGooglePrice;
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public double getAvgUsdPrice() {
        return avgUsdPrice;
    }

    public String getBottomColor() {
        return bottomColor;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    /**
     * An int flag that reads 0 until set; no other value range is enforced.
     */
    public int getCanUseCoupon() {
        return canUseCoupon;
    }

    public String getClientUrl() {
        return clientUrl;
    }

    public String getDiscount() {
        return discount;
    }

    /**
     * The backing field is declared after toString at the end of the class, is 0.0 until set, and
     * is not part of toString.
     */
    public double getDiscountPrice() {
        return discountPrice;
    }

    /**
     * Boxes the primitive field, so the result is never null; an unset fee reads as 0.0.
     */
    public Double getFirstFee() {
        return firstFee;
    }

    public Double getGiveDay() {
        return giveDay;
    }

    public int getGiveMon() {
        return giveMon;
    }

    public Double getGivePrice() {
        return givePrice;
    }

    public String getGoogleBottomTitle() {
        return googleBottomTitle;
    }

    public double getGoogleDiscountPrice() {
        return googleDiscountPrice;
    }

    public double getGoogleFirstFee() {
        return googleFirstFee;
    }

    public double getGoogleFirstFeeBackUp() {
        return googleFirstFeeBackUp;
    }

    public double getGoogleGivePrice() {
        return googleGivePrice;
    }

    public double getGoogleOriginalPrice() {
        return googleOriginalPrice;
    }

    public double getGooglePrice() {
        return googlePrice;
    }

    public double getGooglePriceBackup() {
        return googlePriceBackup;
    }

    public String getGooglePriceCountryCode() {
        return googlePriceCountryCode;
    }

    public String getGooglePriceUnit() {
        return googlePriceUnit;
    }

    public Double getHot() {
        return hot;
    }

    public Integer getId() {
        return id;
    }

    public String getIllustrate() {
        return illustrate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInnerLink() {
        return innerLink;
    }

    public Double getIosGivePrice() {
        return iosGivePrice;
    }

    public Double getIosOriginalPrice() {
        return iosOriginalPrice;
    }

    /**
     * Boxed from a primitive field, so this returns 0.0 rather than null when unset, unlike the
     * other ios getters.
     */
    public Double getIosPrice() {
        return iosPrice;
    }

    public Integer getIsRenewFee() {
        return isRenewFee;
    }

    public int getIsSupportTrial() {
        return isSupportTrial;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public String getOriginalId() {
        return originalId;
    }

    /**
     * Never null, because the primitive field is boxed on return.
     */
    public Double getOriginalPrice() {
        return originalPrice;
    }

    public String getPayType() {
        // When CommonUtils.isEmpty2 reports the value empty, the field is overwritten with an
        // empty string before it is returned, so later reads and toString see the stored
        // replacement.
        if (CommonUtils.isEmpty2(payType)){
            payType = "";
        }
        return payType;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getPayTypes() {
        return payTypes;
    }

    public Double getPrice() {
        // Lazy default: if price is null, the first call stores and returns 0.0. Before that call
        // toString prints price=null; after it, toString prints price=0.0.
        if (price == null) {
            price = 0.0;
        }
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public String getType() {
        return type;
    }

    public String getUsdBottomTitle() {
        return usdBottomTitle;
    }

    public double getUsdDiscountPrice() {
        return usdDiscountPrice;
    }

    public Double getUsdFirstFee() {
        return usdFirstFee;
    }

    public Double getUsdGivePrice() {
        return usdGivePrice;
    }

    public Double getUsdOriginalPrice() {
        // Same write-back default as getPrice: a null value becomes 0.0 in the field.
        if (usdOriginalPrice == null) {
            usdOriginalPrice = 0.0;
        }
        return usdOriginalPrice;
    }

    public Double getUsdPrice() {
        // Replaces a null usdPrice with 0.0 and keeps it, so getUsdPrice never returns null.
        if (usdPrice == null) {
            usdPrice = 0.0;
        }
        return usdPrice;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAddDay(Double addDay) {
        this.addDay = addDay;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAvgGooglePrice(double avgGooglePrice) {
        this.avgGooglePrice = avgGooglePrice;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setAvgUsdPrice(double avgUsdPrice) {
        this.avgUsdPrice = avgUsdPrice;
    }

    public void setBottomColor(String bottomColor) {
        this.bottomColor = bottomColor;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public void setCanUseCoupon(int canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public void setClientUrl(String clientUrl) {
        this.clientUrl = clientUrl;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * The argument is unboxed into the primitive field, so it must be non-null or the call throws
     * NullPointerException.
     */
    public void setFirstFee(Double firstFee) {
        this.firstFee = firstFee;
    }

    public void setGiveDay(Double giveDay) {
        this.giveDay = giveDay;
    }

    public void setGiveMon(int giveMon) {
        this.giveMon = giveMon;
    }

    public void setGivePrice(Double givePrice) {
        this.givePrice = givePrice;
    }

    public void setGoogleBottomTitle(String googleBottomTitle) {
        this.googleBottomTitle = googleBottomTitle;
    }

    public void setGoogleDiscountPrice(double googleDiscountPrice) {
        this.googleDiscountPrice = googleDiscountPrice;
    }

    public void setGoogleFirstFee(double googleFirstFee) {
        this.googleFirstFee = googleFirstFee;
    }

    public void setGoogleFirstFeeBackUp(double googleFirstFeeBackUp) {
        this.googleFirstFeeBackUp = googleFirstFeeBackUp;
    }

    public void setGoogleGivePrice(double googleGivePrice) {
        this.googleGivePrice = googleGivePrice;
    }

    public void setGoogleOriginalPrice(double googleOriginalPrice) {
        this.googleOriginalPrice = googleOriginalPrice;
    }

    public void setGooglePrice(double googlePrice) {
        this.googlePrice = googlePrice;
    }

    public void setGooglePriceBackup(double googlePriceBackup) {
        this.googlePriceBackup = googlePriceBackup;
    }

    public void setGooglePriceCountryCode(String googlePriceCountryCode) {
        this.googlePriceCountryCode = googlePriceCountryCode;
    }

    public void setGooglePriceUnit(String googlePriceUnit) {
        this.googlePriceUnit = googlePriceUnit;
    }

    public void setHot(Double hot) {
        this.hot = hot;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIllustrate(String illustrate) {
        this.illustrate = illustrate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInnerLink(String innerLink) {
        this.innerLink = innerLink;
    }

    public void setIosGivePrice(Double iosGivePrice) {
        this.iosGivePrice = iosGivePrice;
    }

    public void setIosOriginalPrice(Double iosOriginalPrice) {
        this.iosOriginalPrice = iosOriginalPrice;
    }

    /**
     * Unboxed into the primitive iosPrice, so a null argument throws instead of clearing the
     * value.
     */
    public void setIosPrice(Double iosPrice) {
        this.iosPrice = iosPrice;
    }

    public void setIsRenewFee(Integer isRenewFee) {
        this.isRenewFee = isRenewFee;
    }

    public void setIsSupportTrial(int isSupportTrial) {
        this.isSupportTrial = isSupportTrial;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    /**
     * The argument must be non-null, since it is unboxed into the primitive originalPrice field.
     */
    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypes(List<String> payTypes) {
        this.payTypes = payTypes;
    }

    /**
     * Passing null clears the field, and the next getPrice call turns it into 0.0 again.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsdBottomTitle(String usdBottomTitle) {
        this.usdBottomTitle = usdBottomTitle;
    }

    public void setUsdDiscountPrice(double usdDiscountPrice) {
        this.usdDiscountPrice = usdDiscountPrice;
    }

    public void setUsdFirstFee(Double usdFirstFee) {
        this.usdFirstFee = usdFirstFee;
    }

    public void setUsdGivePrice(Double usdGivePrice) {
        this.usdGivePrice = usdGivePrice;
    }

    /**
     * Passing null is allowed; getUsdOriginalPrice will later turn it into 0.0.
     */
    public void setUsdOriginalPrice(Double usdOriginalPrice) {
        this.usdOriginalPrice = usdOriginalPrice;
    }

    public void setUsdPrice(Double usdPrice) {
        this.usdPrice = usdPrice;
    }

    /**
     * Reads the fields directly and skips the lazy getters, so price, usdPrice and
     * usdOriginalPrice can print as null. It leaves out the google, discount, link and flag
     * fields.
     */
    @Override
    public String toString() {
        return "MealBean{" +
                "isSelected=" + isSelected +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", topTitle='" + topTitle + '\'' +
                ", bottomTitle='" + bottomTitle + '\'' +
                ", originalPrice=" + originalPrice +
                ", price=" + price +
                ", isRenewFee=" + isRenewFee +
                ", firstFee=" + firstFee +
                ", iosPrice=" + iosPrice +
                ", iosOriginalPrice=" + iosOriginalPrice +
                ", addDay=" + addDay +
                ", giveDay=" + giveDay +
                ", remark='" + remark + '\'' +
                ", hot=" + hot +
                ", discount='" + discount + '\'' +
                ", givePrice=" + givePrice +
                ", iosGivePrice=" + iosGivePrice +
                ", payType='" + payType + '\'' +
                ", usdPrice=" + usdPrice +
                ", usdOriginalPrice=" + usdOriginalPrice +
                ", usdFirstFee=" + usdFirstFee +
                '}';
    }

    //    折扣后的价格
    private double discountPrice;


}
