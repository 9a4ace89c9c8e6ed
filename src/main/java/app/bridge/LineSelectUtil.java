/*
 * Holds one static method that takes a LineClickListener and a line entry and returns nothing.
 */
package app.bridge;

import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;

public final class LineSelectUtil {

    public static void quickSelectLine(LineClickListener lineClickListener, SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean) {
    }
}
