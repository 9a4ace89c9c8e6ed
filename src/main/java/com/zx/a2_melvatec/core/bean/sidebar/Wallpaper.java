package com.zx.a2_melvatec.core.bean.sidebar;

/**
 * One wallpaper theme: its name, image and preview image ("default" marks the built-in one).
 */
public class Wallpaper {
    private String name;
    private String image;
    private String previewImage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }
}
