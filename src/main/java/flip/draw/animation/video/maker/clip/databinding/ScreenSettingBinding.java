/*
 * Inflates or wraps the settings screen layout and keeps typed references to its back icon, its
 * toolbar and five row layouts. Both inflate overloads end in bind, which looks up each required
 * child by id, stops at the first one that is absent and throws a NullPointerException naming it.
 * The root must be a RelativeLayout, and it is stored twice: as rootView and as the public field
 * main.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

public final class ScreenSettingBinding {

    /**
     * Exposed through getRoot and getRootLayout; it is the same object as main.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llGdpr;
    @NonNull
    public final LinearLayout llLanguage;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final LinearLayout llPrivacy;
    @NonNull
    public final LinearLayout llRate;
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final RelativeLayout rlToolbar;

    /**
     * Inflates with no parent; the caller must add the returned root to a container.
     */
    @NonNull
    public static ScreenSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ScreenSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the new view instead of parent, which bind needs;
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.screen_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * The order must match bind's call; the five LinearLayout parameters share a type, so swapping
     * two would compile and bind the wrong rows.
     */
    private ScreenSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                                 @NonNull LinearLayout llGdpr, @NonNull LinearLayout llLanguage,
                                 @NonNull LinearLayout llMore, @NonNull LinearLayout llPrivacy,
                                 @NonNull LinearLayout llRate, @NonNull RelativeLayout main,
                                 @NonNull RelativeLayout rlToolbar) {
       this.rootView = rootView;
       this.ivBack = ivBack;
       this.llGdpr = llGdpr;
       this.llLanguage = llLanguage;
       this.llMore = llMore;
       this.llPrivacy = llPrivacy;
       this.llRate = llRate;
       this.main = main;
       this.rlToolbar = rlToolbar;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * A root that is not a RelativeLayout fails with ClassCastException at main's cast, unless an
     * earlier lookup has already failed.
     */
    @NonNull
    public static ScreenSettingBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // A null lookup breaks to the error report after this block; the success path returns
        // inside it, so those lines run only for a missing view.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_gdpr;
            LinearLayout llGdpr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGdpr == null) {
                break missingId;
            }

            id = R.id.ll_language;
            LinearLayout llLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);


            if (llLanguage == null) {
                break missingId;
            }
            id = R.id.ll_more;
            LinearLayout llMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }
            id = R.id.ll_privacy;
            LinearLayout llPrivacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPrivacy == null) {
                break missingId;
            }
            id = R.id.ll_rate;
            LinearLayout llRate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRate == null) {
                break missingId;
            }
            // main is the root view itself rather than a child, so it needs no null check. It is
            // the same object as rootView and getRootLayout.
            RelativeLayout main = (RelativeLayout) rootView;

            // Looked up after main's cast, so a wrong root type surfaces as ClassCastException
            // before this id is checked.
            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            return new ScreenSettingBinding((RelativeLayout) rootView, ivBack, llGdpr, llLanguage, llMore,
                    llPrivacy,llRate,main,rlToolbar);
        }
        // id holds the last id tried; for example, if ll_more is missing, ivBack, ll_gdpr and
        // ll_language were found first and the message names ll_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
