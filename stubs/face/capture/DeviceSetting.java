package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * The camera settings for this device: preview width and display angle chosen automatically
 * unless set, and the zoom.
 */
public final class DeviceSetting {
    private boolean widthAuto = true;
    private int width;
    private int zoom;
    private boolean displayAuto = true;
    private int displayAngle = 90;

    public boolean isWidthAuto() {
        return widthAuto;
    }

    public int getWidth() {
        return width;
    }

    public int getZoom() {
        return zoom;
    }

    public boolean isDisplayAuto() {
        return displayAuto;
    }

    public int getDisplayAngle() {
        return displayAngle;
    }
}
