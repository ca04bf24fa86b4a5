/*
 * Wraps initializer in a SynchronizedLazy; mask 2 drops the lock argument, so the lazy locks on
 * itself.
 */
package app.functional;

import functions.Supplier;
import intrinsics.KotlinChecks;

public abstract class LazyKt {
    public static Lazy lazy(Supplier initializer) {
        KotlinChecks.checkParameterNotNull(initializer, "initializer");
        return new SynchronizedLazy(initializer, null, 2, null);
    }
}
