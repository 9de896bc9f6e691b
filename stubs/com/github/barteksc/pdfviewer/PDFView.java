// Stand-in for the PDF viewer view. It RENDERS NOTHING: it only reads the asset, counts its pages
// and keeps the current page, calling the load and page-change listeners as the real view would.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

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
    private OnPageChangeListener pageChangeListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts configuring a load of the named asset; load() on the result loads it. */
    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** Jumps to a page, clamped to the document's pages once a document is loaded. */
    public void jumpTo(int page, boolean withAnimation) {
        if (pageCount > 0) {
            page = Math.max(0, Math.min(page, pageCount - 1));
        }
        currentPage = page;
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    private void load(Configurator config) {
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
            config.loadListener.loadComplete(pageCount);
        }
        // The load listener may already have jumped elsewhere; report the page actually shown.
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(currentPage, pageCount);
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
    public final class Configurator {
        private final String assetName;
        private OnLoadCompleteListener loadListener;
        private OnPageChangeListener pageChangeListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /** Document password: ignored, the stand-in does not decrypt. */
        public Configurator password(String password) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener loadListener) {
            this.loadListener = loadListener;
            return this;
        }

        /** Display option string: ignored, nothing is drawn. */
        public Configurator f(String displayOption) {
            return this;
        }

        /** Display flag: ignored, nothing is drawn. */
        public Configurator a(boolean flag) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener pageChangeListener) {
            this.pageChangeListener = pageChangeListener;
            return this;
        }

        /** Scroll handle: ignored, never attached or shown. */
        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        /** Loads the asset now, on the calling thread. */
        public void load() {
            PDFView.this.load(this);
        }
    }
}
