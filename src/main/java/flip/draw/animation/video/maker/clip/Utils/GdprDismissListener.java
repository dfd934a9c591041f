package flip.draw.animation.video.maker.clip.Utils;

import android.app.Activity;

import v7.b_2;
import v7.i_2;

/**
 * Routes a consent-form dismissal to GdprClass. Kind 0 casts activity to GdprClass.
 */
public final class GdprDismissListener implements b_2 {
    public final int kind;
    public final Activity activity;
    public GdprDismissListener(Activity t, int i) {

        this.kind = i;
        this.activity = t;
    }


    @Override
    public final void onConsentFormDismissed(i_2 formError) {
        // kind selects which GdprClass callback handles the dismissal
        switch (kind) {
            case 0:
                GdprClass.onPrivacyConsentUpdate((GdprClass) activity, formError);
                return;
            // Every kind other than 0 resets consent.
            default:
                GdprClass.handleResetConsent(activity, formError);

        }
    }
}
