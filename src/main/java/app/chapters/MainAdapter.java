/*
 * Shows CourseItem titles and images in a RecyclerView and reports taps on a row to a
 * MainClickListener. onCreateViewHolder inflates a MainItemBinding into a MainViewHolder whose
 * whole row is the click target. onBindViewHolder sets the title and, for a non-zero image
 * resource, loads it through Glide into the row's image view. A click hands the listener the view,
 * the adapter position, the image view and the holder's own clickedIds list.
 */
package app.chapters;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.MainItemBinding;
import app.models.CourseItem;

import com.bumptech.glide.RequestBuilder;
import com.fenvobex.cbsenotes.ColorChooserKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainViewHolder> {

    /**
     * The caller's list, kept by reference and read by position on every bind.
     */
    private final List<CourseItem> items;
    private final Context context;
    private final MainClickListener listener;

    public interface MainClickListener {

        /**
         * Also receives the row's image view and the list belonging to the clicked holder.
         */
        void onItemClick(android.view.View v, int i, ImageView imageView, ArrayList<Integer> arrayList);
    }

    public final class MainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private TextView textView;
        /**
         * Created empty once per holder and passed on each click, so what the listener stores in
         * it stays with this holder, also after the holder is reused for another position.
         */
        private ArrayList<Integer> clickedIds;

        public MainViewHolder(MainItemBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            ImageView imageView = viewBinding.mainImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "mainImage");
            this.imageView = imageView;
            TextView textView = viewBinding.mainText;
            Intrinsics.checkNotNullExpressionValue(textView, "mainText");
            this.textView = textView;
            this.clickedIds = new ArrayList<>();
            // The root view is the only click target, so taps anywhere in the row land here.
            itemView.setOnClickListener(this);
        }

        public final TextView getTextView() {
            return this.textView;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        @Override
        public void onClick(android.view.View v) {
            Intrinsics.checkNotNullParameter(v, "view");
            // -1 is RecyclerView.NO_POSITION; such clicks never reach the listener.
            int position = getAdapterPosition();
            if (position != -1) {
                MainAdapter.getListener(MainAdapter.this).onItemClick(v, position, this.imageView, this.clickedIds);
            }
        }
    }

    public MainAdapter(List<CourseItem> list, Context context, MainClickListener mainClickListener) {
        Intrinsics.checkNotNullParameter(list, "mainModels");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mainClickListener, "listener");
        this.items = list;
        this.context = context;
        this.listener = mainClickListener;
    }

    public static final MainClickListener getListener(MainAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(MainAdapter.MainViewHolder mainViewHolder, int i) {
        Intrinsics.checkNotNullParameter(mainViewHolder, "holder");
        mainViewHolder.getTextView().setText(items.get(i).getTitle());
        // A zero resource id skips the load and leaves the image view as it is.
        if (items.get(i).getImageRes() != 0) {
            RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(context).load(items.get(i).getImageRes());
            // Requests center crop and a rounded-corner transform whose radius is
            // ColorChooserKt.dpToPx(context, 8).
            request.centerCrop().transform(new RoundedCorners(ColorChooserKt.dpToPx(context, 8))).into(mainViewHolder.getImageView());
        }
    }

    @Override
    public MainAdapter.MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row itself.
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        MainItemBinding binding = MainItemBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new MainViewHolder(binding);
    }
}
