// Stand-in for the PDF viewer's default scroll handle: a plain TextView, never shown by the
// stand-in viewer.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.TextView;

public class DefaultScrollHandle extends TextView {
    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
