/*
 * Fills the three view fields of PdfActivity from the required views with matching ids in the
 * given root, failing if any is missing or of another type. unbind nulls each field and then the
 * activity reference, so the binding no longer holds the activity.
 */
package com.fenvobex.cbsenotes;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;

public class PdfActivity_ViewBinding implements Unbinder {
  private PdfActivity target;

  public PdfActivity_ViewBinding(PdfActivity target, View source) {
    this.target = target;
    target.mToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The string argument only labels the field in the error raised when the view cannot be found.
    target.toolbar_tilte = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_tilte'", TextView.class);
    target.pdfView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    target.mToolbar = null;
    target.toolbar_tilte = null;
    target.pdfView = null;
    target = null;
  }
}
