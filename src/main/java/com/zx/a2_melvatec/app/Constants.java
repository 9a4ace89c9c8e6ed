package com.zx.a2_melvatec.app;

import android.os.Environment;

import com.zx.a2_melvatec.core.http.api.GeeksApis;

import java.net.URI;

/**
 * App-wide constants: the API address and the app's folders on external storage.
 */
public class Constants {

    /**
     * The API server. The setting melvatec.api.base_url (a system property) points it elsewhere,
     * as the start and the tests do for the stand-in server; the release host is the default.
     */
    public static final String API_BASE_URL = System.getProperty("melvatec.api.base_url", GeeksApis.RELEASE_HOST);

    /**
     * The bare host of API_BASE_URL, put in place of a request's host when DomainSwitcher goes back
     * to the domain.
     */
    public static final String API_HOST = URI.create(API_BASE_URL).getHost();

    /**
     * The web pages' host. The setting melvatec.web.base_url (a system property) points it
     * elsewhere; the release web host is the default.
     */
    public static final String WEB_BASE_URL = System.getProperty("melvatec.web.base_url", GeeksApis.RELEASE_WEB_HOST);

    /**
     * The host that PickDomainTask asks for the list of spare API domains (setting
     * melvatec.domain.url; the app's own domain-list host by default).
     */
    public static final String DOMAIN_LIST_HOST = System.getProperty("melvatec.domain.url", "https://cdn.portal.example/");

    /**
     * The agreement pages that the protocol dialog and the login and register screens open.
     */
    public static final String PRIVACY_URL = "https://agreements.example/agreements?code=service_agreement";
    public static final String AGREEMENT_URL = "https://agreements.example/agreements?code=privacy_agreement";
    public static final String INSIDE_AGREEMENT_URL = WEB_BASE_URL + "agreement";

    /**
     * The address that requests fall back to when the API host fails (setting melvatec.api.ip;
     * the release anycast address by default).
     */
    public static final String ANYCAST_IP = System.getProperty("melvatec.api.ip", GeeksApis.RELEASE_ANYCAST_IP_SPARE);

    /**
     * The DNS-over-HTTPS service that DnsResolver asks (setting melvatec.dns.url; Google's public
     * resolver by default).
     */
    public static final String DNS_RESOLVE_URL = System.getProperty("melvatec.dns.url", "https://8.8.8.8/resolve");

    public static final String APP_EXTERNAL_DIR_PATH = Environment.getExternalStorageDirectory().getPath() + "/MelvaTec";

    /**
     * Folder of the file "TouristInfo" (the device id written once the free record is added).
     */
    public static final String TOURIST_INFO_DIR_PATH = APP_EXTERNAL_DIR_PATH + "/tourist";

    /** OkHttp's response cache. */
    public static final String NET_CACHE_PATH = APP_EXTERNAL_DIR_PATH + "/NetCache";

    public static final String PICTURE_DIR_PATH = APP_EXTERNAL_DIR_PATH + "/picture";

    /** The downloaded wait videos (default.mp4 and the configured ones). */
    public static final String VIDEO_PATH = APP_EXTERNAL_DIR_PATH + "/video";

    /** The downloaded line configs (game.txt, video.txt, social.txt, global.txt, globalsocial.txt, tempArea.txt). */
    public static final String LINE_CONFIG_PATH = APP_EXTERNAL_DIR_PATH + "/lineconfig";

    /** The user's own line configs (game.txt, video.txt). */
    public static final String LINE_CONFIG_USER_PATH = APP_EXTERNAL_DIR_PATH + "/lineconfiguser";

    /** The downloaded black list (black.txt). */
    public static final String BLACK_CONFIG_PATH = APP_EXTERNAL_DIR_PATH + "/blackconfig";

    public static final String LOG_DIR_PATH = APP_EXTERNAL_DIR_PATH + "/log";

    /** The info log folder, zipped with the token as password for upload. */
    public static final String INFO_LOG_DIR_PATH = APP_EXTERNAL_DIR_PATH + "/infolog";

    /** LOG_DIR_PATH zipped, uploaded as "zip_log.zip". */
    public static final String ZIP_LOG_PATH = APP_EXTERNAL_DIR_PATH + "/zip_log.zip";

    /** INFO_LOG_DIR_PATH zipped, uploaded as "info_log.zip" and deleted once sent. */
    public static final String ZIP_INFO_LOG_PATH = APP_EXTERNAL_DIR_PATH + "/info_log.zip";

    /**
     * The line config version that stands until a config is downloaded.
     */
    public static final String VERSION_TXT_CONTENT = "0";

    /**
     * The line connect request (JSON of a LineConfigRequeset) waiting to be reported; empty when
     * none is. The presenters that build a line request store it here, and the report clears it
     * once it has gone out.
     */
    public static String PENDING_LINE_CONFIG = "";
}
