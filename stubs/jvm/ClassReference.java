// Stands in for Kotlin's ClassReference: the Java class and the Kotlin names of built-in classes.
package jvm;

import java.util.HashMap;

public class ClassReference {
    /** Java class name to Kotlin name. */
    public static final HashMap c = new HashMap();

    static {
        String[][] names = {{"boolean", "Boolean"}, {"char", "Char"}, {"byte", "Byte"}, {"short", "Short"},
                {"int", "Int"}, {"float", "Float"}, {"long", "Long"}, {"double", "Double"}};
        for (String[] pair : names) {
            c.put(pair[0], "kotlin." + pair[1]);
        }
        String[] boxed = {"Boolean", "Character", "Byte", "Short", "Integer", "Float", "Long", "Double"};
        for (int i = 0; i < boxed.length; i++) {
            c.put("java.lang." + boxed[i], "kotlin." + names[i][1]);
        }
        c.put("java.lang.Object", "kotlin.Any");
        c.put("java.lang.String", "kotlin.String");
    }

    public final Class a;

    public ClassReference(Class jClass) {
        this.a = jClass;
    }
}
