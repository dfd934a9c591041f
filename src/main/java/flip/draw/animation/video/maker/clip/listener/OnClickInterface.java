/*
 * Click callback for a list item: its view, position and item.
 */
package flip.draw.animation.video.maker.clip.listener;

import android.view.View;

public interface OnClickInterface {
    void onClick(View view, int position, Object item);
}
