/*
 * Maps a Kotlin class reference to the Java class used for boxed values: primitive classes become
 * their wrapper types, and other classes come back unchanged.
 */
package classmapping

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T : Any> getJavaObjectType(kclass: KClass<T>): Class<T> {
    // The cast needs a ClassReference; any other KClass implementation throws ClassCastException.
    val clazz = (kclass as ClassReference).jClass
    if (clazz.isPrimitive) {
        // Matches on the primitive's name, so "int" gives java.lang.Integer.
        val result = when (clazz.name) {
            "int" -> java.lang.Integer::class.java
            "short" -> java.lang.Short::class.java
            "byte" -> java.lang.Byte::class.java
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "float" -> java.lang.Float::class.java
            "double" -> java.lang.Double::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            else -> clazz
        }
        return result as Class<T>
    } else {
        return clazz as Class<T>
    }
}
