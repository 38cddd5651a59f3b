/*
 * Tests SVGViewerListActivity by creating files in the cache and app temp folders, registering
 * FakeMediaStore under the MediaStore authority and using a Room favourites database, then opening
 * the list for one list type at a time. setUp clears FileProvider's static root cache, resets the
 * shared database field and registers the fake; closeDatabase closes the database after each test,
 * so no state carries over. Helpers open the activity and wait for its executor, bind a row
 * through the adapter, click a row and read the next started intent, drive the row's popup menu
 * and confirm dialogs. The tests cover per-type loading, search, click routes, sharing and
 * deleting.
 */
package svg.viewer.svg.converter.reader.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import dao.AdLayoutBinding;
import favourites.FileEntry;
import listbinding.ListBinding;
import svg.viewer.svg.converter.reader.activities.ImageViewActivity;
import svg.viewer.svg.converter.reader.activities.SVGViewActivity;
import svg.viewer.svg.converter.reader.activities.SVGViewerListActivity;
import svg.viewer.svg.converter.reader.database.AppDatabase;

// The list screen loads, searches, opens, shares and deletes.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FilesListTest {
    /**
     * Resource ids given as raw numbers: strings used as list types and view modes, and view or
     * menu ids. They are passed to getString, findViewById and findItem, so they must equal the
     * app's generated values.
     */
    static final int CONVERTED = 2131886155, CODE = 2131886340, RECENT = 2131886322, VIEWER = 2131886341;
    static final int LIST_TYPE_KEY = 2131886349, VIEW_MODE_KEY = 2131886228, DRAWN = 2131886339, SOURCE = 2131886131;
    static final int SHARE = 0x7f0901da, DELETE = 0x7f0900a9, CODE_CARD = 0x7f090072, DRAWN_CARD = 0x7f090076;
    final Context context = RuntimeEnvironment.getApplication();
    FakeMediaStore media;

    // Stands in for MediaStore's files table: rows of _id and _data, found by path, deleted by id.
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Index i holds the row with _id i+1. A deleted row becomes null instead of being removed,
         * so the ids of later rows stay fixed.
         */
        final List<String> paths = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data"});
            for (int i = 0; i < paths.size(); i++) {
                // Null rows are skipped. With selection args, only the row whose path equals
                // args[0] matches; without args, every live row is returned. The selection string
                // itself is ignored. For paths [a, b], args {b} return the single row (2, b).
                if (paths.get(i) != null && (args == null || args[0].equals(paths.get(i)))) {
                    cursor.addRow(new Object[]{i + 1, paths.get(i)});
                }
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Maps the id back to its index, so deleting id 2 nulls paths[1]. It always reports
            // one row deleted.
            paths.set((int) ContentUris.parseId(uri) - 1, null);
            return 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the roots it found in a static map; each test has new directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Clearing the shared database field makes dao() build a fresh instance for this test.
        AppDatabase.instance = null;
        // Registers the fake for MediaStore's authority, so queries and deletes sent to that
        // authority reach this object, and media exposes its rows to the tests.
        media = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
    }

    File file(File dir, String name) throws Exception {
        File file = new File(dir, name);
        // Writes the file's own name as its content, so every file exists and is non-empty.
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    File temp(String name) throws Exception {
        return file(context.getExternalFilesDir("temp"), name);
    }

    AdLayoutBinding dao() {
        if (AppDatabase.instance == null) {
            // Main-thread queries are allowed because the tests call the DAO directly on the test
            // thread.
            AppDatabase.instance = Room.databaseBuilder(context, AppDatabase.class, "favourite_files.db").allowMainThreadQueries().build();
        }
        return AppDatabase.instance.favouriteDao();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    SVGViewerListActivity open(int type) throws Exception {
        Intent intent = new Intent(context, SVGViewerListActivity.class).putExtra(context.getString(LIST_TYPE_KEY), context.getString(type));
        SVGViewerListActivity activity = Robolectric.buildActivity(SVGViewerListActivity.class, intent).setup().get();
        activity.executor.submit(() -> { }).get();
        idle();
        return activity;
    }

    // A bound row of the list, as the RecyclerView makes it.
    static View row(SVGViewerListActivity activity, int position) {
        // Creates and binds a holder for the position with view type 0 outside normal layout, so
        // the row's listeners exist without any scrolling.
        RecyclerView.ViewHolder holder = activity.adapter.createViewHolder((RecyclerView) activity.binding.recyclerView, 0);
        activity.adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static Intent clickFirst(SVGViewerListActivity activity) {
        row(activity, 0).performClick();
        idle();
        // Each call takes the next started intent off the shadow's queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    // Opens the row's more menu and picks an item in it.
    static void menu(SVGViewerListActivity activity, int itemId) {
        View row = row(activity, 0);
        // Clicks the row's more button, and the popup it shows is recorded as the latest popup
        // menu.
        row.findViewById(0x7f090117).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The shadow's stored listener is called directly with the chosen item instead of a tap on
        // the popup.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    static void confirm() {
        // Presses the positive button of the latest alert dialog, the confirmation shown by the
        // menu action.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void eachListTypeLoadsItsSource() throws Exception {
        File png = temp("b.png");
        SVGViewerListActivity converted = open(CONVERTED);
        // The converted list reads the app temp folder, so b.png, the only file there, is its one
        // item.
        assertEquals(Arrays.asList(png.getPath()), converted.items);
        ListBinding header = (ListBinding) converted.binding.headerOrSearchField;
        assertEquals(context.getString(CONVERTED), ((TextView) header.titleText).getText().toString());
        File svg = file(context.getCacheDir(), "a.svg");
        media.paths.addAll(Arrays.asList(svg.getPath(), png.getPath()));
        // The media store holds both the svg and the png, but the viewer list shows only the svg.
        assertEquals(Arrays.asList(svg.getPath()), open(VIEWER).items);
        dao().insert(new FileEntry(png.getPath(), 0));
        // A favourites row for the png makes it the recent list's single item.
        assertEquals(Arrays.asList(png.getPath()), open(RECENT).items);
        media.paths.clear();
        // With the media rows cleared, the code list is empty, so the empty layout shows and the
        // list is hidden.
        SVGViewerListActivity empty = open(CODE);
        assertEquals(View.VISIBLE, ((View) empty.binding.emptyLayout).getVisibility());
        assertEquals(View.GONE, ((View) empty.binding.recyclerView).getVisibility());
    }

    @Test
    public void searchNarrowsAndRestores() throws Exception {
        temp("apple.png");
        temp("berry.png");
        SVGViewerListActivity activity = open(CONVERTED);
        ListBinding header = (ListBinding) activity.binding.headerOrSearchField;
        ((View) header.searchIcon).performClick();
        EditText field = (EditText) header.headerOrSearchField;
        assertEquals(View.VISIBLE, field.getVisibility());
        // An upper-case query still matches berry.png, so matching ignores case, and apple.png
        // drops out, leaving one item.
        field.setText("BERRY");
        assertEquals(1, activity.adapter.getItemCount());
        assertTrue(activity.adapter.files.get(0).endsWith("berry.png"));
        ((View) header.clearIcon).performClick();
        // Clearing restores both files and hides the search field.
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.GONE, field.getVisibility());
        ((View) header.adLayoutOrBackCard).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachClickRouteOpensWhatItNames() throws Exception {
        String viewMode = context.getString(VIEW_MODE_KEY);
        File svg = file(context.getCacheDir(), "a.svg");
        media.paths.add(svg.getPath());
        Intent drawn = clickFirst(open(VIEWER));
        assertEquals(SVGViewActivity.class.getName(), drawn.getComponent().getClassName());
        // Viewer rows open the SVG viewer in drawn mode, and code rows open it in source mode.
        assertEquals(context.getString(DRAWN), drawn.getStringExtra(viewMode));
        assertEquals(context.getString(SOURCE), clickFirst(open(CODE)).getStringExtra(viewMode));
        File png = temp("b.png");
        assertEquals(ImageViewActivity.class.getName(), clickFirst(open(CONVERTED)).getComponent().getClassName());
        // Deleting the png leaves c.pdf as the only temp file, and clicking it starts a chooser
        // instead of the image viewer.
        png.delete();
        temp("c.pdf");
        assertEquals(Intent.ACTION_CHOOSER, clickFirst(open(CONVERTED)).getAction());
        // The clicks recorded their paths: the recent list starts with the svg, which asks code or drawing.
        SVGViewerListActivity recent = open(RECENT);
        assertEquals(svg.getPath(), recent.items.get(0));
        row(recent, 0).performClick();
        // A recent svg row asks first. Its code card starts source mode and, below, its drawn card
        // starts drawn mode.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(CODE_CARD).performClick();
        idle();
        assertEquals(context.getString(SOURCE), shadowOf(recent).getNextStartedActivity().getStringExtra(viewMode));
        row(recent, 0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(DRAWN_CARD).performClick();
        idle();
        assertEquals(context.getString(DRAWN), shadowOf(recent).getNextStartedActivity().getStringExtra(viewMode));
    }

    @Test
    public void shareStartsTheChooser() throws Exception {
        // A scanned SVG lies on shared storage, outside the app's own folders.
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        media.paths.add(file(dir, "shared.svg").getPath());
        SVGViewerListActivity activity = open(VIEWER);
        menu(activity, SHARE);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared file leaves as a content URI, not a file path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void deleteRemovesTheRowAndTheFile() throws Exception {
        File svg = file(context.getCacheDir(), "a.svg");
        dao().insert(new FileEntry(svg.getPath(), 0));
        SVGViewerListActivity recent = open(RECENT);
        menu(recent, DELETE);
        confirm();
        // Deleting from the recent list removes only the favourites row and the adapter row; the
        // file on disk stays.
        assertTrue(dao().findByPath(svg.getPath()).isEmpty());
        assertEquals(0, recent.adapter.getItemCount());
        assertTrue(svg.exists());
        File png = temp("b.png");
        media.paths.add(png.getPath());
        SVGViewerListActivity converted = open(CONVERTED);
        menu(converted, DELETE);
        confirm();
        // Deleting from the converted list removes the file itself and its media row, so the
        // fake's first slot becomes null.
        assertFalse(png.exists());
        assertNull(media.paths.get(0));
        assertEquals(0, converted.adapter.getItemCount());
    }
}
