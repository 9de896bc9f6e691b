/*
 * Declares a view holder with image and text fields bound to main_image and main_text, and a click
 * handler that does nothing. Its only constructor passes a null item view to
 * RecyclerView.ViewHolder.
 */
package com.fenvobex.cbsenotes.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvobex.cbsenotes.R;

public class Main_Adapter_image$ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{
        @BindView(R.id.main_image)
        ImageView mainimage;

        @BindView(R.id.main_text)
        TextView main_text;

        protected Main_Adapter_image$ViewHolder() {
            super(null);
        }

        @Override
        public void onClick(View view) {
        }
}
