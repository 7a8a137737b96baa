/*
 * Event object holding two size strings and a flag saying whether a size was computed. Its fields
 * are public and are also exposed through getters and setters.
 */
package jp.ralvivo.app.event;

public class FitFinderEvent {

    public String sizeText;
    public boolean hasComputedSize;
    public String currentSizeText;

    /**
     * The flag arrives as a boxed Boolean and is unboxed into the primitive field, so passing null
     * throws NullPointerException.
     */
    public FitFinderEvent(Boolean hasComputedSize, String currentSizeText, String sizeText) {
        this.sizeText = sizeText;
        this.hasComputedSize = hasComputedSize;
        this.currentSizeText = currentSizeText;
    }

    public String getSizeText() {
        return sizeText;
    }

    public void setSizeText(String sizeText) {
        this.sizeText = sizeText;
    }

    public String getCurrentSizeText() {
        return currentSizeText;
    }

    public void setCurrentSizeText(String currentSizeText) {this.currentSizeText = currentSizeText;}

    public boolean  getHasComputedSize() {
        return this.hasComputedSize;
    }

    public void setHasComputedSize(boolean hasComputedSize) {
        this.hasComputedSize = hasComputedSize;
    }
}
