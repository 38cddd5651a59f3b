// Stands in for the ordinal helper of int enums, whose values count from 1.
package enums;

public final class EnumOrdinals {
    public static int ordinal(int value) {
        return value - 1;
    }
}
