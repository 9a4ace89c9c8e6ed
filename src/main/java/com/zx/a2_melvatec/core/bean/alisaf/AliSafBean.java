/*
 * An empty class: it has no fields and no methods.
 */
package com.zx.a2_melvatec.core.bean.alisaf;

public class AliSafBean {
}
