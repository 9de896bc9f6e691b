/*
 * Integer ids of three drawable resources, kept in non-final static fields.
 */
package app.ids;

public final class DrawableIds {
    public static int imageRes1 = 2131165336;

    public static int imageRes2 = 2131165337;

    public static int imageRes3 = 2131165338;
}
