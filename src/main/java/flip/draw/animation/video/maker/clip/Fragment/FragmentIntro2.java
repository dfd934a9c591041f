package flip.draw.animation.video.maker.clip.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import flip.draw.animation.video.maker.clip.databinding.FragIntroSecondBinding;

/**
 * Intro page that only inflates its layout; it keeps no state and takes no arguments.
 */
public class FragmentIntro2 extends Fragment {

    FragIntroSecondBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragIntroSecondBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

}
