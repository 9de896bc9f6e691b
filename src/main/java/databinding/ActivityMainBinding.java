/*
 * Inflates activity_main without a parent and keeps the views the screen reads. The layout's root
 * must be a DrawerLayout, because inflate casts it and the constructor also exposes it as
 * drawerLayout.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fenvobex.cbsenotes.R;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding for activity_main, as the build tool generates it: a field per view that is read.
 */
public final class ActivityMainBinding {
    private final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final Toolbar toolbar;

    private ActivityMainBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        // The root is itself the drawer, so drawerLayout and getRoot() return the same object.
        this.drawerLayout = rootView;
        // findViewById gives null when the layout has no view with this id, and the field is
        // stored unchecked.
        this.navigationView = rootView.findViewById(R.id.navigationView);
        this.toolbar = rootView.findViewById(R.id.toolbar);
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
