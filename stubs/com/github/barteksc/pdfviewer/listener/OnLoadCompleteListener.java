// Stand-in for the PDF viewer's load-complete listener: told the page count once loading ends.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int pageCount);
}
