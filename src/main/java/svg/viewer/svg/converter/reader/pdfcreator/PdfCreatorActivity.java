/*
 * Turns one image file into a PDF. onCreate inflates the page container and decodes the file named
 * by the "img" extra into bitmap. It builds page views from that bitmap and shows them in the
 * container. Finally it posts a PageExportTask that writes the views through a PdfWriter under a
 * timestamped name. buildPageSet reads bitmap, so the decode must come first.
 */
package svg.viewer.svg.converter.reader.pdfcreator;

import kotlin.jvm.internal.Intrinsics;

import pdfexport.PageExportTask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import pdfkit.PdfWriter;

import java.util.ArrayList;

import pdfkit.DocumentHolder;

import pdfpages.PdfPageSet;

import pageitems.ImagePageItem;
import pageitems.PageItem;

import svg.viewer.svg.converter.reader.R;

public final class PdfCreatorActivity extends AppCompatActivity {
    public LinearLayout ll_page_container;
    public LinearLayout repeatable_header_footer;
    public TextView tv_header_text;
    public TextView tv_header_text_2;
    public AppCompatImageView iv_HeaderIcon;
    public Bitmap bitmap;

    public final ArrayList imageList = new ArrayList();
    public int index = 0;

    /**
     * Returns a set holding exactly one ImagePageItem whose ImageView shows bitmap. The
     * FrameLayout params applied last are the ones the view keeps: full width (-1), 700 px tall,
     * centred.
     */
    public PdfPageSet buildPageSet() {
        PdfPageSet pdfPageSet = new PdfPageSet(0);
        Context context = getApplicationContext();
        PageItem page = new ImagePageItem();
        new ArrayList();
        page.view = null;
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 0.0f));
        page.view = imageView;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, 700, Gravity.CENTER);
        page.view.setLayoutParams(params);
        Intrinsics.checkNotNull(bitmap);
        ((ImageView) page.view).setImageBitmap(bitmap);
        ((ArrayList) pdfPageSet.pages).add(page);
        return pdfPageSet;
    }

    /**
     * Calls super.onCreate itself, so onCreate must call this before anything else. The header
     * icon and second text are looked up inside repeatable_header_footer, so the layout must nest
     * them there. removeAllViews leaves the container holding only the generated pages.
     */
    public final void initViews(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pdf_creator_activity);
        ll_page_container = findViewById(R.id.ll_page_container);
        tv_header_text = findViewById(R.id.tv_header_text);
        repeatable_header_footer = findViewById(R.id.repeatable_header_footer);
        iv_HeaderIcon = repeatable_header_footer.findViewById(R.id.iv_header_icon);
        tv_header_text_2 = repeatable_header_footer.findViewById(R.id.tv_header_text_2);
        ll_page_container.removeAllViews();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initViews(savedInstanceState);

        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            // The bar is hidden once; a hidden bar is left as it is.
            if (actionBar.isShowing()) {
                actionBar.hide();
            }
        }
        Bundle extras = getIntent().getExtras();

        // Both the extras and the "img" image path are required, and either one missing throws.
        // A file that cannot be decoded leaves bitmap null, which then fails in buildPageSet.
        Intrinsics.checkNotNull(extras);

        String imagePath = extras.getString("img");
        Intrinsics.checkNotNull(imagePath);
        bitmap = BitmapFactory.decodeFile(imagePath);
        // Concatenation appends the current millis. For example, "scan" at 12345 gives
        // "scan12345", and a missing extra gives "null12345".
        String fileName = extras.getString("FileName") + System.currentTimeMillis();

        DocumentHolder pdfDocument = new DocumentHolder((Object) this);
        ArrayList arrayList = new ArrayList();

        buildPageSet();
        // Each page view is tagged with the simple name "PdfPageSet" and added to the container.
        // It is also collected in order, and that list order is the page order handed to the
        // export task.
        for (PageItem page : (ArrayList<PageItem>) buildPageSet().pages) {
            View pageView = page.getView();
            pageView.setTag(PdfPageSet.class.getSimpleName());
            arrayList.add(pageView);
            ll_page_container.addView(pageView);
        }
        // The writer is bound to this activity and the DocumentHolder. The task receives the
        // collected views, the file name and this writer.
        PdfWriter pdfWriter = new PdfWriter(this, pdfDocument);
        // Runs once the last page view has been laid out.
        ((View) arrayList.get(arrayList.size() - 1)).post(new PageExportTask(this, arrayList, fileName, pdfWriter));
    }
}
