/*
 * Lets callers draw in logical units: drawing calls multiply by the static scale, and the size and
 * translation getters divide by it. scale is shared by every instance and set to 1 by the static
 * block. graphics must be set before any drawing call; the no-argument constructor leaves it null.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** Wraps a Graphics and multiplies all coordinates by the screen scale. */
public final class ScaledGraphics {
    private static int[] arcParams;
    public Graphics graphics;

    private static void initArcParams() {
        arcParams = new int[3];
        arcParams[0] = (0x1c ^ 0x14) & ~(0x3a ^ 0x32);
        arcParams[1] = -(~0x1be0 & 0x5fe5) & (~3 & 0x456f);
        arcParams[2] = " ".length();
    }
    
    public ScaledGraphics(Graphics g) {
        graphics = g;
    }

    public ScaledGraphics() {}
    
    public final void setClip(int x, int y, int width, int height) {
        graphics.setClip(x*scale, y*scale, width*scale, height*scale);
    }
    
    /**
     * Only the position is scaled; the image itself is drawn at its own pixel size.
     */
    public final void drawImage(Image img, int x, int y, int anchor) {
        graphics.drawImage(img, x*scale, y*scale, anchor);
    }
    
    public final void drawRect(int x, int y, int width, int height) {
        graphics.drawRect(x*scale, y*scale, width*scale, height*scale);
    
    }
    
    public final void fillRect(int x, int y, int width, int height) {
        graphics.fillRect(x*scale, y*scale, width*scale, height*scale);
    
    }
        
    public final void drawLine(int x1, int y1, int x2, int y2) {
        graphics.drawLine(x1*scale, y1*scale, x2*scale, y2*scale);
    
    }

    public final void translate(int x, int y) {
        graphics.translate(x*scale, y*scale);
    
    }
    public final int getTranslateX() {
        // Integer division truncates: a raw translation of 7 at scale 2 reads as 3.
        return graphics.getTranslateX()/scale;
    
    }
    public final int getTranslateY() {
        return graphics.getTranslateY()/scale;
    
    }
    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        graphics.fillRoundRect(x*scale, y*scale, width*scale, height*scale, arcWidth*scale, arcHeight*scale);
    
    }
    
    
    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        graphics.drawRoundRect(x*scale, y*scale, width*scale, height*scale, arcWidth*scale, arcHeight*scale);
    
    }
    
    public final void drawArc(int x, int y, int width, int height) {
        // The start and arc angles come from arcParams and are passed unscaled.
        graphics.drawArc(x*scale, y*scale, width*scale, height*scale, arcParams[0], arcParams[1]);
    
    }
    
    public final void setColor(int color) {
        graphics.setColor(color);
    
    }
    
    public final void drawRegion(Image src, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor) {
        // The source rectangle is scaled as well, so x_src, y_src, width and height are logical
        // units of the image; transform and anchor pass unchanged.
        graphics.drawRegion(src, x_src*scale,y_src*scale, width*scale, height*scale, transform, x_dest*scale, y_dest*scale, anchor);
    
    }
    

    public static int getImageWidth(Image img) {
        // Example: a 90-pixel-wide image at scale 2 is 45 logical units wide; scale must stay
        // above zero here and in the translation getters.
        return img.getWidth()/scale;
    
    }

    public static int getImageHeight(Image img) {
        return img.getHeight()/scale;
    
    }
    
    static {
        initArcParams();    
        
        // Runs after initArcParams because it reads arcParams[2]. scale's declaration below has no
        // initializer; one there would run after this block and overwrite the value.
        scale = ScaledGraphics.arcParams[2];
    }
    
    public static int scale;
    
}
