/*
 * Sends clicks on the background-change screen to its static back, color or gallery handler,
 * picking one by the action code stored when the listener is built.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.view.View;

public final class BackgroundChangeClickListener implements View.OnClickListener {
    public final BackgroundChangeScreen screen;
    public final int action;

    public BackgroundChangeClickListener(BackgroundChangeScreen backgroundChangeScreen, int action) {
        this.action = action;
        this.screen = backgroundChangeScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BackgroundChangeScreen backgroundChangeScreen = this.screen;
        // 0 is back and 1 is color; every other value, for example 2 or 7, falls to the gallery
        // handler, so an unexpected code still opens the gallery.
        switch (action) {
            case 0: {
                BackgroundChangeScreen.onBackClick(backgroundChangeScreen, view);
                return;
            }
            case 1: {
                BackgroundChangeScreen.onColorClick(backgroundChangeScreen, view);
                return;
            }
            default: {
                BackgroundChangeScreen.onGalleryClick(backgroundChangeScreen, view);
                return;
            }
        }
    }
}
