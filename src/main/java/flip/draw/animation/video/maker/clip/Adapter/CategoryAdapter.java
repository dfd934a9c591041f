/*
 * Lists the GIF categories, each with its subcategory name, a frame count and a thumbnail. The
 * thumbnail is decoded from the category's first asset path on the binding thread, with no cache,
 * so every rebind reopens the asset. A row tap goes through dispatchItemClick, which hands the
 * category and its position to the OnTwoItemClickListener when one is set. The static
 * forwardItemClick reaches the same private method from outside the instance.
 */
package flip.draw.animation.video.maker.clip.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import flip.draw.animation.video.maker.clip.Model.GifCategory;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.databinding.ItemCategoryBinding;
import flip.draw.animation.video.maker.clip.listener.OnTwoItemClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    Context context;
    List<GifCategory> gifCategoryList;
    OnTwoItemClickListener onTwoItemClickListener;

    public static class CategoryHolder extends RecyclerView.ViewHolder {
        ItemCategoryBinding binding;

        public CategoryHolder(ItemCategoryBinding itemCategoryBinding) {
            super(itemCategoryBinding.getRoot());
            this.binding = itemCategoryBinding;
        }
    }

    public CategoryAdapter(Context context, List<GifCategory> list, OnTwoItemClickListener onTwoItemClickListener) {
        this.context = context;
        this.gifCategoryList = list;
        this.onTwoItemClickListener = onTwoItemClickListener;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
      ItemCategoryBinding binding = ItemCategoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new CategoryHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CategoryHolder categoryHolder, int i) {
        GifCategory gifCategory = this.gifCategoryList.get(i);
        // A TextView scrolls a marquee ellipsis only while it is selected, so selecting it here
        // lets a long name scroll if the layout uses marquee.
        categoryHolder.binding.tvSubcategory.setSelected(true);

        categoryHolder.binding.tvSubcategory.setText(gifCategory.getSubCategoryName());
        // The count is the number of image paths, followed by the localized word; a category with
        // 12 paths shows "12 " plus the frames string.
        categoryHolder.binding.tvFrameCount.setText(gifCategory.getImagePaths().size() + " " + this.context.getString(R.string.frames));
        // Only categories with at least one path get a thumbnail, taken from the first path; others
        // clear what a recycled row showed.
        if (!gifCategory.getImagePaths().isEmpty()) {
            loadImageFromAssets(categoryHolder.binding.thumbnailImageView, gifCategory.getImagePaths().get(0));
        } else {
            categoryHolder.binding.thumbnailImageView.setImageBitmap(null);
        }
        categoryHolder.itemView.setOnClickListener(view -> dispatchItemClick(gifCategory, i, view));
    }

    @Override
    public int getItemCount() {
        return this.gifCategoryList.size();
    }

    private void loadImageFromAssets(ImageView imageView, String str) {
        // The path is relative to the assets root, and try-with-resources closes the stream even
        // if decoding throws. If open fails, the exception is printed and setImageBitmap is not
        // called; an undecodable stream gives a null bitmap, which clears the view.
        try (InputStream open = this.context.getAssets().open(str)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(open));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry point for callers that hold an adapter reference; it acts exactly like a tap on
     * the row.
     */
    public static void forwardItemClick(CategoryAdapter adapter, GifCategory gifCategory, int i, View view) {
        adapter.dispatchItemClick(gifCategory, i, view);
    }

    /**
     * Only the category and its position reach the listener; with no listener set, the tap does
     * nothing.
     */
    private void dispatchItemClick(GifCategory gifCategory, int i, View view) {
        OnTwoItemClickListener listener = this.onTwoItemClickListener;
        if (listener != null) {
            listener.onItemClick(gifCategory, i);
        }
    }
}
