package com.velrazo.baweiyuan.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.litepal.crud.LitePalSupport;

/**
 * Extends LitePalSupport, so these fields map to LitePal table columns, and renaming a field
 * changes the stored column.
 */
public final class ZixunEntity extends LitePalSupport {

    /**
     * 标题
     */
    private String title;

    private String desStr;

    private String parentId;

    /**
     * 图片地址
     */
    private String image;

    /**
     * 文章内容
     */
    private String content;

    private String sysId;

    public ZixunEntity() {
        // Mask 63 sets all six low bits, so every field starts as "" and never null.
        this(null, null, null, null, null, null, 63, null);
    }

    public ZixunEntity(String title, String desStr, String parentId, String image, String content, String sysId) {
        this.title = title;
        this.desStr = desStr;
        this.parentId = parentId;
        this.image = image;
        this.content = content;
        this.sysId = sysId;
    }

    /**
     * Each mask bit replaces one argument with "": 1 is title, 2 desStr, 4 parentId, 8 image, 16
     * content, 32 sysId. For example, mask 5 blanks title and parentId and keeps the rest.
     */
    public ZixunEntity(String title, String desStr, String parentId, String image, String content, String sysId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : desStr, (mask & 4) != 0 ? "" : parentId, (mask & 8) != 0 ? "" : image, (mask & 16) != 0 ? "" : content, (mask & 32) != 0 ? "" : sysId);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDesStr() {
        return this.desStr;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getSysId() {
        return this.sysId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setDesStr(String desStr) {
        this.desStr = desStr;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
