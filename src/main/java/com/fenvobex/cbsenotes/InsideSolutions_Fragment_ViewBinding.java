package com.fenvobex.cbsenotes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class InsideSolutions_Fragment_ViewBinding implements Unbinder {
    /**
     * Sets recyclerView from the given root. The id must exist in the view inflated from
     * main_fragment.
     */
    public InsideSolutions_Fragment_ViewBinding(InsideSolutions_Fragment insideSolutions_Fragment, View view) {
        insideSolutions_Fragment.recyclerView = butterknife.internal.Utils.c(view, R.id.recycler_view_main, "field 'recyclerView'", RecyclerView.class);
    }
}
