/*
 * Lists the background images bundled under assets/background and loads each by file name through
 * Glide. A tapped row reports its position to an OnClickInterface with a null action. The list
 * holds only the bare file names, and the folder prefix is added at bind time.
 */
package flip.draw.animation.video.maker.clip.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import flip.draw.animation.video.maker.clip.databinding.ItemBackgroundBinding;
import flip.draw.animation.video.maker.clip.listener.OnClickInterface;

import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundHolder> {
    Context context;
    List<String> backgroundList;
    OnClickInterface onClickInterface;

    public class BackgroundHolder extends RecyclerView.ViewHolder {
        ItemBackgroundBinding binding;

        public BackgroundHolder(ItemBackgroundBinding itemBackgroundBinding) {
            super(itemBackgroundBinding.getRoot());
            this.binding = itemBackgroundBinding;
        }
    }

    public BackgroundAdapter(Context context, List<String> list, OnClickInterface onClickInterface) {
        this.context = context;
        this.backgroundList = list;
        this.onClickInterface = onClickInterface;
    }

    @NonNull
    @Override
    public BackgroundHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemBackgroundBinding instance = ItemBackgroundBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new BackgroundHolder(instance);
    }

    @Override
    public void onBindViewHolder(@NonNull BackgroundHolder backgroundHolder, int i) {
        String fileName = this.backgroundList.get(i);

        Glide.with(this.context).load("file:///android_asset/background/" + fileName).into(backgroundHolder.binding.resBackground);
        // No action string is sent, so the receiver tells rows apart only by the view and the
        // bound position.
        backgroundHolder.itemView.setOnClickListener(view -> onClickInterface.onClick(view, i, null));
    }

    @Override
    public int getItemCount() {
        return this.backgroundList.size();
    }
}
