/*
 * Builds and unpacks the Failure form of Result: createFailure boxes a non-null throwable, and
 * throwOnFailure rethrows the boxed one as it is while successes pass through.
 */
package app.functional;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultsKt {
  public static final void throwOnFailure(Object result) {
    if (result instanceof Result.Failure) {
      throw ResultsKt.<RuntimeException>sneakyThrow(((Result.Failure)result).exception);
    }
  }

  public static final Object createFailure(Throwable exception) {
    Intrinsics.checkNotNullParameter((Object)exception, "exception");
    return new Result.Failure(exception);
  }

  // Rethrows any throwable without declaring it as checked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure turns this cast into a no-op, so checked throwables escape undeclared; the
    // return type only lets callers write throw.
    throw (T) thrown;
  }
}
