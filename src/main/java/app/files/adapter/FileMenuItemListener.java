/*
 * Handles the item picked from a row's popup menu. One item shares the row's file through a
 * FileProvider content URI in a send chooser. Another asks for confirmation and hands deletion to
 * DeleteConfirmListener, with wording and flag chosen by whether the adapter's mimeType matches
 * one string resource. The two item ids are checked independently.
 */
package app.files.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final File file;
    public final RecentFilesAdapter adapter;
    public final int position;

    public FileMenuItemListener(int position, RecentFilesAdapter recentFilesAdapter, File file) {
        this.file = file;
        this.adapter = recentFilesAdapter;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == 2131296730) {
            Context context = this.adapter.context;
            File file = this.file;
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(context, "context");
            // getUriForFile throws IllegalArgumentException unless a provider registered under the
            // package name plus .provider covers this file's location.
            Uri uriForFile = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            Intent intent = new Intent("android.intent.action.SEND");
            // The wildcard type lets any app that accepts a stream offer itself in the chooser.
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            intent.putExtra("android.intent.extra.SUBJECT", "Sharing File from" + context.getString(2131886111));
            context.startActivity(Intent.createChooser(intent, context.getString(2131886111)));
        }
        if (menuItem.getItemId() == 2131296425) {
            String mimeType = this.adapter.mimeType;
            Context dialogContext = this.adapter.context;
            // This one comparison sets both the dialog message and the flag handed to
            // DeleteConfirmListener.
            boolean areEqual = Intrinsics.areEqual(mimeType, dialogContext.getString(2131886322));
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
            builder.setMessage(areEqual ? "Are you sure you want to delete From Recent?" : "Are you sure you want to delete ?");
            builder.setPositiveButton("Delete", new DeleteConfirmListener(this.position, this.adapter, areEqual));
            builder.setNegativeButton("Cancel", null);
            builder.show();
        }
        // The click is reported as consumed even when neither id matched.
        return true;
    }
}
