/*
 * Shows a palette of color swatches, tinting each row's swatch with its ARGB int, and draws a
 * border around the one selected swatch. A tap first reports the position to the OnClickInterface,
 * then stores it as the selection and rebinds every row. That rebind hides the old border and
 * shows the new one.
 */
package flip.draw.animation.video.maker.clip.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import flip.draw.animation.video.maker.clip.databinding.ItemColorBinding;
import flip.draw.animation.video.maker.clip.listener.OnClickInterface;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {
    Context context;
    List<Integer> colorList;
    OnClickInterface onClickInterface;
    /**
     * -1 matches no row index, so no border shows until a swatch is picked.
     */
    int selectedPosition = -1;

    public class ColorHolder extends RecyclerView.ViewHolder {
        ItemColorBinding binding;

        public ColorHolder(ItemColorBinding itemColorBinding) {
            super(itemColorBinding.getRoot());
            this.binding = itemColorBinding;
        }
    }

    public ColorAdapter(Context context, List<Integer> list, OnClickInterface onClickInterface) {
        this.context = context;
        this.colorList = list;
        this.onClickInterface = onClickInterface;
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemColorBinding instance = ItemColorBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ColorHolder(instance);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder colorHolder, int i) {
        // Both branches set visibility because holders are reused; a recycled row must lose a
        // border it showed for another position.
        if (this.selectedPosition == i) {
            colorHolder.binding.viewBorder.setVisibility(View.VISIBLE);
        } else {
            colorHolder.binding.viewBorder.setVisibility(View.GONE);
        }
        colorHolder.binding.viewColor.setBackgroundTintList(ColorStateList.valueOf(this.colorList.get(i).intValue()));
        colorHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickInterface.onClick(view, i, null);
                setSelectedPosition(i);
                // Both the old and the new selected rows change, so the whole list is rebound.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.colorList.size();
    }

    /**
     * Only stores the index; the border moves on the next bind, which the tap handler above
     * triggers itself.
     */
    public void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }
}
