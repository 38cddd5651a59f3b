// Stands in for the switch table of measurement's log levels: level ordinal to case number.
package measurement;

public final class LevelSwitch {
    public static final int[] LEVELS = {1, 2, 3, 4, 5};
}
