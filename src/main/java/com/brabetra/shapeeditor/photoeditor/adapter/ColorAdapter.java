/*
 * Shows the 24 fixed palette colours as swatches in a RecyclerView. Each row is bound from its
 * array position, and a tap hands the parsed colour int to the listener given at construction. The
 * adapter keeps no selection state of its own.
 */
package com.brabetra.shapeeditor.photoeditor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabetra.shapeeditor.databinding.ItemColorBinding;

/**
 * A row of colour swatches from a fixed palette; a tap reports the swatch's colour.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    /**
     * The item count and every bound position come from this array, so each entry must be a
     * "#RRGGBB" string that Color.parseColor accepts, or binding that row throws.
     */
    private static final String[] PALETTE = {
            "#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5",
            "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B",
            "#FFC107", "#FF9800", "#FF5722", "#795548", "#607D8B", "#7654F8", "#FFB6C1", "#800000"};

    private final Context context;
    private final ColorAdapterListener listener;

    public interface ColorAdapterListener {
        void onColorItemSelected(int color);
    }

    public ColorAdapter(Context context, ColorAdapterListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; false leaves attaching the row to the
        // RecyclerView.
        return new ColorViewHolder(ItemColorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        // Parsing happens at each bind, for example position 3, "#F44336", gives the opaque int
        // 0xFFF44336, because a six-digit string gets full alpha.
        int color = Color.parseColor(PALETTE[position]);
        holder.binding.colorSection.getDelegate().setBackgroundColor(color);
        // The listener is called without a null check, so the constructor must get a non-null one;
        // the colour is captured per bind, so recycled rows report their current swatch.
        holder.itemView.setOnClickListener(v -> listener.onColorItemSelected(color));
    }

    @Override
    public int getItemCount() {
        return PALETTE.length;
    }

    static class ColorViewHolder extends RecyclerView.ViewHolder {
        final ItemColorBinding binding;

        ColorViewHolder(ItemColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
