/*
 * Fills the activity's four annotated view fields from the given root view and releases them on
 * unbind. Each lookup goes through Butter Knife's findRequiredViewAsType, which throws if the id
 * is absent or the view is not of the expected class. The layout must therefore contain a toolbar,
 * title text, drawer layout and app bar with these ids.
 */
package com.fenvobex.cbsenotes;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

public class InsideSolutions_Activity_ViewBinding implements Unbinder {
    private InsideSolutions_Activity target;

    public InsideSolutions_Activity_ViewBinding(InsideSolutions_Activity insideSolutions_Activity, View view) {
        this.target = insideSolutions_Activity;
        insideSolutions_Activity.toolbar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        insideSolutions_Activity.toolbar_title = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        insideSolutions_Activity.mDrawerLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
        insideSolutions_Activity.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        target.toolbar = null;
        target.toolbar_title = null;
        target.mDrawerLayout = null;
        target.appBarLayout = null;
        // The target is cleared last because the field resets above go through it.
        target = null;
    }
}
