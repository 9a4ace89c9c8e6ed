/*
 * Appends timestamped lines to a per-day client log file on a background thread, but only while
 * the data manager's log status is on. log checks that flag and queues a LogWriteTask on a
 * one-thread executor. The task builds the file name in the shared logBuffer and appends the line
 * through CommonUtils.appendFile. Since one worker drains the queue, lines are written in the
 * order log was called.
 */
package app.util;

import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 客户端日志，写入文件
 */
public class ClientLogger {

  /**
   * Scratch space for the file name; each task appends into it and clears it afterwards, so it
   * must be empty when a task starts.
   */
  public static final StringBuilder logBuffer = new StringBuilder();
  public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
  public static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  /**
   * One thread and an unbounded LinkedBlockingQueue: tasks are not rejected for capacity and run
   * strictly one after another.
   */
  public static final ExecutorService executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit
          .SECONDS, new LinkedBlockingQueue<>());

  public static SimpleDateFormat getDayFormat() {
    return dayFormat;
  }

  public static SimpleDateFormat getTimeFormat() {
    return timeFormat;
  }

  public static StringBuilder getLogBuffer() {
    return logBuffer;
  }

  public static void log(String message) {
    if (!MelvaTecApplication.getAppComponent().getDataManager().getLogStatus()) return;
    executor.execute(new LogWriteTask(message));
  }

  public static void logException(Exception e) {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    e.printStackTrace(pw);
    // The condition moves ex to its cause and stops at null; the update then prints that cause, so
    // every nested cause follows the top trace.
    for (Throwable ex = e; (ex = ex.getCause()) != null; ex.printStackTrace(pw)) ;
    pw.close();
    String detailedReason = sw.toString();
  }

  public static class LogWriteTask implements Runnable {
    public String message;

    public LogWriteTask(String message) {
      this.message = message;
    }

    @Override
    public void run() {
      // One clock read feeds both formats, so the file's day and the line's time agree even when
      // the task runs at midnight.
      long currentTime = System.currentTimeMillis();
      String day = getDayFormat().format(currentTime);
      String time = ClientLogger.timeFormat.format(currentTime);
      StringBuilder logBuffer = ClientLogger.getLogBuffer();
      logBuffer.append(day);
      // The day string is followed directly by client.log, giving one file per calendar day under
      // LOG_DIR_PATH.
      logBuffer.append("client.log");
      CommonUtils.appendFile(new File(Constants.LOG_DIR_PATH), logBuffer.toString(), time + ":       " + message + '\n');
      logBuffer.setLength(0);
    }
  }

}
