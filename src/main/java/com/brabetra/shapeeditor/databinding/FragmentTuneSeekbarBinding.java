/*
 * Holds typed references to a layout made of a CustomSeekBar and a TextView with id
 * tvTuneProgress. inflate inflates the layout and calls bind, which finds both views in order and
 * returns the holder or throws naming the first missing id.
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
import com.brabetra.shapeeditor.photoeditor.view.CustomSeekBar;

public final class FragmentTuneSeekbarBinding {

    /**
     * The root given to bind, cast to LinearLayout; returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomSeekBar seekbarTune;
    @NonNull
    public final TextView tvTuneProgress;

    private FragmentTuneSeekbarBinding(@NonNull LinearLayout rootView, @NonNull CustomSeekBar seekbarTune, @NonNull TextView tvTuneProgress) {
        this.rootView = rootView;
        this.seekbarTune = seekbarTune;
        this.tvTuneProgress = tvTuneProgress;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTuneSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTuneSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root; the parent, if any, only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.fragment_tune_seekbar, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTuneSeekbarBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.seekbar_tune;
            // Cast to the app's CustomSeekBar, so the layout must declare that class for this id;
            // a plain SeekBar would throw ClassCastException.
            CustomSeekBar seekbarTune = (CustomSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekbarTune == null) {
                break missingId;
            }

            id = R.id.tvTuneProgress;
            TextView tvTuneProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTuneProgress == null) {
                break missingId;
            }

            return new FragmentTuneSeekbarBinding((LinearLayout) rootView, seekbarTune,
                    tvTuneProgress);
        }
        // For example, if seekbar_tune is present but tvTuneProgress is not, id holds
        // R.id.tvTuneProgress here and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
