package com.zx.a2_melvatec.core.bean.channel;

import java.util.ArrayList;
import java.util.List;

/**
 * Default package names for the video and global mode page lists.
 * Both lists start empty rather than null.
 */
public class DefaultPage {
    private List<String> videoPageList = new ArrayList<>();
    private List<String> globalPageList = new ArrayList<>();

    public List<String> getVideoPageList() {
        return videoPageList;
    }

    public void setVideoPageList(List<String> videoPageList) {
        this.videoPageList = videoPageList;
    }

    public List<String> getGlobalPageList() {
        return globalPageList;
    }

    public void setGlobalPageList(List<String> globalPageList) {
        this.globalPageList = globalPageList;
    }
}
