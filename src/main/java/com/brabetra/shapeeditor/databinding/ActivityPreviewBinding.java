/*
 * Gives typed, final access to the seven required views of the activity_preview layout, whose root
 * must be a RelativeLayout. inflate builds the tree and passes its root to bind, which checks each
 * id in order beneath that root. The binding is constructed only when all seven are present;
 * otherwise bind throws naming the first one missing.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class ActivityPreviewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final Button btnWithOutWaterMark;

    @NonNull
    public final Button btnWithWaterMark;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView myImgPreview;

    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Only bind calls this, with non-null views. Two Buttons and four ImageViews share types, so
     * the arguments must stay in field order; a swap would compile and bind the wrong view.
     */
    private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView btnDelete, @NonNull Button btnWithOutWaterMark, @NonNull Button btnWithWaterMark,
            @NonNull ImageView delete, @NonNull ImageView myImgPreview, @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.btnWithOutWaterMark = btnWithOutWaterMark;
        this.btnWithWaterMark = btnWithWaterMark;
        this.delete = delete;
        this.myImgPreview = myImgPreview;
        this.toolbar = toolbar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout root comes back rather than parent. Any attaching is
        // done afterwards by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // Checks stop at the first absent id, so with btnDelete and myImgPreview both missing,
        // only btnDelete is named.
        missingId: {
            id = R.id.btnBack;
            // A view with the expected id but a different class fails at the cast with a
            // ClassCastException, not with the missing-view message.
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnDelete;
            ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.btnWithOutWaterMark;
            Button btnWithOutWaterMark = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnWithOutWaterMark == null) {
                break missingId;
            }
            id = R.id.btnWithWaterMark;
            Button btnWithWaterMark = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnWithWaterMark == null) {
                break missingId;
            }
            id = R.id.delete;
            ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            id = R.id.myImgPreview;
            ImageView myImgPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (myImgPreview == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // toolbar is a RelativeLayout found below the root; the root itself is never searched
            // for, only cast when the binding is built.
            RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. A root that is not a RelativeLayout throws
            // a ClassCastException here.
            return new ActivityPreviewBinding((RelativeLayout) rootView, btnBack, btnDelete, btnWithOutWaterMark,
                    btnWithWaterMark, delete, myImgPreview, toolbar);
        }
        // The failed step's id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
