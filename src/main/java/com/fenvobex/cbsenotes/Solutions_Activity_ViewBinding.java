package com.fenvobex.cbsenotes;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

public class Solutions_Activity_ViewBinding implements Unbinder {
  public Solutions_Activity_ViewBinding(Solutions_Activity target, View source) {
    target.toolbar = butterknife.internal.Utils.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = butterknife.internal.Utils.c(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.mDrawerLayout = butterknife.internal.Utils.c(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.appBarLayout = butterknife.internal.Utils.c(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }
}
