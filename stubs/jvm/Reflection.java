// Stands in for Kotlin's Reflection: the class reference of a Java class.
package jvm;

public final class Reflection {
    public static ClassReference a(Class jClass) {
        return new ClassReference(jClass);
    }
}
