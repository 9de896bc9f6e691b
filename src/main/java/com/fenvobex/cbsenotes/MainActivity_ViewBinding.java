/*
 * Assigns MainActivity's toolbar, title view, drawer layout and app bar fields from the given root
 * view, each through Utils.c with the field's id, a description naming the field and the expected
 * class. It clears them on unbind.
 */
package com.fenvobex.cbsenotes;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        mainActivity.toolbar = butterknife.internal.Utils.c(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        mainActivity.toolbar_title = butterknife.internal.Utils.c(view, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        mainActivity.mDrawerLayout = butterknife.internal.Utils.c(view, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
        mainActivity.appBarLayout = butterknife.internal.Utils.c(view, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        // Fields are cleared through target before target itself is set to null, so the activity
        // drops its view references once unbound.
        target.toolbar = null;
        target.toolbar_title = null;
        target.mDrawerLayout = null;
        target.appBarLayout = null;
        target = null;
    }
}
