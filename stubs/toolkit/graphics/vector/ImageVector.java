package toolkit.graphics.vector;

import java.util.List;

/**
 * Stand-in for the UI toolkit's ImageVector: a name, default width and height (dp), viewport
 * width and height, root nodes, tint colour and blend mode, auto-mirror and generation id.
 */
public final class ImageVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<Object> nodes;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final int generationId;

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, List<Object> nodes, long tintColor, int tintBlendMode, boolean autoMirror, int generationId) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.nodes = nodes;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.generationId = generationId;
    }
}
