/*
 * Holds one speed-status flag. It starts false, and setSpeedStatus replaces it while isSpeedStatus
 * reads it back.
 */
package com.zx.a2_melvatec.core.bean;

/**
 * @Desc 最新使用加速状态
 * <p>
 */
public class SatusSpeed
{

    private boolean isSpeedStatus;

    public SatusSpeed()
    {
        isSpeedStatus = false;
    }

    public boolean isSpeedStatus() { return isSpeedStatus; }

    public void setSpeedStatus(boolean isSpeedStatus) { this.isSpeedStatus = isSpeedStatus; }

}
