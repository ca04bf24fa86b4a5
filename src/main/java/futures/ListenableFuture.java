/*
 * Future that also accepts a task to run on a given executor, as addCallback uses.
 */
package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
  void execute(Runnable command, Executor executor);
}
