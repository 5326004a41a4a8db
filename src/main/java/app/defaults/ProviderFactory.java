/*
 * Supplies default values chosen by index and is passed to the DynamicLocal and StaticLocal
 * constructors in the holder classes. Several cases read a holder's static local only to force
 * that holder's class to initialize, then return a fixed value or null. Other cases build fresh
 * objects, such as a random UUID string, an empty SavedValues map, a started SnapshotWatcher or
 * new widget state. Every invoke runs its case again, so the allocating cases return a new object
 * on each call.
 */
package app.defaults;

import app.compose.CompositionLocalsHolder;
import app.compose.ResourceHolder;

import callbacks.IndexedCallback;

import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import metrics.Dimensions;

import observation.SnapshotWatcher;

import random.RandomSource;

import runtime.DynamicLocal;
import runtime.StaticLocal;

import saveable.SaveableLocals;
import saveable.SavedValues;

import uilocals.DisplayLocals;
import uilocals.InputLocals;

import widgets.CounterState;
import widgets.DefaultWidget;
import widgets.WidgetLocals;
import widgets.WidgetState;

public final class ProviderFactory implements Function0 {
   public final int index;

   public ProviderFactory(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0: {
            // Reading a holder's static field makes sure the holder class is initialized.
            StaticLocal local = LocalsHolder.LOCALS;
            result = NoOpProvider.INSTANCE;
            break;
         }
         case 1:
            // Each call yields a new random id, so two callers never share one by default.
            result = UUID.randomUUID().toString();
            break;
         case 2:
            result = Unit.INSTANCE;
            break;
         case 3: {
            DynamicLocal local = CompositionLocalsHolder.EMPTY_LOCAL;
            result = null;
            break;
         }
         case 4: {
            DynamicLocal local = ResourceHolder.PLACEHOLDER_LOCAL;
            result = null;
            break;
         }
         case 5:
            // Each call gets its own empty map, so saved values are not shared between callers.
            result = new SavedValues(new LinkedHashMap());
            break;
         case 6: {
            StaticLocal local = SaveableLocals.LOCAL;
            result = null;
            break;
         }
         case 7: {
            // nextInt(2147418112) gives 0 to 2147418111, and adding 65536 moves that range to
            // 65536 through 2147483647, so the result never falls below 65536 and never overflows
            // Integer.MAX_VALUE.
            result = RandomSource.DEFAULT.impl().nextInt(2147418112) + 65536;
            break;
         }
         case 8: {
            StaticLocal local = InputLocals.LOCAL;
            result = null;
            break;
         }
         case 9: {
            StaticLocal local = DisplayLocals.LOCAL;
            result = null;
            break;
         }
         case 10:
            // The watcher is started before it is returned, so callers receive one that is already
            // running.
            result = new SnapshotWatcher(new IndexedCallback(16));
            ((SnapshotWatcher)result).start();
            break;
         case 11: {
            DynamicLocal local = WidgetLocals.LOCAL;
            result = DefaultWidget.INSTANCE;
            break;
         }
         case 12:
            result = new WidgetState();
            break;
         case 13:
            result = new CounterState(0);
            break;
         // Any index not listed, including negatives and values above 13, reads
         // Dimensions.DEFAULT_SIZE only to initialize its class and returns TRUE.
         default: {
            float size = Dimensions.DEFAULT_SIZE;
            result = Boolean.TRUE;
         }
      }

      return result;
   }
}
