/*
 * Holds the inputs for laying out styled text and the results measured from them. updateDensity
 * compares densities through a packed key and, when an earlier density is replaced by a different
 * key or by null, drops every measured field back to its starting value.
 */
package app.layout.state;

import toolkit.text.FontFamilyResolver;
import toolkit.text.ParagraphIntrinsics;
import toolkit.text.TextLayoutCache;
import toolkit.text.TextStyle;
import toolkit.unit.Constraints;
import toolkit.unit.Density;
import toolkit.unit.IntSizeFactory;
import toolkit.unit.LayoutDirection;

public final class LayoutState {
    public TextLayoutCache cache;
    public String text;
    public TextStyle style;
    public FontFamilyResolver resolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public LayoutConstrainer constrainer;
    public Density density;
    /**
     * Stays UNSPECIFIED until updateDensity is given a non-null density.
     */
    public long densityKey = DensityKey.UNSPECIFIED;
    public LayoutDirection direction;
    public long size = IntSizeFactory.pack(0, 0);
    public ParagraphIntrinsics intrinsics;
    public long constraints;
    public boolean valid;

    public LayoutState(String text, TextStyle style, FontFamilyResolver resolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.resolver = resolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.constraints = Constraints.fixed(0, 0);
    }

    /**
     * The density and getFontScale() are packed into one long, so two densities compare as equal only if both
     * packed values match.
     */
    public final void updateDensity(Density density) {
        long cacheKey;
        Density previous = this.density;
        // A null density maps to the UNSPECIFIED key.
        if (density != null) {
            cacheKey = DensityKey.pack(density.getDensity(), density.getFontScale());
        } else {
            cacheKey = DensityKey.UNSPECIFIED;
        }
        // With no earlier density, the new one, even null, is only recorded and nothing is
        // cleared. If an earlier density exists and the key matches, neither branch runs and the
        // earlier Density object stays stored.
        if (previous == null) {
            this.density = density;
            this.densityKey = cacheKey;
        } else if (density == null || this.densityKey != cacheKey) {
            // A different density invalidates everything measured so far
            this.density = density;
            this.densityKey = cacheKey;
            this.cache = null;
            this.intrinsics = null;
            this.direction = null;
            // Constraints and size return to the zero values set by the constructor and the field
            // initializer, and valid goes false.
            this.constraints = Constraints.fixed(0, 0);
            this.size = IntSizeFactory.pack(0, 0);
            this.valid = false;
        }
    }
}
