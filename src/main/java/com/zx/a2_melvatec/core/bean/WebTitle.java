/*
 * Carries a web view title and a close flag. close defaults to false and title to null until their
 * setters run, and toString prints both fields.
 */
package com.zx.a2_melvatec.core.bean;

/**
 * @Desc webview界面的title
 * <p>
 */
public class WebTitle
{

    private boolean close;
    private String title;

    public WebTitle()
    {
    }

    public String getTitle() { return title; }

    public boolean isClose() { return close; }

    public void setClose(boolean close) { this.close = close; }

    public void setTitle(String title) { this.title = title;}

    @Override
    public String toString() { return "WebTitle{" + "close=" + close + ", title='" + title + '\'' + '}'; }

}
