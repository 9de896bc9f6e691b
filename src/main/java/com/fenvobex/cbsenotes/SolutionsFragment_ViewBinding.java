package com.fenvobex.cbsenotes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

/**
 * Same binding as MainFragment's: both fragments inflate main_fragment and use recycler_view_main.
 */
public class SolutionsFragment_ViewBinding implements Unbinder {
  public SolutionsFragment_ViewBinding(SolutionsFragment target, View source) {
    target.recyclerView = butterknife.internal.Utils.c(source, R.id.recycler_view_main, "field 'recyclerView'", RecyclerView.class);
  }
}
