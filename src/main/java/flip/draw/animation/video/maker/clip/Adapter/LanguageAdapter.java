/*
 * Lists languages by name and flag. It ticks the row whose index equals the int PrefHandler
 * returns for "pos", with LanguageScreen.posSelect passed as the second argument. Clicks are
 * handled by each holder, which reads its current adapter position at tap time and passes it to
 * the ItemClickListener set through setClickListener. The adapter does not store a selection
 * itself; the tick moves only when that stored value changes and the rows are rebound.
 */
package flip.draw.animation.video.maker.clip.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import flip.draw.animation.video.maker.clip.Activity.LanguageScreen;
import flip.draw.animation.video.maker.clip.AdsUtil.PrefHandler;
import flip.draw.animation.video.maker.clip.Model.LanguageModel;
import flip.draw.animation.video.maker.clip.databinding.ItemLanguageBinding;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    Activity activity;
    ItemClickListener clickListener;
    ArrayList<LanguageModel> languageArrayList;

    public interface ItemClickListener {
        void onClick(int i);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemLanguageBinding binding;

        public LanguageViewHolder(ItemLanguageBinding itemLanguageBinding) {
            super(itemLanguageBinding.getRoot());
            this.binding = itemLanguageBinding;
            // The listener is attached once per holder when it is created, not on every bind, so
            // the position has to be looked up at tap time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The live position stays correct after items move, where an index captured at bind
            // time might not.
            int adapterPosition = getAdapterPosition();
            // NO_POSITION: the holder has no current adapter position, so the click is dropped.
            if (adapterPosition != RecyclerView.NO_POSITION && clickListener != null) {
                clickListener.onClick(adapterPosition);
            }
        }
    }

    public LanguageAdapter(Activity activity, ArrayList<LanguageModel> arrayList) {
        this.activity = activity;
        this.languageArrayList = arrayList;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the activity's inflater; attachToParent is false because RecyclerView attaches the
        // row itself.
        return new LanguageViewHolder(ItemLanguageBinding.inflate(this.activity.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder languageViewHolder, int i) {
        languageViewHolder.binding.textLanguage.setText(this.languageArrayList.get(i).getLanguageName());
        languageViewHolder.binding.ivFlag.setImageResource(this.languageArrayList.get(i).getLanguageIcon());

        // The value is read on every bind, so rebinding after it changes moves the tick.
        if (i == PrefHandler.getInstance().getInt("pos", LanguageScreen.posSelect)) {
            languageViewHolder.binding.imgSelectLang.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the tick's space in the layout, so unticked rows keep
            // the same size.
            languageViewHolder.binding.imgSelectLang.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return this.languageArrayList.size();
    }

    /**
     * Until a listener is set, taps are ignored.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
