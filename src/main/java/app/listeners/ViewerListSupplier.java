/*
 * Opens SVGViewerListActivity with one of four string resources, chosen by position, as the value
 * of a shared extra key. MainMenuClickListener passes an instance as the action to run after its
 * interstitial ad step. Each branch starts the activity with the same flag value and returns Unit.
 * Any exception from building or starting the intent is printed and swallowed, so a failed start
 * leaves the caller unaffected.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import svg.viewer.svg.converter.reader.activities.MainActivity;
import svg.viewer.svg.converter.reader.activities.SVGViewerListActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ViewerListSupplier implements Function0 {
    public final MainActivity activity;
    /**
     * Positions 0, 1 and 2 have their own branches; any other value, including 3 from the
     * converted-files button, takes the default branch.
     */
    public final int position;

    public ViewerListSupplier(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.position) {
            case 0:
                Context con = this.activity;
                int i = MainActivity.DEFAULT_INDEX;
                new SVGViewerListActivity();
                // Only the resource ID of the extra's value differs between branches; the key
                // resource, the target class and the flags are the same in all four.
                String packageName = con.getString(2131886322);
                Intrinsics.checkNotNullExpressionValue(packageName, "getString(...)");
                // The value string is read before the try, so only a failure there reaches the
                // caller; the key lookup and startActivity are guarded.
                try {
                    Intent intent = new Intent(con, (Class<?>) SVGViewerListActivity.class);
                    intent.putExtra(con.getString(2131886349), packageName);
                    // setFlags is used, so this value is the intent's whole flag set.
                    intent.setFlags(32768);
                    con.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unit is returned whether or not the start succeeded.
                return Unit.INSTANCE;
            case 1:
                Context con2 = this.activity;
                int i2 = MainActivity.DEFAULT_INDEX;
                new SVGViewerListActivity();
                String packageName2 = con2.getString(2131886340);
                Intrinsics.checkNotNullExpressionValue(packageName2, "getString(...)");
                try {
                    Intent intent2 = new Intent(con2, (Class<?>) SVGViewerListActivity.class);
                    intent2.putExtra(con2.getString(2131886349), packageName2);
                    intent2.setFlags(32768);
                    con2.startActivity(intent2);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return Unit.INSTANCE;
            case 2:
                Context con3 = this.activity;
                int i3 = MainActivity.DEFAULT_INDEX;
                new SVGViewerListActivity();
                String packageName3 = con3.getString(2131886341);
                Intrinsics.checkNotNullExpressionValue(packageName3, "getString(...)");
                try {
                    Intent intent3 = new Intent(con3, (Class<?>) SVGViewerListActivity.class);
                    intent3.putExtra(con3.getString(2131886349), packageName3);
                    intent3.setFlags(32768);
                    con3.startActivity(intent3);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                Context con4 = this.activity;
                int i4 = MainActivity.DEFAULT_INDEX;
                new SVGViewerListActivity();
                String packageName4 = con4.getString(2131886155);
                Intrinsics.checkNotNullExpressionValue(packageName4, "getString(...)");
                try {
                    Intent intent4 = new Intent(con4, (Class<?>) SVGViewerListActivity.class);
                    intent4.putExtra(con4.getString(2131886349), packageName4);
                    intent4.setFlags(32768);
                    con4.startActivity(intent4);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }
}
