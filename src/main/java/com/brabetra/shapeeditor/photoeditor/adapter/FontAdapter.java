/*
 * Shows each font file name in the list as a sample rendered in that font, loaded from the assets
 * folder under "font/". One row is marked with a check mark and a highlighted card. The marked row
 * is tracked by one index that the adapter and all of its holders share. A click marks the tapped
 * row, redraws the previously marked row, and tells the listener only when the marked row changes.
 * The first row starts out marked.
 */
package com.brabetra.shapeeditor.photoeditor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabetra.shapeeditor.R;

import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    public List<String> fontList;
    public FontAdapterClickListener listener;
    /**
     * Adapter position of the marked row. It is 0 from construction, so the first row is
     * highlighted until a click moves it, and bind treats -1 as no marked row.
     */
    private int checkedPosition;
    public Context context;

    public interface FontAdapterClickListener {
        void onFontItemSelected(String model);
    }

    public int getItemCount() {
        return this.fontList.size();
    }

    /**
     * The position here only picks the font name; bind decides the highlight from
     * getAdapterPosition instead.
     */
    public void onBindViewHolder(@NonNull FontViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int position) {
        viewHolder.bind(this.fontList.get(position));
    }

    @NonNull
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new FontViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_font, viewGroup, false));
    }

    public FontAdapter(Context context, FontAdapterClickListener onItemSelected, List<String> list) {
        this.checkedPosition = 0;
        this.context = context;
        this.listener = onItemSelected;
        this.fontList = list;
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkFont;
        public FrameLayout font_section;
        public TextView txt_font_demo;

        public FontViewHolder(@NonNull View view) {
            super(view);
            this.txt_font_demo = view.findViewById(R.id.txt_font_demo);
            this.font_section = view.findViewById(R.id.font_section);
            this.checkFont = view.findViewById(R.id.checkFont);
        }

        @SuppressLint({"UseCompatLoadingForDrawables"})
        public void bind(String model) {

            // With -1 every row gets the plain card and no check mark.
            if (FontAdapter.this.checkedPosition == -1) {
                this.checkFont.setVisibility(View.GONE);
                this.font_section.setBackgroundResource(R.drawable.card_white);
            } else if (FontAdapter.this.checkedPosition == getAdapterPosition()) {
                this.checkFont.setVisibility(View.VISIBLE);
                this.font_section.setBackgroundResource(R.drawable.font_select);
            } else {
                this.checkFont.setVisibility(View.GONE);
                this.font_section.setBackgroundResource(R.drawable.card_white);
            }
            // Each name must be a file under assets/font/, because createFromAsset throws when the
            // asset is missing; the typeface is reloaded on every bind.
            this.txt_font_demo.setTypeface(Typeface.createFromAsset(FontAdapter.this.context.getAssets(), "font/" + model));
            // The listener is replaced on every bind so that the click reports the name bound to
            // this row now, not the name of a recycled row.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The tapped row is highlighted directly rather than through a rebind.
                    FontViewHolder.this.checkFont.setVisibility(View.VISIBLE);
                    FontViewHolder.this.font_section.setBackgroundResource(R.drawable.font_select);
                    // Tapping the row that is already marked only redraws it; the listener is not
                    // called again.
                    if (FontAdapter.this.checkedPosition != FontViewHolder.this.getAdapterPosition()) {
                        // The old row is refreshed before the index moves, but its rebind runs
                        // later and sees the new index. For example, with row 2 marked and a click
                        // on row 5, row 2 is notified, the index becomes 5, and row 2 redraws
                        // plain.
                        FontAdapter.this.notifyItemChanged(FontAdapter.this.checkedPosition);
                        FontAdapter.this.checkedPosition = FontViewHolder.this.getAdapterPosition();
                        FontAdapter.this.listener.onFontItemSelected(model);
                    }
                }
            });
        }
    }
}
