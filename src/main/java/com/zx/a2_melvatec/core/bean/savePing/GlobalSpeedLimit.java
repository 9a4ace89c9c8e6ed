/*
 * Holds one line-info entry from the nested SocksDefaultListBean structure, reached through the
 * line list, region name list and line info list. The field stays null until setLineInfoListBean
 * is called.
 */
package com.zx.a2_melvatec.core.bean.savePing;

import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;

public class GlobalSpeedLimit {
    private SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean;

    public SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean getLineInfoListBean() {
        return this.lineInfoListBean;
    }

    public void setLineInfoListBean(SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean) {
        this.lineInfoListBean = lineInfoListBean;
    }
}
