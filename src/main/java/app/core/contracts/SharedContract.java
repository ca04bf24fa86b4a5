package app.core.contracts;

import app.functional.Disposable;

/**
 * Combines a {@link ReadableStore} with a {@link Disposable}.
 */
public interface SharedContract extends ReadableStore, Disposable {
}
