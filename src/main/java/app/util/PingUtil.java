package app.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the system ping command and sums up its output.
 */
public class PingUtil {

    /** Probes sent by ping(host). */
    private static final int DEFAULT_COUNT = 3;

    // "3 packets transmitted, 2 received" (iputils) or "... 2 packets received" (busybox)
    private static final Pattern SUMMARY = Pattern.compile("(\\d+) packets transmitted, (\\d+) (?:packets )?received");
    // "rtt min/avg/max/mdev = 10.1/12.3/15.2/1.1 ms" or "round-trip min/avg/max = ..."
    private static final Pattern RTT = Pattern.compile("= [\\d.]+/([\\d.]+)/");
    private static final Pattern REPLY_TIME = Pattern.compile("time[=<]([\\d.]+) ?ms");

    /** Returns {sent, received, avgMs}; avgMs is -1 when no reply came back or ping could not run. */
    public static Integer[] ping(String host) {
        return ping(host, DEFAULT_COUNT);
    }

    /**
     * Same layout as ping(host), with count probes. Each reply is waited for at most 1 s and the
     * whole run at most count + 1 s. Never returns null and never holds null elements.
     */
    public static Integer[] ping(String host, int count) {
        return run(host, count, "-W", "1", "-w", String.valueOf(Math.max(count, 1) + 1));
    }

    /**
     * Same layout as ping(host), with count probes sent with the given TTL, the whole run
     * limited to timeout seconds.
     */
    public static Integer[] pingWithTimeout(String host, int ttl, int timeout, int count) {
        return run(host, count, "-t", String.valueOf(ttl), "-w", String.valueOf(timeout));
    }

    private static Integer[] run(String host, int count, String... options) {
        if (count < 1) {
            count = 1;
        }
        Integer[] failed = {count, 0, -1};
        if (host == null || host.trim().isEmpty()) {
            return failed;
        }
        Process process = null;
        try {
            java.util.List<String> command = new java.util.ArrayList<>();
            command.add("ping");
            command.add("-c");
            command.add(String.valueOf(count));
            java.util.Collections.addAll(command, options);
            command.add(host.trim());
            process = new ProcessBuilder(command)
                    .redirectErrorStream(true)
                    .start();
            int sent = count;
            int received = -1;
            double avg = -1;
            double timeSum = 0;
            int timeCount = 0;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher m = SUMMARY.matcher(line);
                    if (m.find()) {
                        sent = Integer.parseInt(m.group(1));
                        received = Integer.parseInt(m.group(2));
                        continue;
                    }
                    m = RTT.matcher(line);
                    if (m.find()) {
                        avg = Double.parseDouble(m.group(1));
                        continue;
                    }
                    m = REPLY_TIME.matcher(line);
                    if (m.find()) {
                        timeSum += Double.parseDouble(m.group(1));
                        timeCount++;
                    }
                }
            }
            process.waitFor();
            // Without a summary line, the reply lines are all there is to go on.
            if (received < 0) {
                received = timeCount;
            }
            if (avg < 0 && timeCount > 0) {
                avg = timeSum / timeCount;
            }
            if (received <= 0 || avg < 0) {
                return new Integer[]{sent, 0, -1};
            }
            // A reply under 0.5 ms still counts as a reply, so it is kept above 0.
            return new Integer[]{sent, received, (int) Math.max(1, Math.round(avg))};
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return failed;
        } catch (Exception e) {
            return failed;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
