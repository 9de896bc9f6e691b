/*
 * Binds one grid tile from main_item, keeping its image and title views. A tile's picture and text
 * can then be set without repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvobex.cbsenotes.R;

/**
 * View binding for main_item, as the build tool generates it: a field per view that is read.
 */
public final class MainItemBinding {
    private final View rootView;
    public final ImageView mainImage;
    public final TextView mainText;

    private MainItemBinding(View rootView) {
        this.rootView = rootView;
        this.mainImage = rootView.findViewById(R.id.main_image);
        this.mainText = rootView.findViewById(R.id.main_text);
    }

    public View getRoot() {
        return rootView;
    }

    public static MainItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_item, parent, false);
        // Attaches by hand only when asked. With true, parent must not be null or addView throws;
        // with false the caller decides where the tile goes.
        if (attachToParent) {
            parent.addView(root);
        }
        return new MainItemBinding(root);
    }
}
