/*
 * Dispatches every toolbar click of the drawing screen through one class. Each instance keeps the
 * screen and an action code, and onClick calls the matching static handler on DrawScreen, passing
 * the screen and the clicked view.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.view.View;

public final class DrawScreenClickListener implements View.OnClickListener {
    public final DrawScreen screen;
    public final int action;

    public DrawScreenClickListener(DrawScreen drawScreen, int action) {
        this.action = action;
        this.screen = drawScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DrawScreen drawScreen = this.screen;
        // Codes map in order: 0 back, 1 delete, 2 undo, 3 redo, 4 eraser, 5 add shape, 6 pencil, 7
        // sticker, 8 save, 9 setting, 10 add text, 11 color picker. Code 12, or any other value
        // not listed, starts playback, so a new button given an unused code plays the animation.
        switch (action) {
            case 0: {
                DrawScreen.handleBackClick(drawScreen, view);
                return;
            }
            case 1: {
                DrawScreen.handleDeleteClick(drawScreen, view);
                return;
            }
            case 2: {
                DrawScreen.handleUndoClick(drawScreen, view);
                return;
            }
            case 3: {
                DrawScreen.handleRedoClick(drawScreen, view);
                return;
            }
            case 4: {
                DrawScreen.handleEraserClick(drawScreen, view);
                return;
            }
            case 5: {
                DrawScreen.handleAddShapeClick(drawScreen, view);
                return;
            }
            case 6: {
                DrawScreen.handlePencilClick(drawScreen, view);
                return;
            }
            case 7: {
                DrawScreen.handleStickerClick(drawScreen, view);
                return;
            }
            case 8: {
                DrawScreen.handleSaveClick(drawScreen, view);
                return;
            }
            case 9: {
                DrawScreen.handleSettingClick(drawScreen, view);
                return;
            }
            case 10: {
                DrawScreen.handleAddTextClick(drawScreen, view);
                return;
            }
            case 11: {
                DrawScreen.handleColorPickerClick(drawScreen, view);
                return;
            }
            default: {
                DrawScreen.handlePlayClick(drawScreen, view);
                return;
            }
        }
    }
}
