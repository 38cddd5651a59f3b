package app.resources;

/**
 * Holds only constant arrays of attribute resource ids and has no behaviour.
 */
public abstract class AttrIds {
    public static final int[] colorAttrs = {2130903201, 2130903404, 2130903461, 2130904293, 2130904295, 2130904296};
    public static final int[] sizeAttrs = {2130903095, 2130903105, 2130903108, 2130903445, 2130903446, 2130903841, 2130903851, 2130903991, 2130904281, 2130904325};
    // Read by ElevationDrawerLayout: index 0 is the colour of the cards that hold the content.
    public static final int[] drawerLayout = {android.R.attr.colorBackground};
}
