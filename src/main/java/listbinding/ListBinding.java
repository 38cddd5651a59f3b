package listbinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import adbinding.AdLayoutBinding;
import svg.viewer.svg.converter.reader.R;
import views.IoUtilsKt;

/**
 * View binding of the list screen, of the header bar and of a file row. Each fills the fields of
 * its own views and leaves the others null.
 */
public final class ListBinding {
    public final Object root;
    // List screen: the ad layout binding. Header: the back card.
    public Object adLayoutOrBackCard;
    // List screen: the header binding. Header: the search field.
    public Object headerOrSearchField;
    public Object titleText;
    public Object searchIcon;
    public Object clearIcon;
    public Object emptyLayout;
    public Object progressBar;
    public Object recyclerView;
    // File row: icon, more button, name and size.
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ListBinding(RelativeLayout root, AdLayoutBinding adLayout, ListBinding header, LinearLayoutCompat emptyLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.adLayoutOrBackCard = adLayout;
        this.headerOrSearchField = header;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public ListBinding(View root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    private ListBinding(View root) {
        this.root = root;
    }

    /**
     * Binds the header bar, throwing like the other bindings when one of its views is missing.
     */
    public static ListBinding bind(View view) {
        int[] ids = {R.id.backCard, R.id.searchIcon, R.id.clearIcon, R.id.titleText, R.id.searchField};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = IoUtilsKt.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        ListBinding binding = new ListBinding(view);
        binding.adLayoutOrBackCard = views[0];
        binding.searchIcon = views[1];
        binding.clearIcon = views[2];
        binding.titleText = views[3];
        binding.headerOrSearchField = views[4];
        return binding;
    }
}
