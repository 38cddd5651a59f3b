package app.files.adapter

import app.listeners.ActionDelegate
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import views.IoUtilsKt
import listbinding.ListBinding
import java.io.File
import svg.viewer.svg.converter.reader.R
import svg.viewer.svg.converter.reader.activities.ImageViewActivity
import svg.viewer.svg.converter.reader.activities.SVGViewActivity
import svg.viewer.svg.converter.reader.activities.SVGViewerListActivity

// Recent list - shows file rows with name, size and type icon, and opens the files
class RecentFilesAdapter(
    // Paths of the listed files
    @JvmField var files: ArrayList<String>, @JvmField val context: Context,
    // Mime type passed on to the viewer screens
    @JvmField val mimeType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var clickCount = 0 // Counts actions until every third goes through the activity

    override fun getItemCount(): Int {
        return files.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = files[position]
        val vh = holder as FileViewHolder
        val file = File(item)

        // Bind layout and content texts
        val b = vh.binding
        (b.third as AppCompatTextView).text = file.name
        val size = file.length()
        val units = arrayOf("B", "KB", "MB", "GB", "TB")

        // Calculate file size
        var s = size.toDouble()
        var u = 0
        // The loop divides only while strictly above 1024, so exactly 1024 bytes stays "1024.0 B".
        // It stops at TB. Example: 1536000 bytes becomes 1500 KB, then 1.46, shown as "1.5 MB". A
        // missing file has length 0 and shows "0.0 B".
        while (s > 1024 && u < units.size - 1) {
            s /= 1024
            u++
        }
        // String.format uses the default locale, so the decimal separator may be a comma.
        val formattedSize = String.format("%.1f %s", s, units[u])
        (b.fourth as AppCompatTextView).text = formattedSize

        // Set icon based on type
        val isPdf = files[position].endsWith("pdf")
        // The suffix match is case-sensitive and has no dot, so "x.PNG" gets the svg icon.
        val iconRes =
            if (isPdf) R.drawable.pdf else if (files[position].endsWith("jpg")) R.drawable.jpg else if (files[position].endsWith(
                    "png"
                )
            ) R.drawable.png else R.drawable.svgicon
        (b.first as AppCompatImageView).setImageResource(iconRes)

        // Click on the whole row
        val itemClickListener = FileItemClickListener(position, this, file)
        // Both listeners capture position at bind time. They act on that index until the row is
        // bound again.
        vh.itemView.setOnClickListener(itemClickListener)

        // Click on the row's container view
        val moreButtonClickListener = MoreButtonClickListener(vh, file, this, position)
        (b.second as LinearLayoutCompat).setOnClickListener(moreButtonClickListener)
    }

    // Inflates a file row and looks up its child views like a generated view binding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_file_card, parent, false)
        // missingId follows the lookup order (icon, container, name, size), so the exception names
        // the first resource id not found.
        var missingId = 2131296534
        val icon = IoUtilsKt.findChildViewById(view, 2131296534) as AppCompatImageView?
        if (icon != null) {
            missingId = 2131296535
            val container = IoUtilsKt.findChildViewById(view, 2131296535) as LinearLayoutCompat?
            if (container != null) {
                missingId = 2131296826
                val nameView = IoUtilsKt.findChildViewById(view, 2131296826) as AppCompatTextView?
                if (nameView != null) {
                    missingId = 2131296827
                    val sizeView = IoUtilsKt.findChildViewById(view, 2131296827) as AppCompatTextView?
                    if (sizeView != null) {
                        // The cast requires the item layout's root to be a CardView; any other
                        // root throws ClassCastException.
                        val binding = ListBinding(view as CardView, icon, container, nameView, sizeView, 18)
                        return FileViewHolder(binding)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // Every third call hands the action to the activity with the given key; other calls run it directly
    fun showAdThenRun(s: String, action: () -> Unit) {
        // The counter belongs to this adapter and resets only on the third call. Five calls run:
        // direct, direct, through the activity, direct, direct.
        clickCount++
        if (clickCount >= 3) {
            (context as SVGViewerListActivity).loadFileList(s, ActionDelegate(action, 1))
            clickCount = 0
        } else {
            action()
        }
    }

    // Opens the SVG viewer for a path with the adapter's mime type
    fun openSvgViewer(path: String, s: String?) {
        // s is passed even when null, so the viewer receives a null view type extra.
        val intent = Intent(context, SVGViewActivity::class.java)
        intent.putExtra(context.getString(R.string.mimetype), mimeType)
        intent.putExtra(context.getString(R.string.view_type), s)
        intent.putExtra(context.getString(R.string.path), path)
        context.startActivity(intent)
    }

    // Type-aware launcher with content provider path support
    fun openFile(s: String) {
        // Only this check lowercases the path, so "x.PDF" opens as a PDF even though its row shows
        // the svg icon.
        val isPdf = s.lowercase().endsWith("pdf")
        if (isPdf)  // pdf-based open path for shared PDF files
        {
            val file = File(s)
            // The authority must match a FileProvider declared as packageName + ".provider".
            // getUriForFile throws IllegalArgumentException for a file outside its configured
            // paths.
            val uri = FileProvider.getUriForFile(
                (context),
                context.applicationContext.packageName + ".provider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                // Without the read grant, the chosen app cannot open the content URI.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            val chooser = Intent.createChooser(intent, "Open PDF file with:")
            (chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            // NEW_TASK on the chooser lets the start succeed even when context is not an Activity.
            context.startActivity(chooser)
        } else {
            val intent = Intent(context, ImageViewActivity::class.java).apply {
                putExtra(
                    context.getString(R.string.path),
                    s
                )
                putExtra(
                    context.getString(R.string.mimetype),
                    mimeType
                )
            }
            context.startActivity(intent)
        }
    }
}
