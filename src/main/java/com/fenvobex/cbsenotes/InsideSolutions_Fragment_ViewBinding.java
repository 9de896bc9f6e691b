/*
 * Binds the fragment's RecyclerView field to the view with id recycler_view_main in the given
 * root, throwing if it is missing or not a RecyclerView, and clears that field and the target on
 * unbind.
 */
package com.fenvobex.cbsenotes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class InsideSolutions_Fragment_ViewBinding implements Unbinder {
    private InsideSolutions_Fragment target;

    public InsideSolutions_Fragment_ViewBinding(InsideSolutions_Fragment insideSolutions_Fragment, View view) {
        this.target = insideSolutions_Fragment;
        insideSolutions_Fragment.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.recycler_view_main, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.recyclerView = null;
        target = null;
    }
}
