/*
 * Assigns the fragment's recyclerView from the required view with that id in the given root.
 * unbind clears the field before nulling target, because the reverse order would dereference null.
 */
package com.fenvobex.cbsenotes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class SolutionsFragment_ViewBinding implements Unbinder {
  private SolutionsFragment target;

  public SolutionsFragment_ViewBinding(SolutionsFragment target, View source) {
    this.target = target;
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view_main, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    target.recyclerView = null;
    target = null;
  }
}
