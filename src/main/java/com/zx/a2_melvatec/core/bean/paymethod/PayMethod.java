/*
 * Describes one payment option: a type code, an id, an int payLogo and whether it is selected.
 */
package com.zx.a2_melvatec.core.bean.paymethod;

public class PayMethod {
    private String payType;
    private String id;
    private int payLogo;
    /**
     * setSelected changes only this entry, so keeping a single selection across a list is left to
     * the caller.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public int getPayLogo() {
        return payLogo;
    }

    public String getPayType() {
        return payType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayLogo(int payLogo) {
        this.payLogo = payLogo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
