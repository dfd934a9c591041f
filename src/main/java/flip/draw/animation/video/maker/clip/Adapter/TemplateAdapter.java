/*
 * Shows the drawing's frames in a RecyclerView, followed by one extra "add" cell. Each frame cell
 * layers a faint template image from assets under the frame's own drawn preview, shows a one-based
 * page number and highlights the selected frame. Cell taps and popup-menu choices are not handled
 * here: they are passed to the OnClickInterface as an action string, the position and the tapped
 * view. The frame list is replaced through reset and the highlight through setEnablePosition, and
 * both rebind every row.
 */
package flip.draw.animation.video.maker.clip.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import flip.draw.animation.video.maker.clip.Model.CanvasModel;
import flip.draw.animation.video.maker.clip.Model.ImageItem;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.databinding.ItemTemplateBinding;
import flip.draw.animation.video.maker.clip.listener.OnClickInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateHolder> {

    Context context;

    /**
     * getItemCount reports one more row than this list holds, and the position equal to its size
     * is the add cell.
     */
    List<CanvasModel> canvasModelList = new ArrayList<>();

    OnClickInterface onClickInterface;
    /**
     * Index of the frame drawn with the selected background; the first frame is selected until
     * setEnablePosition changes it.
     */
    int enablePosition = 0;

    /**
     * Keeps the given list reference itself and rebinds all rows, so the page numbers and the add
     * cell's position follow the new size.
     */
    public void reset(List<CanvasModel> canvasModelList) {
        this.canvasModelList = canvasModelList;
        notifyDataSetChanged();
    }

    public TemplateAdapter(Context context, List<CanvasModel> canvasModelList, OnClickInterface onClickInterface) {
        this.context=context;
        this.canvasModelList=canvasModelList;
        this.onClickInterface=onClickInterface;
    }

    @NonNull
    @Override
    public TemplateAdapter.TemplateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TemplateHolder(ItemTemplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull TemplateAdapter.TemplateHolder holder, int position) {

        // With 3 frames, positions 0 to 2 are frames and position 3 is the add cell.
        if (position == canvasModelList.size()) {
            holder.binding.relAdd.setVisibility(View.VISIBLE);
            holder.binding.relFrame.setVisibility(View.GONE);
            // The "insert" action always carries a position equal to the current frame count.
            holder.binding.relAdd.setOnClickListener(v -> onClickInterface.onClick(v, position, "insert"));

        } else {
            Bitmap bitmap = null;
            if (canvasModelList.get(position).getImageItem() != null) {
                ImageItem imageItem = canvasModelList.get(position).getImageItem();
                // The template asset is decoded and shown at 20% opacity as a tracing guide
                // beneath the drawing; a read failure is only printed.
                try (InputStream in = context.getAssets().open(imageItem.getImagePath())) {
                    Bitmap templateBitmap = BitmapFactory.decodeStream(in);
                    holder.binding.imgPreview.setImageBitmap(templateBitmap);
                    holder.binding.imgPreview.setAlpha(0.2f);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                holder.binding.imgPreview.setImageBitmap(null);

            if (canvasModelList.get(position).getPreviewBitmap() != null)
                bitmap = canvasModelList.get(position).getPreviewBitmap();

            holder.binding.imgDrawPreview.setImageBitmap(bitmap);
            holder.binding.relAdd.setVisibility(View.GONE);
            holder.binding.relFrame.setVisibility(View.VISIBLE);
            // Page numbers are one-based, so position 0 shows "1".
            holder.binding.txtPageNum.setText((position + 1) + "");

            if (position == enablePosition)
                holder.binding.relFrame.setBackgroundResource(R.drawable.ic_frame_bg);
            else holder.binding.relFrame.setBackgroundResource(R.drawable.ic_frame_bg_unselect);

            // Both listeners capture the position bound here, and that value is what the menu
            // actions report.
            holder.binding.relFrame.setOnClickListener(v -> onClickInterface.onClick(v, position, "click"));

            holder.binding.imgFrameOption.setOnClickListener(v -> showFrameMenu(holder, position, v));
        }
    }

    /**
     * Static entry point that opens the frame menu of the given adapter for a holder, anchored to
     * any view.
     */
    public static void forwardItemClick(TemplateAdapter adapter, TemplateHolder holder, int position, View anchor) {
        adapter.showFrameMenu(holder, position, anchor);
    }

    private void showFrameMenu(TemplateHolder holder, int position, View anchor) {

        PopupMenu popupMenu = new PopupMenu(context, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.page_menu, popupMenu.getMenu());

        MenuItem addPageBefore = popupMenu.getMenu().findItem(R.id.addPageBefore);

        if (addPageBefore != null) {
            // Visibility uses the holder's current adapter position, not the captured one, so the
            // first frame never offers adding a page before it.
            addPageBefore.setVisible(holder.getAdapterPosition() != 0); // Hide if first item
        }

        // Each menu item maps to an action string sent with the captured position and anchor, and
        // every click is reported as consumed.
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            int itemId = menuItem.getItemId();

            if (itemId == R.id.copy) {
                onClickInterface.onClick(anchor, position, "copy");
            } else if (itemId == R.id.paste) {
                onClickInterface.onClick(anchor, position, "paste");
            } else if (itemId == R.id.addPageBefore) {
                onClickInterface.onClick(anchor, position, "addFrameBefore");
            } else if (itemId == R.id.addPageAfter) {
                onClickInterface.onClick(anchor, position, "addFrameAfter");
            } else if (itemId == R.id.delete) {
                // Deletion is refused while one frame or fewer remains; a toast is shown and the
                // listener is never told.
                if (canvasModelList.size() <= 1){
                        Toast.makeText(context,"Add Minimum 1 Frame",Toast.LENGTH_SHORT).show();
                      return true;
                }
                onClickInterface.onClick(anchor, position, "delete");
            }
            return true;
        });

        popupMenu.show();
    }
    @Override
    public int getItemCount() {
        // The extra row is the trailing add cell, so an empty list still shows one row.
        return canvasModelList.size()+1;
    }

    public void setEnablePosition(int enablePosition) {
        this.enablePosition = enablePosition;
        // A full rebind updates both the previously and the newly selected frame's background.
        notifyDataSetChanged();
    }


    public class TemplateHolder extends RecyclerView.ViewHolder {

        ItemTemplateBinding binding;

        public TemplateHolder(@NonNull ItemTemplateBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


}
