package face.capture;

/**
 * Fields have no setters and only the JsonField mapping fills them.
 */
public final class BioLibFile implements ModelFileInfo {
    /**
     * arch and version have no getters and appear only in toString.
     */
    @JsonField(name = "arch")
    private String arch;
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
     * Prints all six fields, with a missing one shown as "null".
     */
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
