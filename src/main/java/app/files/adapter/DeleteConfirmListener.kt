package app.files.adapter

import android.content.DialogInterface
import svg.viewer.svg.converter.reader.activities.SVGViewerListActivity

// Delete dialog button: hands the delete action to the activity
class DeleteConfirmListener(
    private val position: Int,
    private val adapter: RecentFilesAdapter,
    private val withConfirm: Boolean
) : DialogInterface.OnClickListener {
    // Passes the delete action to the activity under the "Int_MenuDelete" key
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (adapter.context as SVGViewerListActivity).loadFileList(
            "Int_MenuDelete",
            DeleteFileAction(position, adapter, withConfirm)
        )
    }
}
