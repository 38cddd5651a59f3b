/*
 * A drawer layout that adds nothing to ElevationDrawerLayout except an inflation constructor. That
 * constructor applies Kotlin's null check to the context once super has run.
 */
package svg.viewer.svg.converter.reader.drawer;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import svg.viewer.drawer.ElevationDrawerLayout;

public final class DrawerLayout extends ElevationDrawerLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
