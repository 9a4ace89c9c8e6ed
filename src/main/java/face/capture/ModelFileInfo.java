/*
 * Common getters for file entries: save path, file name, MD5 checksum and URL.
 */
package face.capture;

public interface ModelFileInfo {
    String getSavePath();

    String getFileName();

    String getMd5();

    String getUrl();
}
