/*
 * A ValueSource that is also a Supplier, exposing a no-argument get.
 */
package app.core.contracts;

import functions.Supplier;

public interface ValueProvider extends ValueSource, Supplier {

    Object get();
}
