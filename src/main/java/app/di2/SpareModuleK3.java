package app.di2;

/**
 * Empty plain class with no Dagger annotation, fields or methods.
 */
public class SpareModuleK3 {
}
