/*
 * Callbacks for choosing a line entry or choosing a type by integer id.
 */
package app.bridge;

import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;

public interface LineClickListener {
    void onLineSelected(SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean);

    void onTypeSelected(int typeId);
}
