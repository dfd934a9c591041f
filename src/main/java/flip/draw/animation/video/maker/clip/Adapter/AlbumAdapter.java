/*
 * Shows the saved projects as rows, each with its name and an image that Glide loads from the
 * model's file path. Every user action goes to one OnClickInterface with an action string and the
 * row's position from bind time. A row tap sends "click". The row's more button opens
 * R.menu.project_menu, and its delete and share entries send "delete" and "share". reset stores
 * the new list reference, not a copy, and redraws every row.
 */
package flip.draw.animation.video.maker.clip.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import flip.draw.animation.video.maker.clip.Model.DataInfoModel;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.databinding.ItemAlbumBinding;
import flip.draw.animation.video.maker.clip.listener.OnClickInterface;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {
    Context context;
    List<DataInfoModel> dataInfoModelList;
    OnClickInterface onClickInterface;

    public class AlbumHolder extends RecyclerView.ViewHolder {
        ItemAlbumBinding binding;

        public AlbumHolder(ItemAlbumBinding itemAlbumBinding) {
            super(itemAlbumBinding.getRoot());
            this.binding = itemAlbumBinding;
        }
    }

    public AlbumAdapter(Context context, List<DataInfoModel> list, OnClickInterface onClickInterface) {
        this.dataInfoModelList = list;
        this.context = context;
        this.onClickInterface = onClickInterface;
    }

    @NonNull
    @Override
    public AlbumHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row view itself; attaching here
        // would add it twice.
        ItemAlbumBinding instance = ItemAlbumBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new AlbumHolder(instance);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumHolder albumHolder, int i) {
        albumHolder.binding.tvProjectName.setText(this.dataInfoModelList.get(i).getProjectName());
        // Glide loads in the background and replaces any earlier request on the same ImageView, so
        // a recycled row does not show the old project's image.
        Glide.with(context).load(this.dataInfoModelList.get(i).getFilepath()).into(albumHolder.binding.ivImage);
        albumHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the i captured when this row was bound, not looked up at tap
                // time.
                onClickInterface.onClick(view, i, "click");
            }
        });
        albumHolder.binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(context, view);
                popupMenu.getMenuInflater().inflate(R.menu.project_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        int itemId = menuItem.getItemId();
                        if (itemId == R.id.delete) {
                            onClickInterface.onClick(view, i, "delete");
                            return true;
                        } else if (itemId != R.id.share) {
                            return true;
                        } else {
                            onClickInterface.onClick(view, i, "share");
                            return true;
                        }
                    }
                });
                popupMenu.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.dataInfoModelList.size();
    }

    public void reset(List<DataInfoModel> list) {
        this.dataInfoModelList = list;
        // No finer change is known, so every visible row is rebound.
        notifyDataSetChanged();
    }
}
