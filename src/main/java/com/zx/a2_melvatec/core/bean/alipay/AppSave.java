/*
 * Keeps a list of strings under packInPhone. The list starts empty, so getPackInPhone returns
 * non-null until setPackInPhone replaces it.
 */
package com.zx.a2_melvatec.core.bean.alipay;

import java.util.ArrayList;

public class AppSave {
      private ArrayList<String> packInPhone = new ArrayList<>();

    public ArrayList<String> getPackInPhone() {
        return packInPhone;
    }

    public void setPackInPhone(ArrayList<String> packInPhone) {
        this.packInPhone = packInPhone;
    }


}
