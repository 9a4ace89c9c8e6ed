/*
 * Holds one auth-mode flag that starts true until setAuthMode changes it.
 */
package com.zx.a2_melvatec.core.bean;

public class Globalization
{

    private boolean isAuthMode;

    public Globalization()
    {
        isAuthMode = true;
    }

    public boolean isAuthMode() { return isAuthMode; }

    public void setAuthMode(boolean isAuthMode) { this.isAuthMode = isAuthMode; }

}
