/*
 * Shows MainItem cards in a RecyclerView, each with a black title and an image that Picasso loads
 * from a resource id. Each holder sends clicks on its whole card to the listener, together with
 * the adapter position, its image view and its own selectedPositions list. The adapter itself
 * keeps no selection state.
 */
package com.fenvobex.cbsenotes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvobex.cbsenotes.R;
import com.fenvobex.cbsenotes.utils.MainItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class Main_Adapter extends RecyclerView.Adapter<Main_Adapter.ViewHolder> {

    private List<MainItem> items;
    private Context context;

    public interface MainItemClickListener {
        void onItemClick(View view, int position, ImageView mainimage, ArrayList<Integer> selectedposition);
    }

    private MainItemClickListener listener;

    public Main_Adapter(List<MainItem> content, Context context, MainItemClickListener listener) {
        this.items = content;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.main_text.setText(items.get(position).getTitle());
        holder.main_text.setTextColor(ContextCompat.getColor(context, android.R.color.black));

        // An image resource of 0 means no image: a recycled holder's pending load and previous
        // image are cleared.
        if (items.get(position).getImageRes() != 0) {
            // fit waits until the ImageView is measured and scales the image to its size, and
            // centerCrop fills the view by cropping the overflow. into also replaces any earlier
            // request on the same view.
            RequestCreator creator = Picasso.get().load(items.get(position).getImageRes());
            creator.fit();
            creator.centerCrop();
            creator.into(holder.mainimage);
        } else {
            Picasso.get().cancelRequest(holder.mainimage);
            holder.mainimage.setImageDrawable(null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_card, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.main_image)
        ImageView mainimage;

        @BindView(R.id.main_text)
        TextView main_text;


        /**
         * Belongs to the holder rather than to an item, and starts empty. Anything a listener
         * stores in it stays with this view as it is rebound to other rows.
         */
        ArrayList<Integer> selectedPositions = new ArrayList<>();

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has no
            // current adapter position, and the value is passed on unchecked, so the listener must
            // handle -1.
            int position = getAdapterPosition();
            listener.onItemClick(view, position, mainimage, selectedPositions);
        }


    }

}
