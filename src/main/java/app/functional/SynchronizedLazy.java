/*
 * Computes a value on the first getValue and caches it, using double-checked locking on lock,
 * which is this object unless another one is given. The UninitializedValue sentinel marks the
 * empty state, not null, so a null result is cached too. After the first run the initializer is
 * dropped, which frees whatever it holds.
 */
package app.functional;

import java.io.Serializable;

import functions.Supplier;
import intrinsics.DefaultConstructorMarker;
import intrinsics.KotlinChecks;

public final class SynchronizedLazy implements Lazy, Serializable {
    public volatile Object _value;
    public Supplier initializer;
    public final Object lock;

    public SynchronizedLazy(Supplier initializer, Object lock) {
        KotlinChecks.checkParameterNotNull(initializer, "initializer");
        this.initializer = initializer;
        this._value = UninitializedValue.instance;
        this.lock = lock == null ? this : lock;
    }

    public boolean isInitialized() {
        return this._value != UninitializedValue.instance;
    }

    @Override
    public Object getValue() {
        Object result;
        // Fast path: one read of the volatile _value skips the lock once the value is set.
        Object value = this._value;
        if (value != UninitializedValue.instance) {
            return value;
        }
        synchronized (this.lock) {
            result = this._value;
            if (result == UninitializedValue.instance) {
                Supplier initializerSupplier = this.initializer;
                KotlinChecks.checkNotNull(initializerSupplier);
                // If invoke throws, _value stays unset and initializer is kept, so the next
                // getValue tries again.
                result = initializerSupplier.invoke();
                this._value = result;
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Checks isInitialized first, so printing never triggers initialization.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public SynchronizedLazy(Supplier initializer, Object lock, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(initializer, (i & 2) != 0 ? null : lock);
    }
}
