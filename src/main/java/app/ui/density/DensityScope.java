package app.ui.density;

import toolkit.unit.Density;

/** A scope that holds a density (with its font scale). */
public interface DensityScope {
    /**
     * The density used for conversions here, including its font scale.
     */
    Density getDensity();
}
