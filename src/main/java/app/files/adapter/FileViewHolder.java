/*
 * Holds one list row, using the binding's root CardView as the item view and keeping the binding
 * to reach its child views.
 */
package app.files.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import listbinding.ListBinding;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final ListBinding binding;

    public FileViewHolder(ListBinding listBinding) {
        super((CardView) listBinding.root);
        this.binding = listBinding;
    }
}
