/*
 * Wraps the item_emoji layout: a LinearLayout root containing one TextView with id txtEmoji. bind
 * checks that single view directly and throws naming its id when it is missing.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class ItemEmojiBinding {

    /**
     * Same view given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtEmoji;

    private ItemEmojiBinding(@NonNull LinearLayout rootView, @NonNull TextView txtEmoji) {
        this.rootView = rootView;
        this.txtEmoji = txtEmoji;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout's root rather than the parent; attaching
        // below requires a non-null parent.
        View root = inflater.inflate(R.layout.item_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmojiBinding bind(@NonNull View rootView) {
        int id = R.id.txtEmoji;
        TextView txtEmoji = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtEmoji == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when txtEmoji was found; the LinearLayout cast requires that root type.
        return new ItemEmojiBinding((LinearLayout) rootView, txtEmoji);
    }
}
