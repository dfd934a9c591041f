package flip.draw.animation.video.maker.clip.Utils;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import flip.draw.animation.video.maker.clip.Activity.SplashScreen;
import flip.draw.animation.video.maker.clip.AdsUtil.AppPref;

/**
 * Google UMP consent flow. The splash asks for the consent status and, when a form is available,
 * loads it; IntroScreen shows it. Settings offers the privacy options form when it is required.
 */
public class GdprClass {
    /** True while a loaded consent form waits for IntroScreen to show it. */
    public static boolean consentFormLoading = false;
    public static ConsentForm consentForm;
    public static boolean consentFormAvailable = false;
    private ConsentInformation consentInformation;
    private Activity activity;

    public GdprClass() {
    }

    /**
     * Splash entry: requests the consent status, loads the form if one is available, and in every
     * case goes on with SplashScreen.initIntent.
     */
    public GdprClass(Activity activity) {
        this.activity = activity;
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate(activity, params, () -> {
            consentFormAvailable = consentInformation.isConsentFormAvailable();
            if (consentFormAvailable) {
                loadForm();
            } else {
                ((SplashScreen) activity).initIntent();
            }
        }, formError -> ((SplashScreen) activity).initIntent());
    }

    private void loadForm() {
        UserMessagingPlatform.loadConsentForm(activity, form -> {
            consentForm = form;
            consentFormLoading = true;
            ((SplashScreen) activity).initIntent();
        }, formError -> ((SplashScreen) activity).initIntent());
    }

    public void showForm(Activity activity, ConsentForm consentForm) {
        this.activity = activity;
        consentForm.show(activity, new GdprDismissListener(this, 0));
    }

    /**
     * The form was dismissed: consent is settled, so the splash no longer asks for it and the
     * splash interstitial that IntroScreen shows next is loaded.
     */
    public static void onPrivacyConsentUpdate(GdprClass gdprClass, FormError formError) {
        consentFormLoading = false;
        AppPref.setFirstOccurrence(gdprClass.activity, false);
        SplashScreen.getAdsConstant().AdsGdprSplashLoad();
    }

    public void setPrivacySettingConsent(Activity activity) {
        this.activity = activity;
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /** Shows the privacy options form, where the user can change the consent given. */
    public void setReset(Activity activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, new GdprDismissListener(activity, 1));
    }

    public static void handleResetConsent(Activity activity, FormError formError) {
        if (formError != null) {
            Toast.makeText(activity, formError.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
