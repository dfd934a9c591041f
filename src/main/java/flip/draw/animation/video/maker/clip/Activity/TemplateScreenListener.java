/*
 * Adapts a TemplateScreen to the sticker-picked and color-item callbacks, forwarding each to the
 * screen's matching static handler with the same arguments.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.view.View;

import flip.draw.animation.video.maker.clip.Dialog.AddStickerDialog;
import flip.draw.animation.video.maker.clip.listener.OnClickInterface;

public final class TemplateScreenListener implements AddStickerDialog.FrameSelectionListener, OnClickInterface {
    public final TemplateScreen screen;

    public TemplateScreenListener(TemplateScreen templateScreen) {
        this.screen = templateScreen;
    }

    @Override // flip.draw.animation.video.maker.clip.Dialog.AddStickerDialog.FrameSelectionListener
    public final void onFrameSelected(String sticker) {
        // The chosen sticker string is passed on unchanged; reaching the sticker dialog's
        // frame-selection callback means a sticker was picked, not a frame.
        TemplateScreen.onStickerSelected(this.screen, sticker);
    }

    @Override // flip.draw.animation.video.maker.clip.listener.OnClickInterface
    public final void onClick(View view, int position, Object item) {
        TemplateScreen.onColorItemClick(this.screen, view, position, item);
    }
}
