/*
 * Describes a remote file entry with architecture, name, MD5 checksum, save path, URL and version,
 * filled by fastjson through the @JSONField names. Four of these are exposed through the
 * ModelFileInfo getters.
 */
package face.capture;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Fields have no setters and only the JSONField mapping fills them.
 */
public final class BioLibFile implements ModelFileInfo {
    /**
     * arch and version have no getter, so callers of this class can read them only through
     * toString.
     */
    @JSONField(name = "arch")
    private String arch;
    @JSONField(name = "fileName")
    private String fileName;
    @JSONField(name = "md5")
    private String md5;
    @JSONField(name = "savePath")
    private String savePath;
    @JSONField(name = "url")
    private String url;
    @JSONField(name = "version")
    private String version;

    @Override
    public final String getSavePath() {
        return this.savePath;
    }

    @Override
    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public final String getMd5() {
        return this.md5;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final String toString() {
        return "BioLibFile{" +
                "fileName='" + fileName + '\'' +
                ", url='" + url + '\'' +
                ", arch='" + arch + '\'' +
                ", md5='" + md5 + '\'' +
                ", version='" + version + '\'' +
                ", savePath='" + savePath + '\'' +
                '}';
    }
}
