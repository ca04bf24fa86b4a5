/*
 * Samples the process's used heap into MemoryMetric records stamped with a clock time and appends
 * them to a queue. All sampling runs on one scheduled executor. collectNow schedules a single
 * immediate sample, and startCollecting starts a fixed-rate task, restarting it only when the
 * interval changes. The running task is held in future together with intervalMs, and
 * stopCollecting cancels it and resets both.
 */
package metrics;

import logging.Logger;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import util.Clock;
import util.MemoryUnit;
import util.Numbers;

import proto.MemoryMetric;

public class MemoryMetricCollector {

  public static final Logger logger = Logger.getLogger();

  public final ScheduledExecutorService executor;

  public final ConcurrentLinkedQueue queue;

  public final Runtime runtime;

  /**
   * -1 means no periodic task is running; startCollecting compares this value with the requested
   * interval to decide whether to restart.
   */
  public long intervalMs = -1;

  /**
   * A single-thread scheduler runs one sample at a time.
   */
  public MemoryMetricCollector() { this(Executors.newSingleThreadScheduledExecutor(), Runtime.getRuntime()); }

  public ScheduledFuture future = null;

  /**
   * Filters out zero and negative intervals, which scheduleAtFixedRate rejects with
   * IllegalArgumentException.
   */
  public static boolean isNonPositive(long val) {
    return val <= 0;
  }

  public void collectNow(Clock clock) {
    scheduleOnce(clock);
  }

  public final int getUsedMemory() {
    long total = runtime.totalMemory();
    long free = runtime.freeMemory();
    // Used memory is the total heap minus the free heap; for example, a 64 MB total with 24 MB
    // free gives 40 MB, converted through MemoryUnit and narrowed by Numbers.toInt.
    return Numbers.toInt(MemoryUnit.BYTES.convert(total - free));
  }

  public final void collectOnce(Clock clock) {
    MemoryMetric memoryMetric = buildMetric(clock);
    // buildMetric returns null only for a null clock, and then nothing is queued.
    if (memoryMetric != null) {
      queue.add(memoryMetric);
    }
  }

  public final void collectPeriodically(Clock clock) {
    MemoryMetric memoryMetric = buildMetric(clock);
    if (memoryMetric != null) {
      queue.add(memoryMetric);
    }
  }

  public final synchronized void scheduleOnce(Clock clock) {
    try {
      // A zero delay runs the sample as soon as the executor thread is free; if the executor
      // rejects the task, only a warning is logged.
      executor.schedule(() -> collectOnce(clock), 0, TimeUnit.MILLISECONDS);
    } catch (final RejectedExecutionException e) {
      logger.warn("Unable to collect Memory Metric: " + e.getMessage());
    }
  }

  public final synchronized void startPeriodic(long timeInterval, Clock clock) {
    this.intervalMs = timeInterval;

    try {
      // The first sample is taken at once, then one every timeInterval milliseconds.
      future =
        executor.scheduleAtFixedRate(
          () -> collectPeriodically(clock),
          0, timeInterval, TimeUnit.MILLISECONDS);
    } catch (final RejectedExecutionException e) {
      logger.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
    }
  }

  public void startCollecting(long interval, Clock clock) {
    if (isNonPositive(interval))
      return;

    // Example: with a task running at 1000 ms, a call with 1000 does nothing, while a call with
    // 500 cancels the task and starts a new one at 500.
    if (future == null) {
      startPeriodic(interval, clock);
    } else {
      if (this.intervalMs != interval) {
        stopCollecting();
        startPeriodic(interval, clock);
      }
    }
  }

  public void stopCollecting() {
    if (future == null)
      return;

    // cancel(false) lets a sample that is already running finish rather than interrupting it.
    future.cancel(false);
    future = null;
    intervalMs = -1;
  }

  public final MemoryMetric buildMetric(Clock clock) {
    if (clock == null)
      return null;

    long timestamp = clock.now();

    return MemoryMetric.builder()
      .timestamp(timestamp)
      .usedMemory(getUsedMemory())
      .build();
  }

  public MemoryMetricCollector(ScheduledExecutorService executor, Runtime runtime) {
    this.executor = executor;
    queue = new ConcurrentLinkedQueue();
    this.runtime = runtime;
  }
}
