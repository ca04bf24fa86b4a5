/*
 * Reads memory figures from the activity manager and the Java runtime. The constructor fills
 * memoryInfo once, so getTotalMemory reports the value taken at construction, while getMaxMemory
 * and getMemoryClass query their sources on each call.
 */
package metrics;

import android.app.ActivityManager;
import android.content.Context;

import logging.Logger;

import util.MemoryUnit;
import util.Numbers;

public class DeviceMemory {

  public static final Logger logger = Logger.getLogger();

  public final Runtime runtime; // used to get device max memory
  public final Context context; // used to access system service memory information
  public final ActivityManager activityManager;
  public final ActivityManager.MemoryInfo memoryInfo;

  public int getTotalMemory() { return Numbers.toInt(MemoryUnit.BYTES.convert(memoryInfo.totalMem)); }

  public int getMaxMemory() { return Numbers.toInt((MemoryUnit.BYTES.convert(runtime.maxMemory()))); }

  /**
   * The memory class is given in megabytes, so it is converted from MEGABYTES rather than from
   * BYTES like the other two figures.
   */
  public int getMemoryClass() { return Numbers.toInt((MemoryUnit.MEGABYTES.convert(activityManager.getMemoryClass()))); }

  public DeviceMemory(Context context) {
    this(Runtime.getRuntime(), context);
  }

  public DeviceMemory(Runtime runtime, Context context) {
    this.runtime = runtime;
    this.context = context;
    // context must be non-null and supply the activity service; otherwise the next call fails.
    activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    memoryInfo = new ActivityManager.MemoryInfo();
    activityManager.getMemoryInfo(memoryInfo);
  }
}
