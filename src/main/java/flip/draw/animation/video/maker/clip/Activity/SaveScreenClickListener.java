package flip.draw.animation.video.maker.clip.Activity;

import android.view.View;

/**
 * Code 0 is back; SaveScreen has no other action.
 */
public final class SaveScreenClickListener implements View.OnClickListener {
    public final SaveScreen screen;
    public final int action;

    public SaveScreenClickListener(SaveScreen saveScreen, int action) {
        this.action = action;
        this.screen = saveScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any other code does nothing.
        switch (action) {
            case 0: {
                SaveScreen.onBackClick(screen, view);
                return;
            }
        }
    }
}
