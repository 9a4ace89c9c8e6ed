/*
 * Implements the executor host callbacks by writing into the shared OcrState.instance: image and
 * extra bytes, token lookup, status and the recognised name and number. The executor comes from
 * UrlUtils.executor and finish does nothing.
 */
package face.capture;

import com.alipay.face.network.model.OCRInfo;

import java.util.concurrent.ExecutorService;

/**
 * OcrState后封装
 */
public final class ScanStateAdapter implements ExecutorHost {

    @Override
    public final ExecutorService getExecutor() {
        return UrlUtils.executor;
    }

    @Override
    public final void showMessage(String message) {
        // Passes an empty string as the second argument of onMessage.
        OcrState.instance.onMessage(message, "");
    }

    @Override
    public final void finish() {
    }

    @Override
    public final void sendData(byte[] data) {
        OcrState.instance.imageData = data;
    }

    @Override
    public final String getToken() {
        return OcrState.instance.token;
    }

    @Override
    public final void dismiss() {
        OcrState.instance.status = 1;
    }

    @Override
    public final void handleData(byte[] data) {
        OcrState.instance.extraData = data;
    }

    @Override
    public final void showDetail(String name, String num) {
        // Each call builds a new OCRInfo that replaces whatever the shared state held before.
        OCRInfo ocrInfo = new OCRInfo();
        ocrInfo.name = name;
        ocrInfo.num = num;
        OcrState.instance.ocrInfo = ocrInfo;
    }
}
