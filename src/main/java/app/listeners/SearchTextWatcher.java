/*
 * Filters the list screen as text is typed. On each change, it gathers the items whose path
 * contains the typed text, ignoring case, sets them as the adapter's files, and notifies the
 * adapter. activity.items is never changed, so every keystroke filters the full list anew, and
 * clearing the text shows everything again. Nothing changes while activity.adapter is null.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Locale;

import app.files.adapter.RecentFilesAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import svg.viewer.svg.converter.reader.activities.SVGViewerListActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final SVGViewerListActivity activity;

    public SearchTextWatcher(SVGViewerListActivity activity) {
        this.activity = activity;
    }

    /**
     * Only onTextChanged reacts; TextWatcher requires the other two callbacks.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        RecentFilesAdapter changeListener;
        // String.valueOf turns a null sequence into the text "null".
        String query = String.valueOf(charSequence);
        int flag = SVGViewerListActivity.DEFAULT_FLAG;
        SVGViewerListActivity activity = this.activity;
        ArrayList<String> arrayList = new ArrayList<>();
        int size = activity.items.size();
        for (int i = 0; i < size; i++) {
            String item = activity.items.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            // Paths and the query are both lowercased with Locale.ROOT, whatever the device locale.
            String lowerCase = item.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerCase2 = query.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            // The whole path is searched, folder names included; e.g. "Logo" matches
            // "/sdcard/MyLogo.svg". An empty query matches every item.
            if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                arrayList.add(activity.items.get(i));
            }
        }
        // No match sets an empty list, so old results are cleared from the list.
        if (arrayList.isEmpty()) {
            ArrayList<String> arrayList3 = new ArrayList<>();
            RecentFilesAdapter recentFilesAdapter = activity.adapter;
            if (recentFilesAdapter == null) {
                return;
            }
            recentFilesAdapter.files = arrayList3;
            changeListener = recentFilesAdapter;
        } else {
            RecentFilesAdapter recentFilesAdapter2 = activity.adapter;
            if (recentFilesAdapter2 == null) {
                return;
            }
            recentFilesAdapter2.files = arrayList;
            changeListener = recentFilesAdapter2;
        }
        // The whole list is swapped, so every row is redrawn.
        changeListener.notifyDataSetChanged();
    }
}
