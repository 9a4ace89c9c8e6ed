/*
 * Subclasses MeizuPushReceiver without adding behaviour, so all handling comes from its parent.
 */
package com.zx.a2_melvatec.ui.main.broadcast;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
