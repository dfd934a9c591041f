/*
 * Pairs an integer size with a name; the name can be set but has no getter here.
 */
package flip.draw.animation.video.maker.clip.Model;

public class FrameFPSModel {

    int size;
    String sizeName;

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }
}
