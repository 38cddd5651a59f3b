package svg.viewer.drawer;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Slide settings of one drawer gravity, read by ElevationDrawerLayout as the drawer slides. A new
 * setting keeps the drawer's own scrim and elevation and moves the content without elevation,
 * radius or rotation.
 */
public final class DrawerSetting {
    public float cardElevation;
    public int backgroundColor = 0x99000000;
    public float offset;
    public float radius;
    public float rotation;

    public DrawerSetting(DrawerLayout drawer) {
        this.offset = drawer.getDrawerElevation();
    }
}
