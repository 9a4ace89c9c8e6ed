package app.di2;

/**
 * Empty plain class carrying no annotation, fields or methods.
 */
public class SpareModuleM3 {
}
