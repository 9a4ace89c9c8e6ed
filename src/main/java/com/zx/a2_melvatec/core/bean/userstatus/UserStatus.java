/*
 * Holds a set of boolean flags plus one optional string about a user's login and registration
 * state. Each field is read and written through its own accessor, with no checks and no links
 * between fields. All flags start false and thirdLoginType starts null, so a fresh instance
 * reports every state as unset.
 */
package com.zx.a2_melvatec.core.bean.userstatus;

public class UserStatus {
    private boolean isNext = false;

    private String thirdLoginType;

    private boolean isThirdLogin = false;
    private boolean registerStatus = false;
    private boolean bindForRegister;
    /**
     * Its accessors are isPersonPoint and setPersonPoint. Like bindForRegister it is never given a
     * value here, so it starts false by Java's default for boolean fields.
     */
    private boolean PersonPoint;

    public boolean isPersonPoint() {
        return PersonPoint;
    }

    public void setPersonPoint(boolean personPoint) {
        PersonPoint = personPoint;
    }

    public boolean isBindForRegister() {
        return bindForRegister;
    }

    public void setBindForRegister(boolean bindForRegister) {
        this.bindForRegister = bindForRegister;
    }

    public boolean isRegisterStatus() {
        return registerStatus;
    }

    public void setRegisterStatus(boolean registerStatus) {
        this.registerStatus = registerStatus;
    }

    public boolean isNext() {
        return isNext;
    }

    public void setNext(boolean next) {
        isNext = next;
    }

    public boolean isThirdLogin() {
        return isThirdLogin;
    }

    public void setThirdLogin(boolean thirdLogin) {
        isThirdLogin = thirdLogin;
    }
    public void setThirdLoginType(String thirdLoginType) {
        this.thirdLoginType = thirdLoginType;
    }

    public String getThirdLoginType() {
        return thirdLoginType;
    }

    @Override
    public String toString() {
        // Leaves out bindForRegister and PersonPoint, so those two flags never appear in this
        // text; a null thirdLoginType prints as 'null' inside the quotes.
        return "UserStatus{" +
                "isNext=" + isNext +
                ", thirdLoginType='" + thirdLoginType + '\'' +
                ", isThirdLogin=" + isThirdLogin +
                ", registerStatus=" + registerStatus +
                '}';
    }
}
