/*
 * One int counter starting at 0: increment adds one and setNumber overwrites it.
 */
package com.zx.a2_melvatec.sensortrack.speed;

public class ModeSwitchClick {
    private int number;

    public int getNumber() {
        return number;
    }

    public void increment() {
        this.number++;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
