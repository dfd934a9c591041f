package flip.draw.animation.video.maker.clip.Model;

import java.util.ArrayList;

/**
 * Carries the frame paths of the chosen template from the home or category screen to the project
 * and template screens.
 */
public class TemplateManager {
    private static TemplateManager instance;
    private ArrayList<String> imagePaths = new ArrayList<>();

    public static TemplateManager getInstance() {
        if (instance == null) {
            instance = new TemplateManager();
        }
        return instance;
    }

    public void setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths != null ? imagePaths : new ArrayList<>();
    }

    public ArrayList<String> getImagePaths() {
        return imagePaths;
    }
}
