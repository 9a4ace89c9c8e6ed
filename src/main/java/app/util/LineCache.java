package app.util;

import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean;

/**
 * 当前线路缓存：保存当前使用的线路，线路以 linePoolId 区分。
 */
public class LineCache {

    private static volatile LineInfoListBean current;

    public static LineInfoListBean getCurrent() {
        return current;
    }

    public static void setCurrent(LineInfoListBean line) {
        current = line;
    }

    /**
     * True when line and the current line are both set and share the same linePoolId.
     */
    public static boolean isCurrentLine(LineInfoListBean line) {
        LineInfoListBean cur = current;
        return line != null && cur != null && cur.getLinePoolId() == line.getLinePoolId();
    }
}
