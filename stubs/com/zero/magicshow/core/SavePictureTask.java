// Camera stand-in (no device here): holds the capture callback.
package com.zero.magicshow.core;

public class SavePictureTask {

    public interface OnPictureSaveListener {
        void onSaved(PictureResult result);
    }
}
