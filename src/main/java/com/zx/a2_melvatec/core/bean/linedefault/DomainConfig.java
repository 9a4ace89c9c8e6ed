/*
 * Wraps a single line info bean from the nested SocksDefaultListBean type; the getter returns the
 * stored reference, which stays null until the setter is called.
 */
package com.zx.a2_melvatec.core.bean.linedefault;

public class DomainConfig {

    private SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean;


    public SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean getLineInfoListBean() {
        return lineInfoListBean;
    }

    public void setLineInfoListBean(SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean) {
        this.lineInfoListBean = lineInfoListBean;
    }
}
