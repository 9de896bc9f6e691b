/*
 * Assigns the four bound fields of Solutions_Activity from the required views with matching ids in
 * the given root, throwing if any is missing or of the wrong type. unbind nulls each field and
 * then the activity reference. target must still be set while the fields are cleared, so that
 * order matters.
 */
package com.fenvobex.cbsenotes;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

public class Solutions_Activity_ViewBinding implements Unbinder {
  private Solutions_Activity target;

  public Solutions_Activity_ViewBinding(Solutions_Activity target, View source) {
    this.target = target;
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.mDrawerLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    target.toolbar = null;
    target.toolbar_title = null;
    target.mDrawerLayout = null;
    target.appBarLayout = null;
    target = null;
  }
}
