/*
 * Mutable holder for three int values with plain getters and setters and no validation. Each field
 * stays 0 until its setter is called.
 */
package com.zx.a2_melvatec.sensortrack.speed;

public class AcceleratePV {
    private int firstOpen;
    private int login;
    private int quickenType;

    public int getFirstOpen() {
        return firstOpen;
    }

    public int getLogin() {
        return login;
    }

    public int getQuickenType() {
        return quickenType;
    }

    public void setFirstOpen(int firstOpen) {
        this.firstOpen = firstOpen;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public void setQuickenType(int quickenType) {
        this.quickenType = quickenType;
    }
}
