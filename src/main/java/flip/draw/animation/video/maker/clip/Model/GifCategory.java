/*
 * Pairs a subcategory name with a list of image path strings, both set only in the constructor;
 * the list object is kept and returned as passed in.
 */
package flip.draw.animation.video.maker.clip.Model;

import java.util.List;

public class GifCategory {

    private List<String> imagePaths;
    private String subCategoryName;

    public GifCategory(String subCategoryName, List<String> imagePaths) {
        this.subCategoryName = subCategoryName;
        this.imagePaths = imagePaths;
    }

    public List<String> getImagePaths() {
        return this.imagePaths;
    }

    public String getSubCategoryName() {
        return this.subCategoryName;
    }
}
