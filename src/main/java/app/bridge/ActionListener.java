/*
 * Callback interface for open, close and reset events, none carrying data.
 */
package app.bridge;

public interface ActionListener {
    void onOpen();
    void onClose();
    void onReset();
}
