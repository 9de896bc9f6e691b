// Stand-in for the PDF viewer view. It RENDERS NOTHING: it only reads the asset, counts its pages
// and keeps the current page, calling the load and page-change listeners as the real view would.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final String TAG = "PDFView";
    // A page object is "/Type /Page" (any whitespace, or none, before "/Page"), but not "/Pages".
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?!s)");

    private int pageCount;
    private int currentPage;
    private l1.f_2 pageChangeListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts configuring a load of the named asset; b() on the result loads it. */
    public a_2 u(String assetName) {
        return new a_2(assetName);
    }

    /** Jumps to a page, clamped to the document's pages once a document is loaded. */
    public void F(int page, boolean animate) {
        if (pageCount > 0) {
            page = Math.max(0, Math.min(page, pageCount - 1));
        }
        currentPage = page;
        if (pageChangeListener != null) {
            pageChangeListener.i(currentPage, pageCount);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    private void load(a_2 config) {
        pageChangeListener = config.pageChangeListener;
        pageCount = 0;
        currentPage = 0;
        byte[] data;
        try (InputStream in = getContext().getAssets().open(config.assetName)) {
            data = readAll(in);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot read PDF asset " + config.assetName, e);
            return;
        }
        pageCount = countPages(data);
        if (config.loadListener != null) {
            config.loadListener.a(pageCount);
        }
        // The load listener may already have jumped elsewhere; report the page actually shown.
        if (pageChangeListener != null) {
            pageChangeListener.i(currentPage, pageCount);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static int countPages(byte[] data) {
        // ISO-8859-1 maps each byte to one char, so binary streams do not disturb the search.
        Matcher m = PAGE_OBJECT.matcher(new String(data, StandardCharsets.ISO_8859_1));
        int count = 0;
        while (m.find()) {
            count++;
        }
        return count;
    }

    /** Load configuration for one asset; each setter returns this configurator. */
    public final class a_2 {
        private final String assetName;
        private l1.d_2 loadListener;
        private l1.f_2 pageChangeListener;

        private a_2(String assetName) {
            this.assetName = assetName;
        }

        /** Document password: ignored, the stand-in does not decrypt. */
        public a_2 e(String password) {
            return this;
        }

        public a_2 c(l1.d_2 loadListener) {
            this.loadListener = loadListener;
            return this;
        }

        /** Display option string: ignored, nothing is drawn. */
        public a_2 f(String displayOption) {
            return this;
        }

        /** Display flag: ignored, nothing is drawn. */
        public a_2 a(boolean flag) {
            return this;
        }

        public a_2 d(l1.f_2 pageChangeListener) {
            this.pageChangeListener = pageChangeListener;
            return this;
        }

        /** Scroll handle: ignored, never attached or shown. */
        public a_2 g(n1.a_2 scrollHandle) {
            return this;
        }

        /** Loads the asset now, on the calling thread. */
        public void b() {
            load(this);
        }
    }
}
