/*
 * Handles a tap on a list row. It first records the row's path through the favourites DAO,
 * inserting it only when findByPath finds nothing, using the same lazily built
 * AppDatabase.instance as DeleteFileAction. It then compares the adapter's mimeType with four
 * string resources to decide what to open. The first two run ItemAction modes 0 and 1 after
 * showAdThenRun. The third opens PDFs directly and sends other files to ItemAction mode 2. The
 * fourth opens PDFs directly, offers a two-choice dialog for SVG files, and sends other files to
 * ItemAction mode 3.
 */
package app.files.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.cardview.widget.CardView;

import java.io.File;
import java.util.Locale;

import dao.AdLayoutBinding;
import favourites.FileEntry;
import kotlin.jvm.internal.Intrinsics;
import svg.viewer.svg.converter.reader.database.AppDatabase;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class FileItemClickListener implements View.OnClickListener {
    public final RecentFilesAdapter adapter;
    public final int position;
    /**
     * File for the tapped row; the suffix checks below read its absolute path, while the actions
     * read the path string from adapter.files at the same position.
     */
    public final File file;

    public FileItemClickListener(int position, RecentFilesAdapter recentFilesAdapter, File file) {
        this.adapter = recentFilesAdapter;
        this.position = position;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        File file = this.file;
        Context context = this.adapter.context;
        Intrinsics.checkNotNullParameter(context, "context");
        RoomDatabase appDatabase = AppDatabase.instance;
        RoomDatabase sqliteDatabase = appDatabase;
        // isOpen is null when no instance exists, so a missing database and a closed one both lead
        // to a rebuild.
        Boolean isOpen = sqliteDatabase != null ? Boolean.valueOf(sqliteDatabase.isOpen()) : null;
        // Build the database again unless an open instance already exists
        if (!Intrinsics.areEqual(isOpen, Boolean.TRUE)) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, AppDatabase.class, "favourite_files.db");
            databaseBuilder.allowMainThreadQueries();
            AppDatabase.instance = (AppDatabase) databaseBuilder.build();
        }
        AppDatabase database = AppDatabase.instance;
        Intrinsics.checkNotNull(database);
        AdLayoutBinding adLayoutBinding = database.favouriteDao();
        Object path = this.adapter.files.get(this.position);
        Intrinsics.checkNotNullExpressionValue(path, "get(...)");
        // An empty lookup means the path is not stored yet, so a new FileEntry with 0 as its
        // second argument is inserted; tapping a path already stored adds no duplicate.
        if (adLayoutBinding.findByPath((String) path).isEmpty()) {
            RecentFilesAdapter recentFilesAdapter = this.adapter;
            adLayoutBinding.insert(new FileEntry((String) recentFilesAdapter.files.get(this.position), 0));
        }
        String mimeType = this.adapter.mimeType;
        // At most one branch runs; a mimeType matching none of the four strings leaves only the
        // favourites insert done.
        if (Intrinsics.areEqual(mimeType, this.adapter.context.getString(2131886341))) {
            this.adapter.showAdThenRun("Int_SVGViewerItemClick", new ItemAction(this.adapter, this.position, 0));
        } else if (Intrinsics.areEqual(mimeType, this.adapter.context.getString(2131886340))) {
            this.adapter.showAdThenRun("Int_SVGCodeViewerItemClick", new ItemAction(this.adapter, this.position, 1));
        } else if (Intrinsics.areEqual(mimeType, this.adapter.context.getString(2131886155))) {
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            Locale locale = Locale.ROOT;
            // Lowercasing with Locale.ROOT makes the suffix test independent of the device
            // language, so REPORT.PDF matches as well as report.pdf.
            boolean endsWith = absolutePath.toLowerCase(locale).endsWith("pdf");
            RecentFilesAdapter convertAdapter = this.adapter;
            // PDFs open at once with no ad step; other files wait for showAdThenRun before
            // ItemAction mode 2 runs.
            if (endsWith) {
                Object pdfPath = convertAdapter.files.get(this.position);
                Intrinsics.checkNotNullExpressionValue(pdfPath, "get(...)");
                convertAdapter.openFile((String) pdfPath);
            } else {
                convertAdapter.showAdThenRun("Int_SVGConvertItemClick", new ItemAction(this.adapter, this.position, 2));
            }
        } else if (Intrinsics.areEqual(mimeType, this.adapter.context.getString(2131886322))) {
            Locale rootLocale = Locale.ROOT;
            String recentPath = file.getAbsolutePath();
            // Starts true and is cleared below when the lowercased path does not end in svg.
            boolean isSvg = true;
            Intrinsics.checkNotNullExpressionValue(recentPath, "getAbsolutePath(...)");
            boolean isPdf = recentPath.toLowerCase(rootLocale).endsWith("pdf");
            RecentFilesAdapter recentAdapter = this.adapter;
            if (isPdf) {
                Object pdfPath = recentAdapter.files.get(this.position);
                Intrinsics.checkNotNullExpressionValue(pdfPath, "get(...)");
                recentAdapter.openFile((String) pdfPath);
            } else {
                String svgCheckPath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(svgCheckPath, "getAbsolutePath(...)");
                if (!svgCheckPath.toLowerCase(rootLocale).endsWith("svg")) {
                    isSvg = false;
                }
                if (isSvg) {
                    RecentFilesAdapter dialogAdapter = this.adapter;
                    Object svgObject = dialogAdapter.files.get(this.position);
                    Intrinsics.checkNotNullExpressionValue(svgObject, "get(...)");
                    String svgPath = (String) svgObject;
                    AlertDialog.Builder builder = new AlertDialog.Builder(dialogAdapter.context);
                    // Inflated with a null parent because the dialog supplies its own container
                    // once setView attaches the layout.
                    View inflate = LayoutInflater.from(dialogAdapter.context).inflate(2131492925, null);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                    builder.setView(inflate);
                    AlertDialog create = builder.create();
                    create.setCancelable(true);
                    View firstOption = inflate.findViewById(2131296370);
                    Intrinsics.checkNotNullExpressionValue(firstOption, "findViewById(...)");
                    CardView cardView = (CardView) firstOption;
                    View secondOption = inflate.findViewById(2131296374);
                    Intrinsics.checkNotNullExpressionValue(secondOption, "findViewById(...)");
                    CardView secondCardView = (CardView) secondOption;
                    // Both cards share the dialog and the path; the trailing 0 or 1 tells
                    // RecentItemClickListener which of its two actions to run.
                    cardView.setOnClickListener(new RecentItemClickListener(create, dialogAdapter, svgPath, 0));
                    secondCardView.setOnClickListener(new RecentItemClickListener(create, dialogAdapter, svgPath, 1));
                    Window window = create.getWindow();
                    Intrinsics.checkNotNull(window);
                    // Color 0 is fully transparent ARGB, so the default dialog background is
                    // hidden and only the inflated layout's own look shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    create.show();
                } else {
                    // Files that are neither PDF nor SVG go through the ad step and then
                    // ItemAction mode 3.
                    recentAdapter.showAdThenRun("Int_SVGRecentItemClick", new ItemAction(this.adapter, this.position, 3));
                }
            }
        }
    }
}
