/*
 * Declares an empty class with no fields or methods, only the default constructor.
 */
package com.zx.a2_melvatec.core.bean.info;

public class ReStartSpeed {
}
