package com.velrazo.baweiyuan.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoEntity {

    /**
     * 标题
     */
    private String title;

    private int rawId;

    public VideoEntity() {
        // Mask 3 sets both bits, so the no-arg instance has title "" and rawId 0, never a null
        // title.
        this(null, 0, 3, null);
    }

    public VideoEntity(String title, int rawId) {
        this.title = title;
        this.rawId = rawId;
    }

    /**
     * Defaulting constructor. Bit 1 of mask replaces title with "" and bit 2 replaces rawId with
     * 0. The marker is ignored.
     */
    public VideoEntity(String title, int rawId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? 0 : rawId);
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
