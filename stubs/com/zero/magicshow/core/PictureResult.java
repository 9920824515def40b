// Camera stand-in (no device here): the result of a capture, the path of the saved picture.
package com.zero.magicshow.core;

public class PictureResult {
    private final String path;

    public PictureResult(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
