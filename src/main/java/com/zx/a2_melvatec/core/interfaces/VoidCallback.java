/*
 * Single-method callback that signals completion, carrying no result and no error.
 */
package com.zx.a2_melvatec.core.interfaces;

/**
 * 界面基本函数交互
 */

public interface VoidCallback {
    void onCompleted();
}
