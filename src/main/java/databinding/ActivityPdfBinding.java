/*
 * Inflates activity_pdf with no parent and looks up its container, PDF view and toolbar once.
 * Callers then read these fields instead of searching the view tree each time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.fenvobex.cbsenotes.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * View binding for activity_pdf, as the build tool generates it: a field per view that is read.
 */
public final class ActivityPdfBinding {
    private final View rootView;
    public final View container;
    public final PDFView pdfView;
    public final Toolbar toolbar;

    private ActivityPdfBinding(View rootView) {
        this.rootView = rootView;
        this.container = rootView.findViewById(R.id.container);
        this.pdfView = rootView.findViewById(R.id.pdfView);
        this.toolbar = rootView.findViewById(R.id.toolbar);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityPdfBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes from the XML have nothing to apply to
        // until the view is added to a parent.
        return new ActivityPdfBinding(inflater.inflate(R.layout.activity_pdf, null, false));
    }
}
