/*
 * Shows a bottom sheet with a three-column grid of glasses images from a fixed list of drawable
 * resources and passes the tapped one, decoded as a Bitmap, to an OverlayListener before closing.
 * setupDialog inflates the shared sticker layout, hooks a callback that closes the fragment when
 * the sheet is swiped hidden, and installs SummerAdapter. Unlike the hair sheet there is no
 * premium check, ad or asset reading: every tap delivers its image at once. Analytics events are
 * sent when the sheet opens, when it is swiped away and when the fragment is destroyed.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.sticky;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.photoeditor.interfaces.OverlayListener;

/**
 * The listener can be set directly, via setOverlayListener, or taken from the host activity in
 * setupDialog.
 */
public class GlassesFragment extends BottomSheetDialogFragment {
    public OverlayListener listener;
    /**
     * Simple class name used as the value of each analytics event this sheet sends.
     */
    private final String TAG = GlassesFragment.class.getSimpleName();
    /**
     * Only a move to STATE_HIDDEN matters: it records a swipe dismissal and removes the fragment,
     * after which onDestroy sends the close event.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                AnalyticsManager.getInstance().sendAnalytics("fragment_dismiss",GlassesFragment.this.TAG);
                dismiss();
            }
        }
    };

    /**
     * Returns empty extras, so ViewModels made through the default factory receive none of the
     * fragment's default entries.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sent on every destroy, however the sheet was closed.
        AnalyticsManager.getInstance().sendAnalytics("fragment_close",this.TAG);
    }

    /**
     * Has effect only before the dialog is set up, because setupDialog fills the field from the
     * activity only when it is null.
     */
    public void setOverlayListener(OverlayListener listener) {
        this.listener = listener;
    }

    @SuppressLint({"RestrictedApi", "ResourceType"})
    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Superclass setup runs first, then the open event is recorded once per dialog setup.
        super.setupDialog(dialog, style);
        AnalyticsManager.getInstance().sendAnalytics("fragment_open",this.TAG);
        // A sheet the FragmentManager recreates is handed no listener; the editor hosting it is the one.
        if (listener == null) listener = (OverlayListener) getActivity();
        // No parent at inflation; setContentView supplies the sheet container that getParent()
        // reads afterwards, so these calls must stay in this order.
        @SuppressLint("InflateParams")
        View view = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(view);
        // The container's CoordinatorLayout behavior is the BottomSheetBehavior that receives the
        // hide callback.
        CoordinatorLayout.Behavior params = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        if (params instanceof BottomSheetBehavior) {
            BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) params;
            if (behavior != null)
                behavior.addBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView rvEmoji = view.findViewById(R.id.rvEmoji);
        rvEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The adapter sizes itself from its resource array, so adding an entry there adds a cell
        // with no other change.
        rvEmoji.setAdapter(new SummerAdapter());
        ((TextView) view.findViewById(R.id.txtDialog)).setText("Goggles");
    }

    /**
     * Inner class so row clicks can reach listener, getResources() and dismiss() of the sheet.
     */
    public class SummerAdapter extends RecyclerView.Adapter<SummerAdapter.ViewHolder> {
        /**
         * Array order is grid order: position n in the grid shows and delivers entry n.
         */
        public int[] summerList = {
                R.drawable.specs_1,
                R.drawable.specs_2,
                R.drawable.specs_3,
                R.drawable.specs_4,
                R.drawable.specs_5,
                R.drawable.specs_6,
                R.drawable.specs_7,
                R.drawable.specs_8,
                R.drawable.specs_9,
                R.drawable.specs_10,
                R.drawable.specs_11,
                R.drawable.specs_12,
                R.drawable.specs_13,
                R.drawable.specs_14,
                R.drawable.specs_15,
                R.drawable.specs_16,
                R.drawable.specs_17,
                R.drawable.specs_18,
                R.drawable.specs_18,
                R.drawable.specs_19,
                R.drawable.specs_20,
                R.drawable.glass16,
                R.drawable.glass17,
                R.drawable.glass18,
                R.drawable.glass19,
                R.drawable.glass20,
                R.drawable.glass21,
                R.drawable.glass21,
                R.drawable.glass22,
                R.drawable.glass23,
                R.drawable.glass24,
                R.drawable.glass25,
                R.drawable.glass26,
                R.drawable.glass27,
                R.drawable.glass28,
                R.drawable.glass29,
                R.drawable.glass30,
                R.drawable.glass31,
                R.drawable.glass32,
                R.drawable.glass33,
                R.drawable.glass34,
                R.drawable.glass35,
                R.drawable.glass36,
                R.drawable.glass37,
                R.drawable.glass38,
                R.drawable.glass39,
                R.drawable.glass40,
                R.drawable.glass41,
                R.drawable.glass42,
                R.drawable.glass43,
                R.drawable.glass44,
                R.drawable.glass45,
                R.drawable.glass46,
                R.drawable.glass47,
                R.drawable.glass48,
                R.drawable.glass49,
                R.drawable.glass50,
                R.drawable.glass51,
                R.drawable.glass52,
                R.drawable.glass53,
                R.drawable.glass54,
                R.drawable.glass55,
                R.drawable.glass56,
                R.drawable.glass57,
                R.drawable.glass58,
                R.drawable.glass59
        };

        @NonNull
        @Override
        public SummerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against the parent for layout params but left unattached for
            // RecyclerView to add.
            return new SummerAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SummerAdapter.ViewHolder holder, int position) {
            // Glide loads the resource with a tenth-size thumbnail first; this display is separate
            // from the bitmap decoded on tap.
            Glide.with(getActivity()).load(summerList[position]).thumbnail(0.1f).into(holder.imgSticker);

        }

        @Override
        public int getItemCount() {
            // The count is the array length, so positions always index inside it.
            return summerList.length;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView imgSticker;

            public ViewHolder(View itemView) {
                super(itemView);
                imgSticker = itemView.findViewById(R.id.imgSticker);
                // The click listener is set once per holder and reads the position at click time,
                // so it stays correct after the holder is rebound.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (listener != null) {
                            // getLayoutPosition gives the row's current place in the layout; the
                            // resource is decoded fresh here rather than taken from Glide's view.
                            listener.onOverplayClick(BitmapFactory.decodeResource(getResources(), summerList[getLayoutPosition()]));
                        }
                        // The sheet closes after a tap whether or not a listener was set.
                        dismiss();

                    }
                });
            }
        }
    }
}
