package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

/**
 * Stand-in for the install-parameter callback of the OpenInstall SDK (not served by any registry).
 */
public interface AppInstallListener {
    void onInstallFinish(AppData appData, Error error);
}
