/*
 * Describes a remote file entry with name, MD5 checksum, save path, URL and version, filled by
 * fastjson through the @JSONField names and exposed through the ModelFileInfo getters.
 */
package face.capture;

import com.alibaba.fastjson.annotation.JSONField;

public final class BioModelFile implements ModelFileInfo {
    @JSONField(name = "fileName")
    private String fileName;
    @JSONField(name = "md5")
    private String md5;
    @JSONField(name = "savePath")
    private String savePath;
    @JSONField(name = "url")
    private String url;
    /**
     * version has no getter and shows up only in toString.
     */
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
        return "BioModelFile{" +
                "url='" + url + '\'' +
                ", fileName='" + fileName + '\'' +
                ", md5='" + md5 + '\'' +
                ", version='" + version + '\'' +
                ", savePath='" + savePath + '\'' +
                '}';
    }
}
