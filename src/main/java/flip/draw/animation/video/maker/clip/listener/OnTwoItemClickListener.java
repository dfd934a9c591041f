/*
 * Callback with the GifCategory that was clicked and its position.
 */
package flip.draw.animation.video.maker.clip.listener;

import flip.draw.animation.video.maker.clip.Model.GifCategory;

public interface OnTwoItemClickListener {
    void onItemClick(GifCategory gifCategory, int position);
}
