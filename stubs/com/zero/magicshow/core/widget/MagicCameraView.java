// Camera stand-in (no device here): the preview view, shown as a plain frame in the colour of the
// side the camera faces.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.view.View;

public class MagicCameraView extends View {

    public MagicCameraView(Context context) {
        super(context);
    }
}
