/*
 * Inflates or wraps the purchase screen layout and holds typed references to its views, so callers
 * read fields instead of searching the view tree. Both inflate overloads end in bind, which looks
 * up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Every field is final and is set once by the
 * private constructor, which only bind calls. The root must be a RelativeLayout, and that same
 * object is stored as both rootView and routMainParent.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

/**
 * Holds the views of one inflated purchase screen; instances come only from bind, either directly
 * or through inflate.
 */
public final class ScreenPurchaseBinding {

    /**
     * Kept private and exposed through getRoot and getRootLayout; bind also passes this same
     * object as routMainParent.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout bottomLay;
    @NonNull
    public final LinearLayout loutLifetime;
    @NonNull
    public final LinearLayout loutYear;
    @NonNull
    public final ImageView resDismiss;
    @NonNull
    public final RelativeLayout routMainParent;
    @NonNull
    public final TextView tvAdsFree;
    @NonNull
    public final TextView tvLifetimePurchse;
    @NonNull
    public final TextView tvOneTime;
    @NonNull
    public final TextView tvPreAdsFree;
    @NonNull
    public final TextView tvYearlySub;
    @NonNull
    public final TextView tviewGetPremium;
    @NonNull
    public final TextView tviewPrice;
    @NonNull
    public final TextView tviewRestore;
    @NonNull
    public final TextView tviewTrial;
    @NonNull
    public final TextView tviewYearPrice;
    @NonNull
    public final TextView txtPrivacydetails;

    /**
     * Inflates with no parent, so the root gets no layout params from a container until the caller
     * adds it somewhere.
     */
    @NonNull
    public static ScreenPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same object as getRootLayout, typed as a plain View.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Inflates the purchase layout and binds it; when attachToParent is true, parent must be
     * non-null, since addView is called on it.
     */
    @NonNull
    public static ScreenPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because LayoutInflater returns the parent rather than
        // the new view when asked to attach, and bind needs the inflated root; parent is still
        // given so the root's layout params are resolved against it.
        View root = inflater.inflate(R.layout.screen_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child view is missing, bind throws here, after root has already been added to
        // parent when attachToParent was true.
        return bind(root);
    }
    /**
     * Stores the views that bind found; the argument order must match bind's call exactly, since
     * many parameters share the TextView type and a swap would still compile.
     */
    private ScreenPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLay,
                                  @NonNull LinearLayout loutLifetime, @NonNull LinearLayout loutYear, @NonNull ImageView resDismiss, @NonNull RelativeLayout routMainParent,
                                  @NonNull TextView tvAdsFree, @NonNull TextView tvLifetimePurchse,
                                  @NonNull TextView tvOneTime, @NonNull TextView tvPreAdsFree,
                                  @NonNull TextView tvYearlySub,
                                  @NonNull TextView tviewGetPremium, @NonNull TextView tviewPrice,
                                  @NonNull TextView tviewRestore, @NonNull TextView tviewTrial,
                                  @NonNull TextView tviewYearPrice, @NonNull TextView txtPrivacydetails) {
       this.rootView = rootView;
            this.bottomLay = bottomLay;
            this.loutLifetime = loutLifetime;
            this.loutYear = loutYear;
            this.resDismiss = resDismiss;
            this.routMainParent = routMainParent;
            this.tvAdsFree = tvAdsFree;
            this.tvLifetimePurchse = tvLifetimePurchse;
            this.tvOneTime = tvOneTime;
            this.tvPreAdsFree = tvPreAdsFree;
            this.tvYearlySub = tvYearlySub;
            this.tviewGetPremium = tviewGetPremium;
            this.tviewPrice = tviewPrice;
            this.tviewRestore = tviewRestore;
            this.tviewTrial = tviewTrial;
            this.tviewYearPrice = tviewYearPrice;
            this.txtPrivacydetails = txtPrivacydetails;

    }

    /**
     * Returns the root with its concrete type, for callers that need RelativeLayout methods.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Builds a binding from an already inflated view whose root is a RelativeLayout; a root of
     * another type fails with ClassCastException when it is cast.
     */
    @NonNull
    public static ScreenPurchaseBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // Each lookup that comes back null breaks out of this block; the success path returns
        // inside it, so the code after the block runs only for a missing view.
        missingId: {
            id = R.id.bottomLay;
            // A view found under this id but of another class throws ClassCastException here
            // instead of being reported as missing; the same holds for each cast below.
            LinearLayout bottomLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLay == null) {
                break missingId;
            }

            id = R.id.lout_lifetime;
            LinearLayout loutLifetime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loutLifetime == null) {
                break missingId;
            }

            id = R.id.lout_Year;
            LinearLayout loutYear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);


            if (loutYear == null) {
                break missingId;
            }
            id = R.id.res_dismiss;
            ImageView resDismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (resDismiss == null) {
                break missingId;
            }
            // The root itself serves as routMainParent, so it is not looked up and cannot be
            // missing. It is the same object that getRootLayout returns.
            RelativeLayout routMainParent = (RelativeLayout) rootView;

            id = R.id.tvAdsFree;
            TextView tvAdsFree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAdsFree == null) {
                break missingId;
            }
            id = R.id.tvLifetimePurchse;
            TextView tvLifetimePurchse = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLifetimePurchse == null) {
                break missingId;
            }
            id = R.id.tv_one_time;
            TextView tvOneTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOneTime == null) {
                break missingId;
            }
            id = R.id.tvPreAdsFree;
            TextView tvPreAdsFree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPreAdsFree == null) {
                break missingId;
            }
            id = R.id.tvYearlySub;
            TextView tvYearlySub = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYearlySub == null) {
                break missingId;
            }
            id = R.id.tview_get_premium;
            TextView tviewGetPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tviewGetPremium == null) {
                break missingId;
            }
            id = R.id.tview_price;
            TextView tviewPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tviewPrice == null) {
                break missingId;
            }
            id = R.id.tview_restore;
            TextView tviewRestore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tviewRestore == null) {
                break missingId;
            }
            id = R.id.tview_trial;
            TextView tviewTrial = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tviewTrial == null) {
                break missingId;
            }
            id = R.id.tview_year_price;
            TextView tviewYearPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tviewYearPrice == null) {
                break missingId;
            }
            id = R.id.txt_privacydetails;
            TextView txtPrivacydetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPrivacydetails == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups have found a view.
            return new ScreenPurchaseBinding((RelativeLayout) rootView, bottomLay, loutLifetime,
                    loutYear,resDismiss,routMainParent,tvAdsFree, tvLifetimePurchse, tvOneTime,tvPreAdsFree,
                    tvYearlySub,tviewGetPremium,tviewPrice,tviewRestore,tviewTrial,tviewYearPrice,txtPrivacydetails);
        }
        // id still holds the lookup that failed; for example, if tview_price is absent, the
        // earlier ids passed and id was last set to R.id.tview_price, so that resource name is the
        // one reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding is created, so a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
