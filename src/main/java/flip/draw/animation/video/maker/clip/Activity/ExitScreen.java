/*
 * Asks the user to confirm leaving the app. Yes goes through onBackPressed, which finishes every
 * activity in the task and then ends the process with System.exit(0). Cancel opens HomeScreen and
 * closes only this screen.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.AdsUtil.MyApplication;
import flip.draw.animation.video.maker.clip.databinding.ScreenExitBinding;

import base.BaseScreen;

public class ExitScreen extends BaseScreen {
    ScreenExitBinding binding;

    public static void onYesClick(ExitScreen screen, View view) {
        screen.onYesClick(view);
    }

    public static void onCancelClick(ExitScreen screen, View view) {
        screen.onCancelClick(view);
    }

    private void onYesClick(View view) {
        onBackPressed();
    }

    private void onCancelClick(View view) {
        startActivity(new Intent(this, HomeScreen.class));
        finish();
    }

    /**
     * The system back key runs the same path as Yes, so pressing back here exits the app too.
     * finishAffinity removes the activities below in the task before the process is ended.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
        finish();
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AdsConstant.setLanguage(this);
        super.onCreate(savedInstanceState);
        this.binding = ScreenExitBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        MyApplication.getInstance().LogFirebaseEvent("7", getClass().getSimpleName());
        this.binding.tvYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ExitScreen.this.onYesClick(v);
            }
        });
        this.binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ExitScreen.this.onCancelClick(v);
            }
        });
    }
}
