/*
 * Settings for a frame set: a background value and its type, a frame count, a project name and an
 * aspect ratio. The no-argument constructor fills in defaults, and the setters overwrite them with
 * no checks.
 */
package flip.draw.animation.video.maker.clip.Model;

import flip.draw.animation.video.maker.clip.Utils.BackgroundType;
import flip.draw.animation.video.maker.clip.Utils.Ratio;

import java.io.Serializable;

public class FramesModel implements Serializable {

    /**
     * Paired with backgroundType; the defaults set a hex color string together with fromCOLOR.
     */
    String background;
    BackgroundType backgroundType;

    int framesCount;

    String projectName;
    Ratio ratio;

    /**
     * Defaults are a white hex color background of type fromCOLOR, 24 frames and Ratio1X1;
     * projectName stays null until it is set.
     */
    public FramesModel() {
        background = "#FFFFFF";
        framesCount = 24;
        backgroundType = BackgroundType.fromCOLOR;
        ratio = Ratio.Ratio1X1;
    }

    public String getBackground() {
        return background;
    }

    public BackgroundType getBgType() {
        return backgroundType;
    }

    public int getFramesCount() {
        return framesCount;
    }

    public String getProjectName() {
        return projectName;
    }

    public Ratio getRatio() {
        return ratio;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBgType(BackgroundType bgType) {
        this.backgroundType = bgType;
    }

    public void setFramesCount(int framesCount) {
        this.framesCount = framesCount;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRatio(Ratio ratio) {
        this.ratio = ratio;
    }
}
