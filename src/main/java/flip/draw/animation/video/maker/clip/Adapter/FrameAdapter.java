/*
 * Shows the animation frames as a strip of numbered previews with one extra "insert" cell at the
 * end. Each frame reports "click" on a tap. Its option button opens a page menu whose entries
 * report copy, paste, addFrameBefore, addFrameAfter or delete to the shared OnClickInterface, with
 * the bound position. enablePosition picks the frame drawn with the selected background, and
 * setEnablePosition moves it and rebinds every row. The menu refuses delete with a toast when only
 * one frame is left, so this menu can never empty the list.
 */
package flip.draw.animation.video.maker.clip.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import flip.draw.animation.video.maker.clip.Model.CanvasModel;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.databinding.ItemFramesListBinding;
import flip.draw.animation.video.maker.clip.listener.OnClickInterface;

import java.util.List;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameHolder> {
    Context context;
    /**
     * Index of the highlighted frame, starting at the first. A value outside 0..size-1 highlights
     * no frame.
     */
    int enablePosition = 0;
    List<CanvasModel> canvasModelList;
    OnClickInterface onClickInterface;

    public class FrameHolder extends RecyclerView.ViewHolder {
        ItemFramesListBinding binding;

        public FrameHolder(ItemFramesListBinding itemFramesListBinding) {
            super(itemFramesListBinding.getRoot());
            this.binding = itemFramesListBinding;
        }
    }

    public FrameAdapter(Context context, List<CanvasModel> list, OnClickInterface onClickInterface) {
        this.context = context;
        this.canvasModelList = list;
        this.onClickInterface = onClickInterface;
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemFramesListBinding instance = ItemFramesListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new FrameHolder(instance);
    }

    @Override
    public void onBindViewHolder(@NonNull FrameHolder frameHolder, int i) {
        // The extra last position shows the "insert frame" item
        if (i == this.canvasModelList.size()) {
            // Each branch sets both containers' visibility because a recycled holder may last have
            // shown the other kind of cell.
            frameHolder.binding.rlInsert.setVisibility(View.VISIBLE);
            frameHolder.binding.rlFrames.setVisibility(View.GONE);
            frameHolder.binding.rlInsert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Here i equals the frame count; with three frames, the insert cell reports
                    // position 3.
                    onClickInterface.onClick(view, i, "insert");
                }
            });
            // Returning here keeps the frame binding below from reading the list at an index one
            // past its end.
            return;
        }
        // A null preview clears what a recycled row showed. Any exception while reading the model
        // is printed, and the row still binds.
        try {
            // A null preview clears what a recycled row showed; any exception is printed and the
            // row still binds.
            frameHolder.binding.ivPreview.setImageBitmap(this.canvasModelList.get(i).getPreviewBitmap());
        } catch (Exception e) {
            e.printStackTrace();
        }
        frameHolder.binding.rlInsert.setVisibility(View.GONE);
        frameHolder.binding.rlFrames.setVisibility(View.VISIBLE);
        // Page numbers start at one: position 0 shows "1".
        frameHolder.binding.tvPageNumber.setText("" + (i + 1));
        if (i == this.enablePosition) {
            frameHolder.binding.rlFrames.setBackgroundResource(R.drawable.ic_frame_bg);
        } else {
            frameHolder.binding.rlFrames.setBackgroundResource(R.drawable.ic_frame_bg_unselect);
        }
        frameHolder.binding.rlFrames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickInterface.onClick(view, i, "click");
            }
        });
        // The menu is built on each tap, not at bind time, so its visibility check uses the
        // holder's position at that moment.
        frameHolder.binding.ivFrameOption.setOnClickListener(view -> showFrameMenu(frameHolder, i, view));
    }

    @Override
    public int getItemCount() {
        // One more than the frame count. With 3 frames, positions 0 to 2 are frames and 3 is the
        // insert cell; an empty list still shows the insert cell.
        return this.canvasModelList.size() + 1;
    }

    public void reset(List<CanvasModel> list) {
        this.canvasModelList = list;
        notifyDataSetChanged();
    }

    /**
     * Static entry point that opens the same page menu as the option button.
     */
    public static void forwardItemClick(FrameAdapter adapter, FrameHolder frameHolder, int i, View view) {
        adapter.showFrameMenu(frameHolder, i, view);
    }

    private void showFrameMenu(final FrameHolder frameHolder, final int i, final View view) {
        PopupMenu popupMenu = new PopupMenu(this.context, view);

        popupMenu.getMenuInflater().inflate(R.menu.page_menu, popupMenu.getMenu());

        MenuItem addPageBefore = popupMenu.getMenu().findItem(R.id.addPageBefore);
        if (addPageBefore != null) {
            // Hides "add page before" only when the holder is currently at position 0. This uses
            // getAdapterPosition at the time the menu opens, not the bound i.
            addPageBefore.setVisible(frameHolder.getAdapterPosition() != 0);
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                if (itemId == R.id.copy) {
                    onClickInterface.onClick(view, i, "copy");
                    return true;
                } else if (itemId == R.id.paste) {
                    onClickInterface.onClick(view, i, "paste");
                    return true;
                } else if (itemId == R.id.addPageBefore) {
                    onClickInterface.onClick(view, i, "addFrameBefore");
                    return true;
                } else if (itemId == R.id.addPageAfter) {
                    onClickInterface.onClick(view, i, "addFrameAfter");
                    return true;
                } else if (itemId != R.id.delete) {
                    return true;
                } else {
                    // With 2 frames, delete is reported for position i; with 1 frame, only the
                    // toast shows and nothing is reported.
                    if (canvasModelList.size() > 1) {
                        onClickInterface.onClick(view, i, "delete");
                    } else {
                        Toast.makeText(context, "Add Minimum 1 Frame", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
            }
        });

        popupMenu.show();
    }

    public void setEnablePosition(int i) {
        // Every row is rebound, since both the old and the new highlighted frames change their
        // background.
        this.enablePosition = i;
        notifyDataSetChanged();
    }
}
