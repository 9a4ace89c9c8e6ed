package com.zx.a2_melvatec.core.bean.h5bean;

import java.util.List;

/**
 * Toolbar right item a web page asks to show: type, title, JS function or url to open, and
 * the items of its drop-down list.
 */
public class ShowRigitem {
    private int type;
    private String title;
    private String funcName;
    private String url;
    private List<ShowRigitem> list;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getFuncName() {
        return funcName;
    }

    public String getUrl() {
        return url;
    }

    public List<ShowRigitem> getList() {
        return list;
    }
}
