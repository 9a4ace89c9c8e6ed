package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Order a web page asks to pay: member grade, plan name, plan type and pay type.
 */
public class OrderBean {
    private int grade;
    private String name;
    private int mealType;
    private int payType;

    public int getGrade() {
        return grade;
    }

    public String getName() {
        return name;
    }

    public int getMealType() {
        return mealType;
    }

    public int getPayType() {
        return payType;
    }
}
