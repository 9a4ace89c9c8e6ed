/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.zx.a2_melvatec.core.bean.reset;

public class ResetBean {
}
