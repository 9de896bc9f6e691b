package com.fenvobex.cbsenotes.utils;

/**
 * A grid tile: its title, image and colour. An image of 0 means none.
 */
public class MainItem {
    private final String title;
    private final int imageRes;
    private final int color;

    public MainItem(String title, int imageRes) {
        this(title, imageRes, 0);
    }

    public MainItem(String title, int imageRes, int color) {
        this.title = title;
        this.imageRes = imageRes;
        this.color = color;
    }

    /**
     * The key names an image that is not a drawable of this app, so the tile has none.
     */
    public MainItem(String title, String imageKey) {
        this(title, 0, 0);
    }

    public String getTitle() {
        return title;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getColor() {
        return color;
    }
}
