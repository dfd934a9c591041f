/*
 * Shows sticker images decoded from asset paths. On a tap it reports the position and the path
 * itself to an OnClickStickerInterface, so the receiver gets the asset path without a lookup.
 * Decoding runs synchronously in onBindViewHolder, once per bind, with no cache.
 */
package flip.draw.animation.video.maker.clip.Adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import flip.draw.animation.video.maker.clip.databinding.ItemStickerBinding;
import flip.draw.animation.video.maker.clip.listener.OnClickStickerInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerHolder> {
    private Context context;
    private List<String> stickerPathList;
    OnClickStickerInterface onClickInterface;

    public class StickerHolder extends RecyclerView.ViewHolder {
        ItemStickerBinding binding;

        public StickerHolder(ItemStickerBinding itemStickerBinding) {
            super(itemStickerBinding.getRoot());
            this.binding = itemStickerBinding;
        }
    }

    public StickerAdapter(Context context, List<String> list, OnClickStickerInterface onClickInterface) {
        this.context = context;
        this.stickerPathList = list;
        this.onClickInterface = onClickInterface;
    }

    @NonNull
    @Override
    public StickerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemStickerBinding binding = ItemStickerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new StickerHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerHolder stickerHolder, int i) {
        // Final so the anonymous listener below can capture it; this is the path exactly as
        // listed, relative to the assets root.
        final String stickerPath = this.stickerPathList.get(i);
        try (InputStream open = this.context.getAssets().open(stickerPath)) {
            // The path is relative to the assets root. It is decoded on the binding thread, and
            // the stream is closed after.
            stickerHolder.binding.ivImages.setImageBitmap(BitmapFactory.decodeStream(open));
            // The tap listener is attached inside the try, so it is set only after the asset
            // opened.
            stickerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickInterface.onClick(view, i, stickerPath);
                }
            });
        } catch (IOException e) {
            // The exception from a missing or unreadable asset is printed, and the row's image and
            // listener are not set by this bind.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.stickerPathList.size();
    }
}
