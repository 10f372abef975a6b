/*
 * Binds the activity_privacy layout, whose root must be a RelativeLayout, by finding its single
 * required WebView below the root and throwing with the id's resource name if it is absent.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class ActivityPrivacyBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView webview;

    /**
     * Called only from bind once webview has been found, so both fields are non-null.
     */
    private ActivityPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; attaching afterwards needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // Only one lookup, so a failure always reports webview.
        missingId: {
            id = R.id.webview;
            WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Casting the root throws a ClassCastException if the layout root is not a
            // RelativeLayout.
            return new ActivityPrivacyBinding((RelativeLayout) rootView, webview);
        }
        // Reached only when webview is absent; the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
