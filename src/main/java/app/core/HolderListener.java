package app.core;

/**
 * The callback of a RoomSession's binding: the component holder the session belongs to.
 */
public final class HolderListener {
   /**
    * Set once at construction; it is final, so the holder never changes.
    */
   public final ComponentHolder component;

   public HolderListener(ComponentHolder component) {
      this.component = component;
   }
}
