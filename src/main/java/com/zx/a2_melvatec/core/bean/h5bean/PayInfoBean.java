/*
 * Holds payment data a web page passes in; the member fields have getters only, while grade, name
 * and mealType also have setters, so code can change the plan shown in the dialog.
 */
package com.zx.a2_melvatec.core.bean.h5bean;

import com.zx.a2_melvatec.core.bean.BaseUserInfo;

import java.util.List;

/**
 * Payment info from a web page: the member data to store after paying and the plan shown
 * in the success dialog.
 */
public class PayInfoBean {
    /**
     * Has no initializer, so it stays null when the source gives no member records; check it
     * before iterating.
     */
    private List<BaseUserInfo.VipInfoBean> vipInfo;
    private String vipDay;
    private int isSupportGlobal;
    private int grade;
    private String name;
    private int mealType;
    private String endTime;

    public List<BaseUserInfo.VipInfoBean> getVipInfo() {
        return vipInfo;
    }

    public String getVipDay() {
        return vipDay;
    }

    public int getIsSupportGlobal() {
        return isSupportGlobal;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMealType() {
        return mealType;
    }

    public void setMealType(int mealType) {
        this.mealType = mealType;
    }

    public String getEndTime() {
        return endTime;
    }
}
