/*
 * Holds a video's title and an int rawId, both readable and replaceable through final accessors on
 * a final class.
 */
package com.velrazo.baweiyuan.entity;

public final class VideoEntity {

    /**
     * 标题
     */
    private String title;

    /**
     * rawId is only stored and returned here; 0 is the value the no-arg constructor sets.
     */
    private int rawId;

    public VideoEntity() {
        // The no-arg instance has title "" and rawId 0, never a null title.
        this("", 0);
    }

    public VideoEntity(String title, int rawId) {
        this.title = title;
        this.rawId = rawId;
    }

    public final int getRawId() {
        return rawId;
    }

    public final String getTitle() {
        return title;
    }

    public final void setRawId(int rawId) {
        this.rawId = rawId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
