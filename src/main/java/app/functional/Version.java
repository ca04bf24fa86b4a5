/*
 * A major.minor.patch version packed into one int, code = major<<16 + minor<<8 + patch, and
 * equality, hash and ordering all use that int. For 1.9.23 this is 65536 + 2304 + 23 = 67863. Each
 * part must lie in 0..255, or the constructor throws IllegalArgumentException, because 256 would
 * spill into the next field.
 */
package app.functional;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class Version implements java.lang.Comparable<Object> {
  public static final Companion COMPANION = new Companion(null);

  /**
   * Built once when the class loads, from Versions.current(), after COMPANION.
   */
  public static final Version CURRENT = Versions.current();

  public final int major;
  public final int minor;
  public final int patch;

  public final int code;

  public Version(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
    this.code = encode(major, minor, patch);
  }

  @Override
  public int compareTo(Object o) {
    // An argument that is not a Version fails the cast with ClassCastException.
    return this.compareVersion((Version) o);
  }

  public int compareVersion(Version other) {
    Intrinsics.checkNotNullParameter(other, "other");
    // Codes are at most 16777215, so the difference never overflows and its sign alone gives the
    // order.
    return this.code - other.code;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    Version other = o instanceof Version ? (Version) o : null;
    if (other == null)
      return false;
    return this.code == other.code;
  }

  @Override
  public int hashCode() {
    return this.code;
  }

  public final int encode(int major, int minor, int patch) {
    if (!(new IntRange(0, 255).contains(major) && new IntRange(0, 255).contains(minor) && new IntRange(0, 255).contains(patch))) {
      String message = "Version components are out of range: " + major + '.' + minor + '.' + patch;
      throw new IllegalArgumentException(message.toString());
    }
    return (major << 16) + (minor << 8) + patch;
  }

  public String toString() {
    return this.major + "." + this.minor + "." + this.patch;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {}
  }
}
