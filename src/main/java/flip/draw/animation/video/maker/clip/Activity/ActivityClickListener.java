/*
 * Forwards a click to the static back handler of one of three screens, chosen by an integer code
 * fixed at construction, so these screens can share one listener class.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.view.View;

import base.BaseScreen;

public final class ActivityClickListener implements View.OnClickListener {
    public final BaseScreen screen;
    public final int action;

    public ActivityClickListener(BaseScreen baseScreen, int action) {
        this.action = action;
        this.screen = baseScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseScreen baseScreen = this.screen;
        // Code 0 needs a CategoryScreen and 1 a CreationScreen; any other code, such as 2 or -1,
        // goes to PreviewScreen. A screen of the wrong subclass makes the cast throw
        // ClassCastException.
        switch (action) {
            case 0: {
                CategoryScreen.onBackClick((CategoryScreen) baseScreen, view);
                return;
            }
            case 1: {
                CreationScreen.onBackClick((CreationScreen) baseScreen, view);
                return;
            }
            default: {
                PreviewScreen.onBackClick((PreviewScreen) baseScreen, view);
                return;
            }
        }
    }
}
