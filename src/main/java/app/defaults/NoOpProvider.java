/*
 * A stateless ValueProvider with one shared instance and no members of its own.
 */
package app.defaults;

public final class NoOpProvider implements ValueProvider {
   public static final NoOpProvider INSTANCE = new NoOpProvider();
}
