package app.util;

import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线路测速：ping 每条线路的接入地址，把结果写入线路的 localdelay。调用会阻塞到测速结束，
 * 调用方随后直接按 localdelay 排序，所以不能在主线程调用。
 */
public class LineDelayTester {

    /**
     * Delay stored for a line that gave no reply. It is above the 1 s reply wait, so a dead line
     * sorts after every line that answered, and it fails the "[2] < 500" check in
     * GameAndVideoList.
     */
    private static final int TIMEOUT_DELAY = 1000;

    /** Lines are pinged in parallel, a few at a time; idle threads exit after 30 s. */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(8, 8, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>());

    private LineDelayTester() {
        executor.allowCoreThreadTimeOut(true);
    }

    public static LineDelayTester getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final LineDelayTester instance = new LineDelayTester();
    }

    /**
     * Pings every line in the list with count probes and sets its localdelay to
     * {sent, received, delayMs}. Returns when all lines are done.
     */
    public void testDelays(List<LineInfoListBean> lines, int count) {
        if (lines == null || lines.isEmpty()) {
            return;
        }
        List<Callable<Void>> tasks = new ArrayList<>();
        // Copied so that the caller may change its list once this returns.
        for (LineInfoListBean line : new ArrayList<>(lines)) {
            if (line != null) {
                tasks.add(() -> {
                    testLine(line, count);
                    return null;
                });
            }
        }
        try {
            executor.invokeAll(tasks);
        } catch (InterruptedException e) {
            // Lines not yet tested keep their previous localdelay.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The endpoint IP is the address the delay reports name as pingIp; the connect IP is used
     * only when a line has no endpoint IP.
     */
    private void testLine(LineInfoListBean line, int count) {
        String host = line.getEndpointIp();
        if (host == null || host.trim().isEmpty()) {
            host = line.getConnectIp();
        }
        Integer[] result = PingUtil.ping(host, count);
        int delay = result[1] > 0 && result[2] > 0 ? result[2] : TIMEOUT_DELAY;
        line.setLocaldelay(new Integer[]{result[0], result[1], delay});
    }
}
