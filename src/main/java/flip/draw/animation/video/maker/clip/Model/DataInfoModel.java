/*
 * Bean carrying a project's name, file path, creation time and size, each stored and returned as
 * given with no checks.
 */
package flip.draw.animation.video.maker.clip.Model;

import java.io.Serializable;

public class DataInfoModel implements Serializable {

    /**
     * Both long fields stay zero until set; the code fixes no unit for either.
     */
    long createdDate;
    String filepath;
    String projectName;
    long size;

    public long getCreatedDate() {
        return this.createdDate;
    }

    public String getFilepath() {
        return this.filepath;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public long getSize() {
        return this.size;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
