/*
 * Presents a two-option purchase screen, yearly or lifetime, and records which option is chosen.
 * Tapping either option card calls changeSelection, which sets the two flags and swaps backgrounds
 * and text colours between the cards. Both the dismiss control and the back key close the screen
 * with a fade transition.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.os.Bundle;

import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.databinding.ScreenPurchaseBinding;

import base.BaseScreen;

public class PurchaseScreen extends BaseScreen{
    ScreenPurchaseBinding binding;
    /**
     * Yearly starts selected. Each changeSelection call leaves isYearly and isOneTime opposite to
     * each other.
     */
    public boolean isYearly = true;
    public boolean isOneTime = false;


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        AdsConstant.setLanguage(this);

        binding = ScreenPurchaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loutYear.setOnClickListener(v -> changeSelection(true));
        binding.loutLifetime.setOnClickListener(v -> changeSelection(false));
        binding.resDismiss.setOnClickListener(v -> onBackPressed());
    }

    /**
     * isSelected true means yearly. For example, tapping the lifetime card passes false, which
     * gives isYearly false and isOneTime true. It also puts the selected background on
     * loutLifetime and blue_color on its sub text and price, while the yearly texts switch to
     * purchase_sub_txt.
     */
    private void changeSelection(boolean isSelected) {
        isYearly = isSelected;
        isOneTime = !isSelected;

        binding.loutYear.setBackgroundResource(isSelected ? R.drawable.ic_bg_selected : R.drawable.ic_bg_unselect);
        binding.loutLifetime.setBackgroundResource(isSelected ? R.drawable.ic_bg_unselect : R.drawable.ic_bg_selected);
        binding.tvYearlySub.setTextColor(getColor(isSelected ? R.color.blue_color : R.color.purchase_sub_txt));
        binding.tvLifetimePurchse.setTextColor(getColor(isSelected ? R.color.purchase_sub_txt : R.color.blue_color));
        // The ads-free, trial and one-time labels use opc_color instead of blue_color for the
        // highlighted side.
        binding.tvPreAdsFree.setTextColor(getColor(isSelected ? R.color.opc_color : R.color.purchase_sub_txt));
        binding.tvAdsFree.setTextColor(getColor(isSelected ? R.color.purchase_sub_txt : R.color.opc_color));
        binding.tviewTrial.setTextColor(getColor(isSelected ? R.color.opc_color : R.color.purchase_sub_txt));
        binding.tvOneTime.setTextColor(getColor(isSelected ? R.color.purchase_sub_txt : R.color.opc_color));
        binding.tviewYearPrice.setTextColor(getColor(isSelected ? R.color.blue_color : R.color.purchase_sub_txt));
        binding.tviewPrice.setTextColor(getColor(isSelected ? R.color.purchase_sub_txt : R.color.blue_color));

    }

    /**
     * super is not called. finish closes the screen, and overridePendingTransition follows it so
     * the fade replaces the default exit animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.purchase_fade_in, R.anim.purchase_fade_out);
    }

    @Override
    public void onResume() {

        super.onResume();
    }
}
