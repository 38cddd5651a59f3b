package app.files.adapter

import android.app.AlertDialog
import android.view.View
import svg.viewer.svg.converter.reader.activities.SVGViewerListActivity

// Dialog button for a recent item: code click (kind 0) or SVG view click (other kinds)
class RecentItemClickListener(
    private val dialog: AlertDialog,
    private val adapter: RecentFilesAdapter,
    private val code: String,
    private val kind: Int
) : View.OnClickListener {
    // Dismiss dialog and hand the matching action to the activity
    override fun onClick(view: View?) {
        // Kind 0 sends the code-click key with ShowMessageAction mode 0. Every other kind,
        // including negative values, sends the SVG-view key with mode 1.
        when (kind) {
            0 -> {
                // The dialog is dismissed before the action is handed over, so it is already gone
                // when the activity handles the key.
                dialog.dismiss()
                (adapter.context as SVGViewerListActivity).loadFileList(
                    "Int_SVGRecentCodeClick",
                    ShowMessageAction(
                        adapter,
                        code, 0
                    )
                )
            }

            else -> {
                dialog.dismiss()
                (adapter.context as SVGViewerListActivity).loadFileList(
                    "Int_SVGRecentSvgViewClick",
                    ShowMessageAction(
                        adapter,
                        code, 1
                    )
                )
            }
        }
    }
}
