package com.zx.a2_melvatec.core.bean.poster;

/**
 * One share poster: its thumbnail and full-size image urls.
 */
public class PosterBean {
    private String smallImgUrl;
    private String bigImgUrl;

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public String getBigImgUrl() {
        return bigImgUrl;
    }
}
