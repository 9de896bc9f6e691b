/*
 * Connects the ten view fields of Chapter_adapter.ViewHolder to the views inside one inflated row,
 * and later detaches them. The constructor assigns each field from Utils.c, passing the row view,
 * a resource id, a text naming the field and the expected view class. Two ids differ from their
 * field names: cancelbtn feeds cancel_btn and google_now feeds smoothProgressBar. unbind then sets
 * every field and the target to null.
 */
package com.fenvobex.cbsenotes.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvobex.cbsenotes.R;

public class Chapter_adapter$ViewHolder_ViewBinding implements Unbinder {
    private Chapter_adapter.ViewHolder target;

    public Chapter_adapter$ViewHolder_ViewBinding(Chapter_adapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.chapter_name = Utils.c(view, R.id.chapter_name, "field 'chapter_name'", TextView.class);
        viewHolder.chapter_number = Utils.c(view, R.id.chapter_number, "field 'chapter_number'", TextView.class);
        viewHolder.button_text = Utils.c(view, R.id.button_text, "field 'button_text'", Button.class);
        viewHolder.deletebtn = Utils.c(view, R.id.deletebtn, "field 'deletebtn'", ImageView.class);
        viewHolder.cancel_btn = Utils.c(view, R.id.cancelbtn, "field 'cancel_btn'", ImageView.class);
        viewHolder.smoothProgressBar = Utils.c(view, R.id.google_now, "field 'smoothProgressBar'", ProgressBar.class);
        viewHolder.text_downloaded = Utils.c(view, R.id.text_downloaded, "field 'text_downloaded'", TextView.class);
        viewHolder.buttontextonline = Utils.c(view, R.id.button_text_online, "field 'buttontextonline'", Button.class);
        viewHolder.button_text2 = Utils.c(view, R.id.button_text2, "field 'button_text2'", Button.class);
        viewHolder.buttontextonline2 = Utils.c(view, R.id.button_text_online2, "field 'buttontextonline2'", Button.class);
    }

    @Override
    public void unbind() {
        target.chapter_name = null;
        target.chapter_number = null;
        target.button_text = null;
        target.deletebtn = null;
        target.cancel_btn = null;
        target.smoothProgressBar = null;
        target.text_downloaded = null;
        target.buttontextonline = null;
        target.button_text2 = null;
        target.buttontextonline2 = null;
        // target is cleared last because the lines above still read it; after this, a second
        // unbind call would dereference null.
        target = null;
    }
}
