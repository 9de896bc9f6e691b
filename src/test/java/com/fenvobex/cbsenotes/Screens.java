package com.fenvobex.cbsenotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** What the screen tests share: starting and destroying screens, and reading what they show. */
public abstract class Screens {

    /** Creates the manifest's Picasso provider, which Robolectric does not create by itself. */
    @Before
    public void providers() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fenvobex.cbsenotes.com.squareup.picasso");
    }

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** Starts the screen as the system does, and keeps it to be destroyed by {@link #destroyAll()}. */
    public static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        STARTED.add(controller);
        return controller;
    }

    /**
     * Destroys what a test started: night mode is global, and a later change of it would recreate
     * an Activity left running.
     */
    @After
    public void destroyAll() {
        for (ActivityController<?> controller : STARTED) {
            controller.destroy();
        }
        STARTED.clear();
    }

    /** Lays the list out tall enough to hold every row, and returns it. */
    public static RecyclerView list(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return list;
    }

    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The titles of a grid's tiles, in order. */
    public static List<String> tiles(Activity activity, int listId) {
        RecyclerView list = list(activity, listId);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(list, i), R.id.main_text));
        }
        return titles;
    }

    public static void clickNavigation(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /** The Activity started next, after the main looper has run what was due. */
    public static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Every shown text in the view tree, depth first. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
