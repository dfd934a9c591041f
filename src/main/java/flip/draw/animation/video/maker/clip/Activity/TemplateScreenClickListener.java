/*
 * Routes every tool button of the template editor to a static TemplateScreen handler by a fixed
 * action code. The screen and code are kept in final fields, so a listener's target never changes
 * after it is built.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.view.View;

public final class TemplateScreenClickListener implements View.OnClickListener {
    public final TemplateScreen screen;
    public final int action;

    public TemplateScreenClickListener(TemplateScreen templateScreen, int action) {
        this.action = action;
        this.screen = templateScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TemplateScreen templateScreen = this.screen;
        // Codes map in order: 0 back, 1 play, 2 delete, 3 undo, 4 redo, 5 zoom, 6 eraser, 7 shape,
        // 8 pencil, 9 gif, 10 setting, 11 text and 12 sticker. 13, or any value not listed such as
        // -1, opens the color picker. Adding a button means choosing an unused code and adding a
        // case before the default, or it will open the color picker.
        switch (action) {
            case 0: {
                TemplateScreen.onBackButtonClick(templateScreen, view);
                return;
            }
            case 1: {
                TemplateScreen.onPlayButtonClick(templateScreen, view);
                return;
            }
            case 2: {
                TemplateScreen.onDeleteButtonClick(templateScreen, view);
                return;
            }
            case 3: {
                TemplateScreen.onUndoButtonClick(templateScreen, view);
                return;
            }
            case 4: {
                TemplateScreen.onRedoButtonClick(templateScreen, view);
                return;
            }
            case 5: {
                TemplateScreen.onZoomButtonClick(templateScreen, view);
                return;
            }
            case 6: {
                TemplateScreen.onEraserButtonClick(templateScreen, view);
                return;
            }
            case 7: {
                TemplateScreen.onShapeButtonClick(templateScreen, view);
                return;
            }
            case 8: {
                TemplateScreen.onPencilButtonClick(templateScreen, view);
                return;
            }
            case 9: {
                TemplateScreen.onGifButtonClick(templateScreen, view);
                return;
            }
            case 10: {
                TemplateScreen.onSettingButtonClick(templateScreen, view);
                return;
            }
            case 11: {
                TemplateScreen.onTextButtonClick(templateScreen, view);
                return;
            }
            case 12: {
                TemplateScreen.onStickerButtonClick(templateScreen, view);
                return;
            }
            default: {
                TemplateScreen.onColorPickButtonClick(templateScreen, view);
                return;
            }
        }
    }
}
