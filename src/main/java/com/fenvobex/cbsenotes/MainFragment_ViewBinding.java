package com.fenvobex.cbsenotes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

/**
 * This writes straight into target.recyclerView, so that field must stay non-private and in this
 * package.
 */
public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment_ViewBinding(MainFragment target, View source) {
    target.recyclerView = butterknife.internal.Utils.c(source, R.id.recycler_view_main, "field 'recyclerView'", RecyclerView.class);
  }
}
