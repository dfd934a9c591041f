/*
 * Handles clicks on list items and shape buttons. It keeps a target (a screen or an adapter), the
 * item, the position and an action code, and onClick casts target and item to the types that code
 * expects before calling that type's static handler.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flip.draw.animation.video.maker.clip.Adapter.CategoryAdapter;
import flip.draw.animation.video.maker.clip.Adapter.FrameAdapter;
import flip.draw.animation.video.maker.clip.Adapter.TemplateAdapter;
import flip.draw.animation.video.maker.clip.DrawBoard.DrawBoardView;
import flip.draw.animation.video.maker.clip.Model.GifCategory;

import base.BaseScreen;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Kept as Object so one class can hold either screens or adapters. The action code alone
     * decides what they are cast to.
     */
    public final Object target;
    public final Object item;
    public final int position;
    public final int action;

    /**
     * Screen form: used with codes 0 and 1, where item is the DrawMode of the tapped shape.
     */
    public ItemClickListener(BaseScreen baseScreen, int position, DrawBoardView.DrawMode drawMode, int action) {
        this.action = action;
        this.target = baseScreen;
        this.position = position;
        this.item = drawMode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 DrawScreen and 1 TemplateScreen take a DrawMode; 2 CategoryAdapter takes a
        // GifCategory; 3 FrameAdapter takes a FrameHolder; other codes use TemplateAdapter with a
        // TemplateHolder. Pairing a code with the wrong constructor makes a cast throw
        // ClassCastException.
        switch (action) {
            case 0: {
                DrawScreen.handleShapeClick((DrawScreen) target, position, (DrawBoardView.DrawMode) item, view);
                break;
            }
            case 1: {
                TemplateScreen.onShapeItemClick((TemplateScreen) target, position, (DrawBoardView.DrawMode) item, view);
                break;
            }
            case 2: {
                CategoryAdapter.forwardItemClick((CategoryAdapter) target, (GifCategory) item, position, view);
                break;
            }
            case 3: {
                FrameAdapter.forwardItemClick((FrameAdapter) target, (FrameAdapter.FrameHolder) item, position, view);
                break;
            }
            default: {
                TemplateAdapter.forwardItemClick((TemplateAdapter) target, (TemplateAdapter.TemplateHolder) item, position, view);
                break;
            }
        }
    }

    /**
     * Adapter form: used with codes 2, 3 and higher, where item is the row's data or holder.
     */
    public ItemClickListener(RecyclerView.Adapter<?> adapter, Object item, int position, int action) {
        this.action = action;
        this.target = adapter;
        this.item = item;
        this.position = position;
    }
}
