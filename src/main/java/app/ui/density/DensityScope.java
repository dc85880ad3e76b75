package app.ui.density;

/** A scope that holds a density (with its font scale). */
public interface DensityScope {
    O0.b_2 getDensity();
}
