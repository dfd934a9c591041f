/*
 * Click callback for a sticker item: its view, position and path.
 */
package flip.draw.animation.video.maker.clip.listener;

import android.view.View;

public interface OnClickStickerInterface {
    void onClick(View view, int position, String path);
}
