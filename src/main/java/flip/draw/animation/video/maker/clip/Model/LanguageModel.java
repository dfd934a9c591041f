/*
 * Describes one language choice by an integer icon value, a display name and a code; all three can
 * be read and replaced after construction.
 */
package flip.draw.animation.video.maker.clip.Model;

public class LanguageModel {

    /**
     * Code and name are public fields, reachable without the accessors; the icon field is
     * package-private.
     */
    public String LanguageCode;
    int LanguageIcon;
    public String LanguageName;

    public LanguageModel(int languageIcon, String languageName, String languageCode) {
        this.LanguageIcon = languageIcon;
        this.LanguageName = languageName;
        this.LanguageCode = languageCode;
    }


    public String getLanguageCode() {
        return this.LanguageCode;
    }

    public int getLanguageIcon() {
        return this.LanguageIcon;
    }

    public String getLanguageName() {
        return this.LanguageName;
    }

    public void setLanguageCode(String languageCode) {
        this.LanguageCode = languageCode;
    }

    public void setLanguageIcon(int languageIcon) {
        this.LanguageIcon = languageIcon;
    }

    public void setLanguageName(String languageName) {
        this.LanguageName = languageName;
    }
}
