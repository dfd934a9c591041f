package flip.draw.animation.video.maker.clip.Utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import flip.draw.animation.video.maker.clip.Model.GifCategory;

/**
 * Reads assets/&lt;category&gt;/&lt;subcategory&gt;/&lt;frame&gt;: one GifCategory per subcategory,
 * holding asset-relative frame paths. Subcategories and frames are in name order.
 */
public class GifCategoryLoader {

    /**
     * Never null; an unreadable folder gives an empty list.
     */
    public static List<GifCategory> loadGifCategory(Context context, String category) {
        List<GifCategory> result = new ArrayList<>();
        AssetManager assets = context.getAssets();
        try {
            String[] subCategories = assets.list(category);
            if (subCategories == null) {
                return result;
            }
            // Robolectric's asset manager lists every file below the folder ("Bounce/01.png")
            // instead of its direct entries; the first segment is the subcategory either way.
            Set<String> names = new TreeSet<>();
            for (String entry : subCategories) {
                names.add(entry.split("/")[0]);
            }
            for (String sub : names) {
                String[] files = assets.list(category + "/" + sub);
                if (files == null || files.length == 0) {
                    continue;
                }
                Arrays.sort(files);
                List<String> paths = new ArrayList<>();
                for (String file : files) {
                    paths.add(category + "/" + sub + "/" + file);
                }
                result.add(new GifCategory(sub, paths));
            }
        } catch (IOException e) {
            return new ArrayList<>();
        }
        return result;
    }
}
