/*
 * Contract for a host that offers an executor, message display, byte-data handling and sending, a
 * token, and finish and dismiss.
 */
package face.capture;

import java.util.concurrent.ExecutorService;

public interface ExecutorHost {
    ExecutorService getExecutor();

    void showMessage(String msg);

    void showDetail(String title, String content);

    void handleData(byte[] data);

    void finish();

    void sendData(byte[] data);

    String getToken();

    void dismiss();
}
