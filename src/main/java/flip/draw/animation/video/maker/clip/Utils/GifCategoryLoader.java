package flip.draw.animation.video.maker.clip.Utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
            String[] subCategories = childNames(assets.list(category));
            if (subCategories == null) {
                return result;
            }
            Arrays.sort(subCategories);
            for (String sub : subCategories) {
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

    /**
     * The immediate names under a folder. A device lists "Bounce"; Robolectric's AssetManager lists
     * the nested paths ("Bounce/01.png"), so only the first segment is kept, once.
     */
    private static String[] childNames(String[] names) {
        if (names == null) {
            return null;
        }
        java.util.Set<String> children = new java.util.LinkedHashSet<>();
        for (String name : names) {
            children.add(name.split("/", 2)[0]);
        }
        return children.toArray(new String[0]);
    }
}
