/*
 * Feeds a fixed set of intro fragments to a pager, building a new fragment each time the pager
 * asks for a position.
 */
package flip.draw.animation.video.maker.clip.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import flip.draw.animation.video.maker.clip.Fragment.FragmentIntro1;
import flip.draw.animation.video.maker.clip.Fragment.FragmentIntro2;
import flip.draw.animation.video.maker.clip.Fragment.FragmentIntro3;

/**
 * The three intro pages, in order.
 */
public class IntroPagerAdapter extends FragmentPagerAdapter {

    public IntroPagerAdapter(FragmentManager fm) {
        // With this behaviour only the visible page is resumed; the pages beside it stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FragmentIntro1();
            case 1:
                return new FragmentIntro2();
            // Any position other than 0 or 1, out-of-range ones included, yields the third page.
            default:
                return new FragmentIntro3();
        }
    }

    @Override
    public int getCount() {
        // Must agree with the cases above, so the pager asks only for positions 0 to 2.
        return 3;
    }
}
