/*
 * Turns a fixed action code into a call to one of SettingScreen's static bridge methods;
 * SettingScreen.onCreate assigns codes 0 to 4 to its back, privacy, more apps, rate and language
 * rows.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.view.View;

public final class SettingScreenClickListener implements View.OnClickListener {
    public final SettingScreen screen;
    public final int action;

    public SettingScreenClickListener(SettingScreen settingScreen, int action) {
        this.action = action;
        this.screen = settingScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingScreen settingScreen = this.screen;
        // 0 back, 1 privacy, 2 more apps and 3 rate us each return at once; any other value,
        // including the 4 given to the language row, opens the language screen.
        switch (action) {
            case 0: {
                SettingScreen.onBackClick(settingScreen, view);
                return;
            }
            case 1: {
                SettingScreen.onPrivacyClick(settingScreen, view);
                return;
            }
            case 2: {
                SettingScreen.onMoreAppsClick(settingScreen, view);
                return;
            }
            case 3: {
                SettingScreen.onRateUsClick(settingScreen, view);
                return;
            }
            default: {
                SettingScreen.onLanguageClick(settingScreen, view);
                return;
            }
        }
    }
}
