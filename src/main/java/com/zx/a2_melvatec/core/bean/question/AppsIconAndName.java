/*
 * Holds one list of AppListBean entries, exposed through getListBeans and setListBeans.
 */
package com.zx.a2_melvatec.core.bean.question;

import java.util.List;

public class AppsIconAndName {

    /**
     * 存放应用名、包名、图标
     */

    private List<AppListBean> list;

    /**
     * Returns the stored reference itself, which is null until setListBeans is called.
     */
    public List<AppListBean> getListBeans() {
        return list;
    }

    public void setListBeans(List<AppListBean> list) {
        this.list = list;
    }

}
