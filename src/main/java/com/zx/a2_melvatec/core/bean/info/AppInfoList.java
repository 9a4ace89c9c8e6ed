/*
 * Wraps a list of PackInfoList entries that starts empty, so getList returns null only if setList
 * stored null.
 */
package com.zx.a2_melvatec.core.bean.info;

import java.util.ArrayList;
import java.util.List;

public class AppInfoList {
    private List<PackInfoList> list = new ArrayList<>();

    public List<PackInfoList> getList() {
        return list;
    }

    public void setList(List<PackInfoList> list) {
        this.list = list;
    }
}
