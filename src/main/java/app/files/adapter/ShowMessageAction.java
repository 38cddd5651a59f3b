/*
 * Opens the stored path with the adapter's openSvgViewer when invoked, choosing the label by mode:
 * 0 takes one string resource and any other value takes the other. The labels are the same pair
 * that ItemAction uses for modes 1 and 0, in that order.
 */
package app.files.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShowMessageAction implements Function0 {
    public final int mode;
    public final RecentFilesAdapter adapter;
    public final String path;

    public ShowMessageAction(RecentFilesAdapter recentFilesAdapter, String str, int mode) {
        this.mode = mode;
        this.adapter = recentFilesAdapter;
        this.path = str;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        if (mode == 0) {
            String string = this.adapter.context.getString(2131886131);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.adapter.openSvgViewer(this.path, string);
        } else {
            String string = this.adapter.context.getString(2131886339);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.adapter.openSvgViewer(this.path, string);
        }
        return Unit.INSTANCE;
    }
}
