/*
 * Runs the action chosen for a row after FileItemClickListener passes it to showAdThenRun, acting
 * as a Kotlin no-argument function. Modes 0 and 1 open the path with openSvgViewer, each with its
 * own string-resource label. Mode 2 and every other value call openFile. The path is read from
 * adapter.files only at invoke time, so the position must still point at the same entry then.
 */
package app.files.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAction implements Function0 {
    public final int mode;
    public final RecentFilesAdapter adapter;
    public final int position;

    public ItemAction(RecentFilesAdapter recentFilesAdapter, int position, int mode) {
        this.mode = mode;
        this.adapter = recentFilesAdapter;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        // Any value other than 0, 1 or 2 falls to the last branch; FileItemClickListener passes 3
        // there.
        if (mode == 0) {
            RecentFilesAdapter viewerAdapter = this.adapter;
            Object obj = viewerAdapter.files.get(this.position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String str = (String) obj;
            String string = this.adapter.context.getString(2131886339);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            viewerAdapter.openSvgViewer(str, string);
        } else if (mode == 1) {
            RecentFilesAdapter codeViewerAdapter = this.adapter;
            Object codePathObject = codeViewerAdapter.files.get(this.position);
            Intrinsics.checkNotNullExpressionValue(codePathObject, "get(...)");
            String codePath = (String) codePathObject;
            String codeViewerLabel = this.adapter.context.getString(2131886131);
            Intrinsics.checkNotNullExpressionValue(codeViewerLabel, "getString(...)");
            codeViewerAdapter.openSvgViewer(codePath, codeViewerLabel);
        } else if (mode == 2) {
            RecentFilesAdapter convertAdapter = this.adapter;
            Object convertPath = convertAdapter.files.get(this.position);
            Intrinsics.checkNotNullExpressionValue(convertPath, "get(...)");
            convertAdapter.openFile((String) convertPath);
        } else {
            RecentFilesAdapter recentAdapter = this.adapter;
            Object recentPath = recentAdapter.files.get(this.position);
            Intrinsics.checkNotNullExpressionValue(recentPath, "get(...)");
            recentAdapter.openFile((String) recentPath);
        }
        return Unit.INSTANCE;
    }
}
