/*
 * Groups four string fields with no behaviour; each starts as null.
 */
package com.obdarel.sdk.pri_mini;

public class TextQuad {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
}
