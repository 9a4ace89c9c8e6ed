/*
 * Declares no fields or methods, so every instance carries no state.
 */
package com.zx.a2_melvatec.core.bean.username;

public class UsernameResponseBean {
}
