package util;

/**
 * The device's traffic speed, measured from the system traffic counters between two readings:
 * reset() takes a reading and works out the download speed since the one before, which
 * getTrafficSpeed() then gives; getDownloadSpeed() and getUploadSpeed() each measure since their
 * own previous call.
 */
public class TrafficStats {

    private static final TrafficStats INSTANCE = new TrafficStats();

    private long sampleRxBytes = android.net.TrafficStats.getTotalRxBytes();
    private long sampleTime = System.currentTimeMillis();
    private double trafficSpeed;

    private long lastRxBytes = sampleRxBytes;
    private long lastTxBytes = android.net.TrafficStats.getTotalTxBytes();
    private long lastRxTime = sampleTime;
    private long lastTxTime = sampleTime;

    public static TrafficStats getInstance() {
        return INSTANCE;
    }

    /**
     * Takes a reading; the download speed since the previous reading, in bytes per second,
     * becomes the traffic speed.
     */
    public synchronized void reset() {
        long bytes = android.net.TrafficStats.getTotalRxBytes();
        long now = System.currentTimeMillis();
        long millis = now - sampleTime;
        trafficSpeed = (bytes <= sampleRxBytes || millis <= 0) ? 0 : (bytes - sampleRxBytes) * 1000.0 / millis;
        sampleRxBytes = bytes;
        sampleTime = now;
    }

    /**
     * Bytes per second received between the last two readings of reset().
     */
    public synchronized double getTrafficSpeed() {
        return trafficSpeed;
    }

    /**
     * KB/s received since the previous call.
     */
    public synchronized long getDownloadSpeed() {
        long bytes = android.net.TrafficStats.getTotalRxBytes();
        long now = System.currentTimeMillis();
        long speed = rate(bytes - lastRxBytes, now - lastRxTime);
        lastRxBytes = bytes;
        lastRxTime = now;
        return speed;
    }

    /**
     * KB/s sent since the previous call.
     */
    public synchronized long getUploadSpeed() {
        long bytes = android.net.TrafficStats.getTotalTxBytes();
        long now = System.currentTimeMillis();
        long speed = rate(bytes - lastTxBytes, now - lastTxTime);
        lastTxBytes = bytes;
        lastTxTime = now;
        return speed;
    }

    private static long rate(long bytes, long millis) {
        if (bytes <= 0 || millis <= 0) return 0;
        return bytes * 1000 / millis / 1024;
    }
}
