package app.grid;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public final class AppLauncher
{
    private AppLauncher() {
    }

    /**
     * Opens the installed app with this package name. When it is not installed, its store page opens
     * instead: in the market app, or on the web when no market app is there.
     */
    public static void launchApp(final Activity activity, final String packageName) {
        final Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            activity.startActivity(launch);
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Sets the drawable as the view's background, tinted with the colour.
     */
    public static void setTintedBackground(final View view, final int color, final int drawableRes) {
        final Drawable background = DrawableCompat.wrap(ContextCompat.getDrawable(view.getContext(), drawableRes)).mutate();
        DrawableCompat.setTint(background, color);
        view.setBackground(background);
    }

    /**
     * The colour that the context's theme gives the attribute.
     */
    public static int getThemeColor(final Context context, final int attr) {
        final TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
