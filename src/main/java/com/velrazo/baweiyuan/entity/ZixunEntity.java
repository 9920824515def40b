/*
 * Holds one article record as strings: a title, a description, a parent id, an image address, the
 * content and a sysId. Extending LitePalSupport gives instances LitePal's save and query methods,
 * with the fields as table columns.
 */
package com.velrazo.baweiyuan.entity;

import org.litepal.crud.LitePalSupport;

public final class ZixunEntity extends LitePalSupport {

    /**
     * 标题
     */
    private String title;

    /**
     * desStr is a short description kept apart from content; neither one is checked or trimmed.
     */
    private String desStr;

    /**
     * parentId and sysId are Strings, and no link to another record is enforced in this class.
     */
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
        // Every field starts as "" and never null.
        this("", "", "", "", "", "");
    }

    /**
     * Stores the arguments in the order title, desStr, parentId, image, content, sysId; swapping
     * two String arguments still compiles but fills the wrong fields.
     */
    public ZixunEntity(String title, String desStr, String parentId, String image, String content, String sysId) {
        this.title = title;
        this.desStr = desStr;
        this.parentId = parentId;
        this.image = image;
        this.content = content;
        this.sysId = sysId;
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
