/*
 * Sends clicks on the home screen to its static setting, create-project or creations bridge
 * methods, chosen by the action code given at construction.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.view.View;

public final class HomeScreenClickListener implements View.OnClickListener {
    public final HomeScreen screen;
    public final int action;

    public HomeScreenClickListener(HomeScreen homeScreen, int action) {
        this.action = action;
        this.screen = homeScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeScreen homeScreen = this.screen;
        // 0 opens settings and 1 starts a new project; any other value, for example 2, opens the
        // creations handler.
        switch (action) {
            case 0: {
                HomeScreen.onSettingClickBridge(homeScreen, view);
                return;
            }
            case 1: {
                HomeScreen.onCreateProjectClickBridge(homeScreen, view);
                return;
            }
            default: {
                HomeScreen.onCreationClickBridge(homeScreen, view);
                return;
            }
        }
    }
}
