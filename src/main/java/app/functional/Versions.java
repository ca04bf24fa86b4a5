/*
 * current() builds a new Version 1.9.23 on every call; Version.CURRENT keeps a single one.
 */
package app.functional;

public final class Versions {
  public static final Versions instance = new Versions();

  public static final Version current() { return new Version(1, 9, 23); }
}
