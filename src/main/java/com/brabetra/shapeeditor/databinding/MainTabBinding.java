package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabetra.shapeeditor.R;

/**
 * A view binding that is used to inflate an instance of the {@code main_tab.xml} layout resource.
 *
 * <h3>Root View</h3>
 *
 * The root View instance returned by the {@link #getRoot} method is of type {@code TextView}.
 */
public final class MainTabBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final TextView rootView;

    /**
     * Private so instances come only from inflate or bind, and bind rejects a null root.
     */
    private MainTabBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    /**
     * Returns the root view of the inflated layout.
     */
    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@code MainTabBinding} using the given {@link
     * LayoutInflater} by wrapping a call to {@code
     * inflate(LayoutInflater, null, false)}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the views.
     * @return The newly created binding instance.
     */
    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code MainTabBinding} using the given {@link LayoutInflater}. If
     * the {@code attachToParent} parameter is {@code true} then this will pass the inflated {@link
     * TextView} to {@link ViewGroup#addView} using the supplied {@code parent}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the views.
     * @param parent The view group into which the inflated view hierarchy is attached. This value
     * can be null.
     * @param attachToParent Whether the inflated hierarchy should be attached to the {@code
     * parent} parameter.
     * @return The newly created binding instance.
     */
    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. Attaching is
        // left to the next step, so the returned root is always the inflated TextView itself and
        // never the parent.
        View root = inflater.inflate(R.layout.main_tab, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Binds the default view binding class with the provided root view.
     *
     * @param rootView The view to use as the root for the returned view binding class.
     * @return The newly created binding instance.
     * @throws NullPointerException when {@code rootView} is null.
     */
    @NonNull
    public static MainTabBinding bind(@NonNull View rootView) {
        // The cast below accepts null, so without this check a binding holding a null root could
        // be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the given view is not a TextView.
        return new MainTabBinding((TextView) rootView);
    }
}
