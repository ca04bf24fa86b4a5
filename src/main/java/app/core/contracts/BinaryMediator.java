package app.core.contracts;

import functions.Combiner;

/**
 * A {@link ValueSource} that is also a {@link Combiner}.
 */
public interface BinaryMediator extends ValueSource, Combiner {

    /**
     * Scope returned by {@link BinaryMediator#getScope()}.
     */
    interface MediatorScope extends SharedContract, Combiner {
    }

    /**
     * The returned scope can both combine values and be disposed.
     */
    MediatorScope getScope();

    /**
     * Two-argument form; the result is computed from the first and second values.
     */
    Object get(Object first, Object second);
}
