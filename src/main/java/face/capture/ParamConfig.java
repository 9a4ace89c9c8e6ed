/*
 * Mutable settings holder. Its defaults are background thread priority, network 7,
 * callbackCondition 1 and timeout 3, with ruleName and fileStorePath unset.
 */
package face.capture;

import android.os.Process;

public final class ParamConfig {

    public int priority = Process.THREAD_PRIORITY_BACKGROUND;

    public int network = 7;

    public int callbackCondition = 1;

    public String ruleName;

    public int timeout = 3;

    public String fileStorePath;

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Param{");
        sb.append("priority=").append(priority);
        sb.append(", network=").append(network);
        sb.append(", callbackCondition=").append(callbackCondition);
        sb.append(", callbackType=").append(1);
        sb.append(", fileStorePath='").append(fileStorePath).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
