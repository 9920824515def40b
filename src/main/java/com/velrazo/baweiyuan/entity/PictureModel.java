/*
 * LitePal record holding one image file path. Rows are saved and queried through the methods
 * inherited from LitePalSupport.
 */
package com.velrazo.baweiyuan.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 图片记录，保存图片文件的路径
 */
public class PictureModel extends LitePalSupport {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
