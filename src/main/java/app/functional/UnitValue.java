/*
 * A single shared marker value whose toString gives "kotlin.Unit".
 */
package app.functional;

public final class UnitValue {
    public static final UnitValue instance = new UnitValue();

    public String toString() {
        return "kotlin.Unit";
    }
}
