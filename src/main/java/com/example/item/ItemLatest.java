/*
 * Holds one video entry as plain strings, filled field by field through setters. Only the video
 * name can be read back, and that is what the category list adapter shows. Every other field is
 * stored but has no getter, so reading one needs a new accessor. No setter checks or converts its
 * input: null or any text is kept as given, including number-like values such as duration, rate
 * and view count.
 */
package com.example.item;

public class ItemLatest {

    private String latestId;
    private String latestCategoryName;
    private String latestCategoryId;
    private String latestVideoUrl;
    private String latestVideoPlayId;
    private String latestVideoName;
    private String latestDuration;
    private String latestDescription;
    private String latestVideoImgBig;
    private String latestVideoType;
    private String latestVideoRate;
    private String latestVideoView;

    /**
     * Returns null until setLatestVideoName is called; the adapter passes the value straight to
     * TextView.setText.
     */
    public String getLatestVideoName() {
        return latestVideoName;
    }

    public void setLatestId(String latestId) {
        this.latestId = latestId;
    }

    public void setLatestCategoryName(String latestCategoryName) {
        this.latestCategoryName = latestCategoryName;
    }

    public void setLatestCategoryId(String latestCategoryId) {
        this.latestCategoryId = latestCategoryId;
    }

    public void setLatestVideoUrl(String latestVideoUrl) {
        this.latestVideoUrl = latestVideoUrl;
    }

    public void setLatestVideoPlayId(String latestVideoPlayId) {
        this.latestVideoPlayId = latestVideoPlayId;
    }

    public void setLatestVideoName(String latestVideoName) {
        this.latestVideoName = latestVideoName;
    }

    public void setLatestDuration(String latestDuration) {
        this.latestDuration = latestDuration;
    }

    public void setLatestDescription(String latestDescription) {
        this.latestDescription = latestDescription;
    }

    public void setLatestVideoImgBig(String latestVideoImgBig) {
        this.latestVideoImgBig = latestVideoImgBig;
    }

    public void setLatestVideoType(String latestVideoType) {
        this.latestVideoType = latestVideoType;
    }

    public void setLatestVideoRate(String latestVideoRate) {
        this.latestVideoRate = latestVideoRate;
    }

    public void setLatestVideoView(String latestVideoView) {
        this.latestVideoView = latestVideoView;
    }
}
