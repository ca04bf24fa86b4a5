/*
 * Adds exception as suppressed on th. It skips the self case, which Throwable.addSuppressed
 * rejects with IllegalArgumentException, and hands the work to SuppressStrategy.instance.
 */
package app.functional;

import intrinsics.KotlinChecks;
import platform.SuppressStrategy;

public abstract class ExceptionsKt {
    public static void addSuppressed(Throwable th, Throwable exception) {
        KotlinChecks.checkParameterNotNull(th, "<this>");
        KotlinChecks.checkParameterNotNull(exception, "exception");
        if (th != exception) {
            SuppressStrategy.instance.addSuppressed(th, exception);
        }
    }
}
