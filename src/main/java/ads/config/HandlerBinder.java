/*
 * Stores the given Handler in the service's handler field, replacing any earlier one.
 */
package ads.config;

import android.os.Handler;

import com.elranix.best.language.translator.dictionary.common.FirebaseService;

public abstract class HandlerBinder {
  public static void bindHandler(FirebaseService service, Handler handler){
      service.handler = handler;
  }
}
