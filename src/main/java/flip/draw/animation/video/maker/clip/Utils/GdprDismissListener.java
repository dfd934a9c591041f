/*
 * Passes a consent form's dismissal and its FormError to one of two static GdprClass handlers,
 * chosen by the kind fixed at construction.
 */
package flip.draw.animation.video.maker.clip.Utils;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class GdprDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    /**
     * Held as Object and cast only on dismissal: to a GdprClass when kind is 0, otherwise to an
     * Activity.
     */
    public final Object activity;
    public GdprDismissListener(Object activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // kind selects which GdprClass callback handles the dismissal
        switch (kind) {
            case 0:
                GdprClass.onPrivacyConsentUpdate((GdprClass) activity, formError);
                return;
            default:
                GdprClass.handleResetConsent((Activity) activity, formError);

        }
    }
}
