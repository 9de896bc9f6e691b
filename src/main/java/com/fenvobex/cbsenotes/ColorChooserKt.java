/*
 * Shows a dialog of fourteen color buttons and stores the picked index as the app's theme.
 * showColorChooser inflates the layout and reads the current index from the "Themes2" preferences
 * under "theme", which is 0 when unset. It marks the matching button with an icon through
 * styleButtonForIndex and styleIconButton, then shows the dialog and wires each button to a
 * pickColorN handler. Every handler passes its own fixed index to saveThemeAndRecreate, which
 * closes the dialog, writes the index back under the same key and recreates the activity. The
 * choice only becomes visible if the recreated activity's onCreate reads that key.
 */
package com.fenvobex.cbsenotes;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;

import app.grid.DrawableResourceIds;
import app.grid.ViewResourceIds;
import app.grid.LayoutResourceIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

/**
 * Holds only static helpers; nothing persists between calls except what is written to the
 * preferences file.
 */
public final class ColorChooserKt {
    /**
     * The activity arrives as the receiver parameter, and checkNotNullParameter throws for null
     * before anything is inflated. The layout is inflated with no parent, and the dialog builder
     * attaches it later through setView.
     */
    public static final void showColorChooser(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        View dialogView = LayoutInflater.from(activity).inflate(LayoutResourceIds.colorChooserLayout , null, false);
        Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");
        // Marking happens before show, so the icon is already on the current choice when the
        // dialog first draws. With no saved value getInt yields 0, so button 0 is marked, and a
        // stored value outside 0 to 13 leaves every button plain.
        styleButtonForIndex(activity, activity.getSharedPreferences("Themes2", 0).getInt("theme", 0), dialogView);
        // show() builds and displays the dialog and returns it, and that returned instance is what
        // each click handler later dismisses.
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setTitle("Change Color")
                .setIcon(DrawableResourceIds.dialogIcon)
                .setView(dialogView)
                .show();
        // A single mutable holder is shared by all fourteen listeners, and each handler stores its
        // own index in it before saving.
        Ref.IntRef intRef = new Ref.IntRef();
        // Each button id is paired with the handler of the same number, so button k saves theme k.
        // Adding a color needs a new id here, a new case in styleButtonForIndex and a new handler.
        dialogView.findViewById(ViewResourceIds.colorButton0).setOnClickListener(v -> pickColor0(intRef, activity, dialog, v));
        dialogView.findViewById(ViewResourceIds.colorButton1).setOnClickListener(v -> pickColor1(intRef, activity, dialog, v));
        dialogView.findViewById(ViewResourceIds.colorButton2).setOnClickListener(v -> pickColor2(intRef, activity, dialog, v));
        dialogView.findViewById(ViewResourceIds.colorButton3).setOnClickListener(v -> pickColor3(intRef, activity, dialog, v));
        dialogView.findViewById(ViewResourceIds.colorButton4).setOnClickListener(v -> pickColor4(intRef, activity, dialog, v));
        dialogView.findViewById(ViewResourceIds.colorButton5).setOnClickListener(v -> pickColor5(intRef, activity, dialog, v));
        dialogView.findViewById(ViewResourceIds.colorButton6).setOnClickListener(v -> pickColor6(intRef, activity, dialog, v));
        dialogView.findViewById(ViewResourceIds.colorButton7).setOnClickListener(v -> pickColor7(intRef, activity, dialog, v));
        dialogView.findViewById(ViewResourceIds.colorButton8).setOnClickListener(v -> pickColor8(intRef, activity, dialog, v));
        dialogView.findViewById(ViewResourceIds.colorButton9).setOnClickListener(v -> pickColor9(intRef, activity, dialog, v));
        dialogView.findViewById(ViewResourceIds.colorButton10).setOnClickListener(v -> pickColor10(intRef, activity, dialog, v));
        dialogView.findViewById(ViewResourceIds.colorButton11).setOnClickListener(v -> pickColor11(intRef, activity, dialog, v));
        dialogView.findViewById(ViewResourceIds.colorButton12).setOnClickListener(v -> pickColor12(intRef, activity, dialog, v));
        dialogView.findViewById(ViewResourceIds.colorButton13).setOnClickListener(v -> pickColor13(intRef, activity, dialog, v));
    }


    /**
     * Translates a theme index into the id of its button, for example index 3 resolves to
     * colorButton3 and that button gets the icon. The view passed in must be the inflated chooser
     * layout, because the id is looked up inside it.
     */
    public static final void styleButtonForIndex(Activity activity, int index, View customAlertDialogView) {
        // Map index values to button IDs
        int buttonId;
        switch (index) {
            case 0:
                buttonId = ViewResourceIds.colorButton0;
                break;
            case 1:
                buttonId = ViewResourceIds.colorButton1;
                break;
            case 2:
                buttonId = ViewResourceIds.colorButton2;
                break;
            case 3:
                buttonId = ViewResourceIds.colorButton3;
                break;
            case 4:
                buttonId = ViewResourceIds.colorButton4;
                break;
            case 5:
                buttonId = ViewResourceIds.colorButton5;
                break;
            case 6:
                buttonId = ViewResourceIds.colorButton6;
                break;
            case 7:
                buttonId = ViewResourceIds.colorButton7;
                break;
            case 8:
                buttonId = ViewResourceIds.colorButton8;
                break;
            case 9:
                buttonId = ViewResourceIds.colorButton9;
                break;
            case 10:
                buttonId = ViewResourceIds.colorButton10;
                break;
            case 11:
                buttonId = ViewResourceIds.colorButton11;
                break;
            case 12:
                buttonId = ViewResourceIds.colorButton12;
                break;
            case 13:
                buttonId = ViewResourceIds.colorButton13;
                break;
            default:
                // Negative indexes or ones above 13 mark no button, so the dialog still opens with
                // all buttons plain.
                return; // Exit if the index is out of range
        }
        styleIconButton(activity, buttonId , customAlertDialogView);
    }

    /**
     * Puts the selection icon on one button at 24 dp converted through dpToPx, so it keeps the
     * same physical size at any screen density. The findViewById result is used directly, so the
     * id must name a MaterialButton inside the given view, or the call fails with a null or cast
     * error.
     */
    public static final void styleIconButton(Activity activity, int buttonId, View customAlertDialogView) {
        MaterialButton iconButton = customAlertDialogView.findViewById(buttonId);
        iconButton.setIconResource(DrawableResourceIds.buttonIcon);
        iconButton.setIconSize(dpToPx(activity, 24));
        iconButton.setIconGravity(2);
    }
    /**
     * Converts density-independent pixels to physical pixels by multiplying by the display density
     * and rounding to the nearest int. For 24 dp at density 2.75 that is 66.0, giving 66, and at
     * density 1.5 it gives 36.
     */
    public static final int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return MathKt.roundToInt(dp * density);
    }
    // Shared logic
    public static final void saveThemeAndRecreate(Activity activity, int theme, AlertDialog dialog, View v) {
        // Dismissing before recreate keeps the dialog from outliving the activity that recreate is
        // about to destroy.
        dialog.dismiss();
        // Mode 0 is the private mode. The file name and key must match what showColorChooser and
        // the theme-applying onCreate read, or the choice is saved but never seen.
        SharedPreferences.Editor editor = activity.getSharedPreferences("Themes2", 0).edit();
        editor.putInt("theme", theme);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the recreated activity already reads the new index.
        editor.apply();
        // recreate tears the activity down and rebuilds it, so code in its onCreate that reads the
        // stored index runs again and can apply it.
        activity.recreate();
    }

    // Lambda functions for each button click
    private static void pickColor0(Ref.IntRef intPositionColor, Activity this_ShowColorChooser, AlertDialog dialog, View v) {
        // The null checks throw before any preference is touched, and the handler ends by saving
        // its constant index 0.
        Intrinsics.checkNotNullParameter(intPositionColor, "$intPositionColor");
        Intrinsics.checkNotNullParameter(this_ShowColorChooser, "$this_ShowColorChooser");
        intPositionColor.element = 0; // Assign the color's position
        // dialog is the instance returned by show(). checkNotNull throws if it is null, so nothing
        // is saved without a dialog to dismiss.
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(v);
        saveThemeAndRecreate(this_ShowColorChooser, 0, dialog, v); // Apply theme and recreate the activity
    }

    /**
     * Same body as pickColor0 with constant 1. The literal passed to saveThemeAndRecreate is what
     * decides the saved theme.
     */
    private static void pickColor1(Ref.IntRef intPositionColor, Activity this_ShowColorChooser, AlertDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(intPositionColor, "$intPositionColor");
        Intrinsics.checkNotNullParameter(this_ShowColorChooser, "$this_ShowColorChooser");
        intPositionColor.element = 1;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(v);
        saveThemeAndRecreate(this_ShowColorChooser, 1, dialog, v);
    }

    private static void pickColor2(Ref.IntRef intPositionColor, Activity this_ShowColorChooser, AlertDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(intPositionColor, "$intPositionColor");
        Intrinsics.checkNotNullParameter(this_ShowColorChooser, "$this_ShowColorChooser");
        intPositionColor.element = 2;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(v);
        saveThemeAndRecreate(this_ShowColorChooser, 2, dialog, v);
    }

    private static void pickColor3(Ref.IntRef intPositionColor, Activity this_ShowColorChooser, AlertDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(intPositionColor, "$intPositionColor");
        Intrinsics.checkNotNullParameter(this_ShowColorChooser, "$this_ShowColorChooser");
        intPositionColor.element = 3;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(v);
        saveThemeAndRecreate(this_ShowColorChooser, 3, dialog, v);
    }

    private static void pickColor4(Ref.IntRef intPositionColor, Activity this_ShowColorChooser, AlertDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(intPositionColor, "$intPositionColor");
        Intrinsics.checkNotNullParameter(this_ShowColorChooser, "$this_ShowColorChooser");
        intPositionColor.element = 4; // Assign the color's position
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(v);
        saveThemeAndRecreate(this_ShowColorChooser, 4, dialog, v); // Apply theme and recreate the activity
    }

    private static void pickColor5(Ref.IntRef intPositionColor, Activity this_ShowColorChooser, AlertDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(intPositionColor, "$intPositionColor");
        Intrinsics.checkNotNullParameter(this_ShowColorChooser, "$this_ShowColorChooser");
        intPositionColor.element = 5;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(v);
        saveThemeAndRecreate(this_ShowColorChooser, 5, dialog, v);
    }

    private static void pickColor6(Ref.IntRef intPositionColor, Activity this_ShowColorChooser, AlertDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(intPositionColor, "$intPositionColor");
        Intrinsics.checkNotNullParameter(this_ShowColorChooser, "$this_ShowColorChooser");
        intPositionColor.element = 6;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(v);
        saveThemeAndRecreate(this_ShowColorChooser, 6, dialog, v);
    }

    private static void pickColor7(Ref.IntRef intPositionColor, Activity this_ShowColorChooser, AlertDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(intPositionColor, "$intPositionColor");
        Intrinsics.checkNotNullParameter(this_ShowColorChooser, "$this_ShowColorChooser");
        intPositionColor.element = 7;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(v);
        saveThemeAndRecreate(this_ShowColorChooser, 7, dialog, v);
    }

    private static void pickColor8(Ref.IntRef intPositionColor, Activity this_ShowColorChooser, AlertDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(intPositionColor, "$intPositionColor");
        Intrinsics.checkNotNullParameter(this_ShowColorChooser, "$this_ShowColorChooser");
        intPositionColor.element = 8;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(v);
        saveThemeAndRecreate(this_ShowColorChooser, 8, dialog, v);
    }

    private static void pickColor9(Ref.IntRef intPositionColor, Activity this_ShowColorChooser, AlertDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(intPositionColor, "$intPositionColor");
        Intrinsics.checkNotNullParameter(this_ShowColorChooser, "$this_ShowColorChooser");
        intPositionColor.element = 9;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(v);
        saveThemeAndRecreate(this_ShowColorChooser, 9, dialog, v);
    }

    /**
     * Handlers 10 to 13 follow the same pattern, each with its own literal in both the holder
     * assignment and the save call.
     */
    private static void pickColor10(Ref.IntRef intPositionColor, Activity this_ShowColorChooser, AlertDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(intPositionColor, "$intPositionColor");
        Intrinsics.checkNotNullParameter(this_ShowColorChooser, "$this_ShowColorChooser");
        intPositionColor.element = 10;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(v);
        saveThemeAndRecreate(this_ShowColorChooser, 10, dialog, v);
    }

    private static void pickColor11(Ref.IntRef intPositionColor, Activity this_ShowColorChooser, AlertDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(intPositionColor, "$intPositionColor");
        Intrinsics.checkNotNullParameter(this_ShowColorChooser, "$this_ShowColorChooser");
        intPositionColor.element = 11;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(v);
        saveThemeAndRecreate(this_ShowColorChooser, 11, dialog, v);
    }

    private static void pickColor12(Ref.IntRef intPositionColor, Activity this_ShowColorChooser, AlertDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(intPositionColor, "$intPositionColor");
        Intrinsics.checkNotNullParameter(this_ShowColorChooser, "$this_ShowColorChooser");
        intPositionColor.element = 12;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(v);
        saveThemeAndRecreate(this_ShowColorChooser, 12, dialog, v);
    }

    /**
     * Index 13 is the last handler and matches the highest case in styleButtonForIndex, so a new
     * color must extend both ranges together.
     */
    private static void pickColor13(Ref.IntRef intPositionColor, Activity this_ShowColorChooser, AlertDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(intPositionColor, "$intPositionColor");
        Intrinsics.checkNotNullParameter(this_ShowColorChooser, "$this_ShowColorChooser");
        intPositionColor.element = 13;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(v);
        saveThemeAndRecreate(this_ShowColorChooser, 13, dialog, v);
    }

}
