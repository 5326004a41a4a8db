package app.core;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.ContextAwareHelper;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

/**
 * MainActivity's base: the context helper, the view model store and the drawn reporter that its
 * lifecycle handlers (LifecycleEventHandler kinds 0 and 1) work on.
 */
public class HostActivity extends ComponentActivity {
   public final ContextAwareHelper contextHelper = new ContextAwareHelper();
   public final DrawnReporter drawnReporter = new DrawnReporter(this);
   private ModelStore modelStore = new ModelStore();

   public HostActivity() {
      // Added in the constructor, before onCreate, so both handlers see every lifecycle event.
      this.getLifecycle().addObserver(new LifecycleEventHandler(0, this));
      this.getLifecycle().addObserver(new LifecycleEventHandler(1, this));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Dispatched before super.onCreate, so context-available listeners run first.
      this.contextHelper.dispatchOnContextAvailable(this);
      // Null on a fresh start; after a configuration change, it is the store returned by
      // onRetainCustomNonConfigurationInstance.
      ModelStore retained = (ModelStore)this.getLastCustomNonConfigurationInstance();
      if (retained != null) {
         this.modelStore = retained;
      }

      super.onCreate(savedInstanceState);
      // Registered on every creation; DrawnReporter removes itself once its posted run executes.
      this.getWindow().getDecorView().getViewTreeObserver().addOnDrawListener(this.drawnReporter);
   }

   /**
    * The view models by key. The store outlives a configuration change: the next instance gets it.
    */
   public final ModelStore getModelStore() {
      return this.modelStore;
   }

   @Override
   public final Object onRetainCustomNonConfigurationInstance() {
      return this.modelStore;
   }

   public static final class ModelStore {
      public final LinkedHashMap<String, ViewModel> models = new LinkedHashMap<>();
   }
}
