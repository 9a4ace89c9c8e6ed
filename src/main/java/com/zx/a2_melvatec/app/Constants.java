package com.zx.a2_melvatec.app;

import android.os.Environment;

import com.zx.a2_melvatec.core.http.api.GeeksApis;

/**
 * App-wide constants: the API address and the app's folders on external storage.
 */
public class Constants {

    /**
     * The API server. The setting melvatec.api.base_url (a system property) points it elsewhere,
     * as the start and the tests do for the stand-in server; the release host is the default.
     */
    public static final String API_BASE_URL = System.getProperty("melvatec.api.base_url", GeeksApis.RELEASE_HOST);

    public static final String APP_EXTERNAL_DIR_PATH = Environment.getExternalStorageDirectory().getPath() + "/MelvaTec";

    public static final String LOG_DIR_PATH = APP_EXTERNAL_DIR_PATH + "/log";

    /**
     * The line config version that stands until a config is downloaded.
     */
    public static final String VERSION_TXT_CONTENT = "0";
}
