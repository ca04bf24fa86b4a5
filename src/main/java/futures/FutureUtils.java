/*
 * Runs a ResultCallback once a ListenableFuture finishes. addCallback passes the future a
 * CallbackRunner to run on the given executor. The runner reads the outcome with getDone, which
 * requires the future to be done, and sends a value to onSuccess and a failure to onFailure.
 */
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import common.Checks;
import common.Objects2;

public abstract class FutureUtils extends FutureSupport {

  public static void addCallback(ListenableFuture future, ResultCallback callback, Executor executor) {
    Checks.checkNotNull(callback);
    future.execute(new CallbackRunner(future, callback), executor);
  }

  public static final class CallbackRunner implements Runnable {
    public final Future future;
    public final ResultCallback callback;

    public CallbackRunner(Future future, ResultCallback callback) {
      this.future = future;
      this.callback = callback;
    }

    @Override public void run() {
      Object result;
      try {
        result = getDone(future);
      } catch (ExecutionException e) {
        // Unwraps ExecutionException, so onFailure receives the task's own exception rather than
        // the wrapper.
        callback.onFailure(e.getCause());
        return;
      } catch (RuntimeException | Error e) {
        // Unchecked exceptions and errors go to onFailure as they are, so the runner does not
        // rethrow them.
        callback.onFailure(e);
        return;
      }
      // onSuccess sits outside the try, so an exception it throws is not turned into an onFailure
      // call.
      callback.onSuccess(result);
    }

    @Override public String toString() {
      return Objects2.toStringHelper(this).add(callback).toString();
    }
  }

  /**
   * Checks that the future is done before reading it, so it is meant for completed futures only.
   */
  public static Object getDone(Future future) throws ExecutionException {
    Checks.checkState(future.isDone(), "Future was expected to be done: %s", future);
    return FutureResults.get(future);
  }

}
