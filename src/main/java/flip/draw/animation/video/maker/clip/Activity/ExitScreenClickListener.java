/*
 * Maps clicks in the exit screen to its static yes or cancel handler by a fixed action code.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.view.View;

public final class ExitScreenClickListener implements View.OnClickListener {
    public final ExitScreen screen;
    public final int action;

    public ExitScreenClickListener(ExitScreen exitScreen, int action) {
        this.action = action;
        this.screen = exitScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExitScreen exitScreen = this.screen;
        // Only code 0 confirms; every other code, such as 1, cancels.
        switch (action) {
            case 0: {
                ExitScreen.onYesClick(exitScreen, view);
                return;
            }
            default: {
                ExitScreen.onCancelClick(exitScreen, view);
                return;
            }
        }
    }
}
