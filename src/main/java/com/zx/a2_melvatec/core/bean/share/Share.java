package com.zx.a2_melvatec.core.bean.share;

/**
 * Content a web page asks to share: title, description, link and source.
 */
public class Share {
    private String title;
    private String description;
    private String url;
    private String from;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getFrom() {
        return from;
    }
}
