/*
 * Reacts to lifecycle changes of an owner it observes: a start, stop or destroy event makes
 * onStateChanged throw at once, and any other event returns without doing anything.
 */
package androidx.babe.activity.result;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class ActivityResultRegistry$1 implements LifecycleEventObserver {
   @Override
   public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      // Each handled event throws a NullPointerException.
      if(Lifecycle.Event.ON_START.equals(event)) {
         throw null;
      }

      if(Lifecycle.Event.ON_STOP.equals(event)) {
         throw null;
      }

      if(Lifecycle.Event.ON_DESTROY.equals(event)) {
         throw null;
      }
   }
}
