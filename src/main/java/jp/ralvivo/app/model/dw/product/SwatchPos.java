/*
 * Parsed "x,y" swatch position. createOrNull never returns null despite its name: bad input yields
 * an instance whose isNone is true.
 */
package jp.ralvivo.app.model.dw.product;

public class SwatchPos {

    private float x;
    private float y;
    private boolean isNone;

    private SwatchPos(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Sets isNone to true whatever the argument is.
     */
    private SwatchPos(boolean isNone) {
        this.isNone = true;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public boolean isNone() {
        return isNone;
    }

    public void setNone(boolean none) {
        isNone = none;
    }

    /**
     * Null, a string with no comma, or a string that does not split into exactly two parts gives a
     * none position. "1.5,2" gives x=1.5, y=2. "1," splits to one part and is none. A non-numeric
     * part makes Float.valueOf throw NumberFormatException.
     */
    public static SwatchPos createOrNull(String swatchPos) {
        if (swatchPos == null) return new SwatchPos(true);
        if (!swatchPos.contains(",")) return new SwatchPos(true);

        String[] pos = swatchPos.split(",");
        if (pos.length != 2) return new SwatchPos(true);

        return new SwatchPos(Float.valueOf(pos[0]), Float.valueOf(pos[1]));
    }
}
