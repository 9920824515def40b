/*
 * Copies the sticker icon ids from ImageSources into an int array with the same length and order.
 */
package com.velrazo.baweiyuan.images;

import java.util.List;

public final class Utils {

    /**
     * 贴纸图片，与贴纸面板的图标一一对应
     */
    public static int[] getStickerData() {
        List<Integer> icons = ImageSources.getStickerIcons();
        int[] data = new int[icons.size()];
        for (int i = 0; i < data.length; i++) {
            data[i] = icons.get(i);
        }
        return data;
    }
}
