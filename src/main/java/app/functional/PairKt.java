/*
 * to(a, b) builds new Pair(a, b).
 */
package app.functional;

public abstract class PairKt {
    public static final Pair to(Object obj, Object obj2) {
        return new Pair(obj, obj2);
    }
}
