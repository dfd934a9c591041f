package flip.draw.animation.video.maker.clip.Activity;

import android.view.View;

/**
 * Codes: 0 back, 1 home, anything else share.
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
        int action = this.action;
        SaveScreen saveScreen = this.screen;
        // An unknown code shares, so the code passed at each call site must be exact.
        switch (action) {
            case 0: {
                SaveScreen.onBackClick(saveScreen, view);
                return;
            }
            case 1: {
                SaveScreen.onHomeClick(saveScreen, view);
                return;
            }
            default: {
                SaveScreen.onShareClick(saveScreen, view);
                return;
            }
        }
    }
}
