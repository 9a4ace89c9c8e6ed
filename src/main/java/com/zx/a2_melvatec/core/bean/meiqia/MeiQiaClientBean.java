/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.zx.a2_melvatec.core.bean.meiqia;

public class MeiQiaClientBean {
}
