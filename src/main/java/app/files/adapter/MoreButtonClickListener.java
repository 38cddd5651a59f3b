/*
 * Opens the popup menu for a row's more button. The menu is anchored to the binding's second view
 * and inflated from a menu resource. Item choices go to a FileMenuItemListener built from this
 * row's position, adapter and file.
 */
package app.files.adapter;

import android.content.Context;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class MoreButtonClickListener implements View.OnClickListener {
    public final FileViewHolder holder;
    public final File file;
    public final RecentFilesAdapter adapter;
    /**
     * Position captured when the listener is set on the row; it is passed on unchanged, so the
     * menu acts on that index.
     */
    public final int position;

    public MoreButtonClickListener(FileViewHolder fileViewHolder, File file, RecentFilesAdapter recentFilesAdapter, int position) {
        this.holder = fileViewHolder;
        this.file = file;
        this.adapter = recentFilesAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.holder.itemView.getContext();
        LinearLayoutCompat moreButton = (LinearLayoutCompat) this.holder.binding.second;
        PopupMenu popupMenu = new PopupMenu(context, moreButton);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, "getMenuInflater(...)");
        menuInflater.inflate(2131623937, popupMenu.getMenu());
        // The popup calls this listener for each selected item.
        popupMenu.setOnMenuItemClickListener(new FileMenuItemListener(this.position, this.adapter, this.file));
        popupMenu.show();
    }
}
