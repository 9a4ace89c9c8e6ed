/*
 * Maps integer pool ids to line info beans in a public HashMap; putLine replaces any earlier bean
 * for the same id, getLine returns null for an unknown id, and clear empties the map.
 */
package com.zx.a2_melvatec.core.bean.linedefault;

import java.util.HashMap;

public class SelectLineBean {
    public HashMap<Integer, SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> hashMap = new HashMap<>();

    /**
     * 清除数据
     */
    public void clear() {
        hashMap.clear();
    }

    public SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean getLine(Integer linePoolId) {
        return hashMap.get(linePoolId);
    }

    public void putLine(Integer poolId, SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean value) {
        hashMap.put(poolId, value);
    }

}
