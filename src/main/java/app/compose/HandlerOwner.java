package app.compose;

/**
 * The owner whose back handling a VisibilityState's callback belongs to.
 */
public interface HandlerOwner {
}
