package app.ui.density;

/** A source of font scale that a DensityDelegate may be given. */
public interface FontScaleSource {}
