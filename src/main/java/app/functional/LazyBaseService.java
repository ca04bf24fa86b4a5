/*
 * Gives BaseService subclasses a static lazy helper that forwards to LazyKt.lazy.
 */
package app.functional;

import functions.Supplier;

public abstract class LazyBaseService extends BaseService {

  public static Lazy lazy(Supplier initializer) {
    return LazyKt.lazy(initializer);
  }
}
