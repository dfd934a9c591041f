/*
 * Adapts a screen to three callback interfaces: frame count chosen, sticker chosen and color item
 * clicked. Each callback casts the stored screen to the one type it serves, so an instance built
 * for a CreateProjectScreen can only take the int frame callback, and one built for a DrawScreen
 * only the sticker and color callbacks.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.view.View;

import flip.draw.animation.video.maker.clip.Dialog.AddStickerDialog;
import flip.draw.animation.video.maker.clip.Dialog.FrameDialog;
import flip.draw.animation.video.maker.clip.listener.OnClickInterface;

import base.BaseScreen;

public final class ScreenSelectionListener implements OnClickInterface, AddStickerDialog.FrameSelectionListener, FrameDialog.FrameSelectionListener {
    public final BaseScreen screen;

    public ScreenSelectionListener(BaseScreen baseScreen) {
        this.screen = baseScreen;
    }

    /**
     * The int overload forwards the picked frame count to CreateProjectScreen.
     */
    @Override // flip.draw.animation.video.maker.clip.Dialog.FrameDialog.FrameSelectionListener
    public final void onFrameSelected(int frame) {
        CreateProjectScreen.onFramesPicked((CreateProjectScreen) this.screen, frame);
    }

    /**
     * The String overload hands the chosen sticker to DrawScreen; Java tells the two
     * onFrameSelected methods apart by parameter type.
     */
    @Override // flip.draw.animation.video.maker.clip.Dialog.AddStickerDialog.FrameSelectionListener
    public final void onFrameSelected(String sticker) {
        DrawScreen.handleStickerAdded((DrawScreen) this.screen, sticker);
    }

    @Override // flip.draw.animation.video.maker.clip.listener.OnClickInterface
    public final void onClick(View view, int position, Object item) {
        DrawScreen.handleColorItemClick((DrawScreen) this.screen, view, position, item);
    }
}
