/*
 * Routes clicks on the project-creation screen to one of its five static handlers (radio, back,
 * speed, add background, create), chosen by a fixed action code, so one class replaces a separate
 * listener for each button.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.view.View;

public final class CreateProjectClickListener implements View.OnClickListener {
    public final CreateProjectScreen screen;
    public final int action;

    public CreateProjectClickListener(CreateProjectScreen createProjectScreen, int action) {
        this.action = action;
        this.screen = createProjectScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateProjectScreen createProjectScreen = this.screen;
        // The code is compared once per click. 0 radio, 1 back, 2 speed and 3 add background each
        // return at once; any other value, such as 4, runs the create-project handler.
        switch (action) {
            case 0: {
                CreateProjectScreen.onRadioClick(createProjectScreen, view);
                return;
            }
            case 1: {
                CreateProjectScreen.onBackClick(createProjectScreen, view);
                return;
            }
            case 2: {
                CreateProjectScreen.onSpeedClick(createProjectScreen, view);
                return;
            }
            case 3: {
                CreateProjectScreen.onAddBackgroundClick(createProjectScreen, view);
                return;
            }
            default: {
                CreateProjectScreen.onCreateProjectClick(createProjectScreen, view);
                return;
            }
        }
    }
}
