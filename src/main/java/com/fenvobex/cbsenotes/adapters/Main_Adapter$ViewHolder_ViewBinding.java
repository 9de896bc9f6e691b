/*
 * Attaches Main_Adapter.ViewHolder's image and text fields to the main_image and main_text views
 * of one inflated card. It uses ButterKnife's findRequiredViewAsType, which fails if a view is
 * missing or of another class. unbind nulls both fields, then the target.
 */
package com.fenvobex.cbsenotes.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvobex.cbsenotes.R;

public class Main_Adapter$ViewHolder_ViewBinding implements Unbinder {
    private Main_Adapter.ViewHolder target;

    public Main_Adapter$ViewHolder_ViewBinding(Main_Adapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mainimage = Utils.findRequiredViewAsType(view, R.id.main_image, "field 'mainimage'", ImageView.class);
        viewHolder.main_text = Utils.findRequiredViewAsType(view, R.id.main_text, "field 'main_text'", TextView.class);
    }

    @Override
    public void unbind() {
        target.mainimage = null;
        target.main_text = null;
        target = null;
    }
}
