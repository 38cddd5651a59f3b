package app.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import svg.viewer.drawer.ElevationDrawerLayout;

/**
 * Drawer listener: as a drawer slides, the content cards of its ElevationDrawerLayout follow it.
 * Kind 1 is added by MainActivity, kind 2 by the drawer layout itself.
 */
public final class DrawerLayoutTask implements DrawerLayout.DrawerListener {
    public final Object owner;
    public final int kind;

    public DrawerLayoutTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        ElevationDrawerLayout drawer = (ElevationDrawerLayout) drawerView.getParent();
        drawer.setDrawerView(drawerView);
        drawer.applySlideOffset(drawerView, slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
