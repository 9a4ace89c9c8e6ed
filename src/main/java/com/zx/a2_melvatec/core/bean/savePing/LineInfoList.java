/*
 * Keeps two lists of line-info entries, a main list and an upload list, and each starts as its own
 * empty ArrayList. The getters return the stored list itself, so entries added through a getter
 * change this object's contents. The setters replace the list reference outright, so passing null
 * makes the matching getter return null.
 */
package com.zx.a2_melvatec.core.bean.savePing;

import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;

import java.util.ArrayList;
import java.util.List;

public class LineInfoList {

    private List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> mLineInfoListBeans = new ArrayList<>();
    private List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> uploadListBeans = new ArrayList<>();

    public List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> getLineInfoListBeans() {
        return this.mLineInfoListBeans;
    }

    public List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> getUploadListBeans() {
        return this.uploadListBeans;
    }

    public void setLineInfoListBeans(List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> list) {
        this.mLineInfoListBeans = list;
    }

    public void setUploadListBeans(List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> list) {
        this.uploadListBeans = list;
    }
}
