/*
 * One sidebar menu entry that can nest: childList holds further MenuListBean entries, so a menu
 * forms a tree. Each entry also carries grade and parentId ints, layout flags for top, middle,
 * bottom and title rows, display texts, link fields, visibility ints and a tracking string. Every
 * setter stores its argument as given, with no checks or derived values.
 */
package com.zx.a2_melvatec.core.bean.sidebar;

import androidx.annotation.ColorInt;

import java.util.List;

public class MenuListBean {

    /**
     * childList, grade and parentId are set independently. This class neither links them nor
     * checks that a child's parentId matches its parent's id.
     */
    private List<MenuListBean> childList; //子级列表
    private int id;
    private int grade;                        //列表 级数
    private int type;                         //类型
    private String icon;                  //图片名称
    private String innerLink;             //内部跳转链接
    private String subTitle;              //子标题
    private String appId;
    private String clientUrl;
    private String originalId;          //原始id
    private String url;                    //跳转地址
    /**
     * Only stored; no sorting by this number happens here.
     */
    private int orderDesc;                //排序号
    private String name;                  //标题
    private int parentId;                 //父级别id
    /**
     * The four position and title flags are independent booleans, so more than one can be true at
     * once, or none.
     */
    private boolean isTop;                //是否顶部
    private boolean isMid;                //是否中部
    private boolean isBottom;             //是否底部
    private boolean isTitle;              //是否是标题
    /**
     * Defaults to 0 when never set.
     */
    private int num;                     //需要显示的数字
    private String superscriptText;     //角标文字
    private String rightWord;     //最右侧的文字
    /**
     * isLoginDisplay and isAuditDisplay are ints, not booleans, and their accessors keep the "Is"
     * prefix: getIsLoginDisplay and setIsLoginDisplay.
     */
    private int isLoginDisplay;   //登录是否显示
    private int isAuditDisplay;   //审核是否显示
    private boolean hideRightArrow;   //是否隐藏箭头
    private int jumpType;   //跳转类型
    private String clickTracking; //点击埋点
    /**
     * Holds a packed ARGB color int. The default of 0 is fully transparent when used as a color.
     */
    private int rightWordColor;         //右侧文字颜色

    public String getClickTracking() {
        return clickTracking;
    }

    public String getAppId() {
        return appId;
    }

    public List<MenuListBean> getChildList() {
        return childList;
    }

    public String getClientUrl() {
        return clientUrl;
    }

    public int getGrade() {
        return grade;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getInnerLink() {
        return innerLink;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getOrderDesc() {
        return orderDesc;
    }

    public String getOriginalId() {
        return originalId;
    }

    public int getParentId() {
        return parentId;
    }

    public String getRightWord() {
        return rightWord;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSuperscriptText() {
        return superscriptText;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isBottom() {
        return isBottom;
    }

    public boolean isMid() {
        return isMid;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Field isBottom is set through setBottom and read through isBottom; isMid, isTop and isTitle
     * follow the same pattern.
     */
    public void setBottom(boolean bottom) {
        isBottom = bottom;
    }


    public void setChildList(List<MenuListBean> childList) {
        this.childList = childList;
    }

    public void setClickTracking(String clickTracking) {
        this.clickTracking = clickTracking;
    }

    public void setClientUrl(String clientUrl) {
        this.clientUrl = clientUrl;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInnerLink(String innerLink) {
        this.innerLink = innerLink;
    }

    public void setMid(boolean mid) {
        isMid = mid;
    }

    public int getRightWordColor() {
        return rightWordColor;
    }

    public void setRightWordColor(@ColorInt int rightWordColor) {
        this.rightWordColor = rightWordColor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderDesc(int orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setRightWord(String rightWord) {
        this.rightWord = rightWord;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSuperscriptText(String superscriptText) {
        this.superscriptText = superscriptText;
    }

    /**
     * Sets the boolean isTitle flag, not the display text, which is set through setName.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isHideRightArrow() {
        return hideRightArrow;
    }

    public void setHideRightArrow(boolean hideRightArrow) {
        this.hideRightArrow = hideRightArrow;
    }

    public int getIsAuditDisplay() {
        return isAuditDisplay;
    }

    public void setIsAuditDisplay(int isAuditDisplay) {
        this.isAuditDisplay = isAuditDisplay;
    }

    public int getIsLoginDisplay() {
        return isLoginDisplay;
    }

    public void setIsLoginDisplay(int isLoginDisplay) {
        this.isLoginDisplay = isLoginDisplay;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }
}
