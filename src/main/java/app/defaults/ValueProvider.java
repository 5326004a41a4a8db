package app.defaults;

/**
 * A provider of default values; NoOpProvider provides none.
 */
public interface ValueProvider {
}
