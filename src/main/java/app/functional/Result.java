/*
 * Stores a result as a plain Object: a success is the value itself, unwrapped, and a failure is a
 * Failure box that holds the throwable. The static helpers tell the two apart only by checking for
 * Failure, so any value that is not a Failure, null included, counts as a success.
 */
package app.functional;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result implements java.io.Serializable {
  public static final Companion COMPANION = new Companion(null);

  public static<T> Object wrap(T value) {
    return value;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {}
  }
  public static final boolean isSuccess(Object result) {
    return !(result instanceof Failure);
  }

  public static final boolean isFailure(Object result) {
    return result instanceof Failure;
  }

  public static final Throwable exceptionOrNull(Object result) {
    // Every success gives null here, the same as a null would.
    return result instanceof Failure ? ((Failure) result).exception : null;
  }

  public static final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
      Intrinsics.checkNotNullParameter((Object)exception, "exception");
      this.exception = exception;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure)o).exception);
    }

    /**
     * Equality and hash both follow the held throwable, so two Failure boxes match only when their
     * exceptions are equal by Throwable.equals, which is identity unless overridden.
     */
    @Override
    public int hashCode() {
      return this.exception.hashCode();
    }

    @Override
    public String toString() {
      return "Failure(" + this.exception + ')';
    }
  }
}
