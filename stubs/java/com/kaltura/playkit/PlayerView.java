// Stand-in for Kaltura PlayKit (not served by any registry): the player's view, an empty FrameLayout (the stand-in renders nothing).
package com.kaltura.playkit;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    PlayerView(Context context) {
        super(context);
    }
}
