/*
 * Cast target for the generated component in InjectedMessagingService.inject, which passes in the
 * service to fill.
 */
package ads.config;

import com.elranix.best.language.translator.dictionary.common.FirebaseService;

public interface ServiceInjector {
  void inject(FirebaseService service);
}
