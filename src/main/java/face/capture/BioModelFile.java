package face.capture;

/**
 * Like BioLibFile but without arch. version has no getter and appears only in toString.
 */
public final class BioModelFile implements ModelFileInfo {
    @JsonField(name = "fileName")
    private String fileName;
    @JsonField(name = "md5")
    private String md5;
    @JsonField(name = "savePath")
    private String savePath;
    @JsonField(name = "url")
    private String url;
    @JsonField(name = "version")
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

    /**
     * Prints all five fields, with a missing one shown as "null".
     */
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
