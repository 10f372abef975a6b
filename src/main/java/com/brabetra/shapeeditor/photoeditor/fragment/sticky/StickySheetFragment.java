/*
 * Shows a bottom-sheet grid of pictures and hands the tapped one to an OverlayListener as a
 * decoded Bitmap, then closes. A subclass picks the source through one of the two constructors: a
 * list of drawable ids, or an asset folder whose file names setupDialog reads into assetFiles. The
 * adapter, the item count and pick all branch on whether assetFolder is null, so a grid position
 * indexes the same source everywhere. Opening, swipe-hiding and destroying the sheet each send an
 * analytics event tagged with the subclass's simple name.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.sticky;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.net.Uri;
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

import java.io.IOException;
import java.io.InputStream;

/**
 * Bottom-sheet picker shared by the sticky sheets: a 3-column grid of images, either drawables or
 * the files of an asset folder. A tap hands the image to listener as a Bitmap and closes the sheet.
 */
public abstract class StickySheetFragment extends BottomSheetDialogFragment {
    /**
     * Public, so a host may set it directly; setOverlayListener does the same. If it is still null
     * in setupDialog, the hosting activity is cast to OverlayListener.
     */
    public OverlayListener listener;
    /**
     * The concrete subclass's simple name, e.g. MeowStickyFragment, so the analytics events tell
     * the sheets apart.
     */
    private final String TAG = getClass().getSimpleName();
    private final String title;
    /**
     * Null selects the drawables source; otherwise it is a folder name under assets, e.g. "Meow".
     */
    private final String assetFolder;
    private final int[] drawables;
    /**
     * Starts empty, so the grid has 0 items if the folder cannot be listed.
     */
    private String[] assetFiles = new String[0];

    protected StickySheetFragment(String title, int... drawables) {
        this(title, null, drawables);
    }

    protected StickySheetFragment(String title, String assetFolder) {
        this(title, assetFolder, new int[0]);
    }

    private StickySheetFragment(String title, String assetFolder, int[] drawables) {
        this.title = title;
        this.assetFolder = assetFolder;
        this.drawables = drawables;
    }

    /**
     * A swipe that hides the sheet dismisses the fragment and logs fragment_dismiss; onDestroy
     * then logs fragment_close as well.
     */
    private final BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                AnalyticsManager.getInstance().sendAnalytics("fragment_dismiss", TAG);
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsManager.getInstance().sendAnalytics("fragment_close", TAG);
    }

    public void setOverlayListener(OverlayListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the sheet's content each time the dialog is set up. The asset list is read before the
     * adapter is created, because getItemCount reads assetFiles.
     */
    @SuppressLint({"RestrictedApi", "InflateParams"})
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        AnalyticsManager.getInstance().sendAnalytics("fragment_open", TAG);
        // A sheet the FragmentManager recreates is handed no listener; the editor hosting it is the one.
        if (listener == null) listener = (OverlayListener) getActivity();
        if (assetFolder != null) {
            try {
                // On an IOException assetFiles keeps its earlier value, the empty array on first
                // setup.
                assetFiles = requireContext().getAssets().list(assetFolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        View view = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(view);
        // The inflated view's parent is the dialog's sheet container, and its layout params carry
        // the BottomSheetBehavior that reports the hidden state to the callback above.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior<?>) behavior).addBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView rvEmoji = view.findViewById(R.id.rvEmoji);
        // Three columns, so for example 10 images fill 4 rows, the last row holding one image.
        rvEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvEmoji.setAdapter(new StickyAdapter());
        ((TextView) view.findViewById(R.id.txtDialog)).setText(title);
    }

    /**
     * Decodes the tapped image from the same source the adapter drew it from. With no listener
     * nothing is decoded, and the sheet is dismissed in every case, also after a failed read.
     */
    private void pick(int position) {
        if (listener != null) {
            if (assetFolder == null) {
                listener.onOverplayClick(BitmapFactory.decodeResource(getResources(), drawables[position]));
            } else {
                // The path is the folder, a slash and the listed file name; try-with-resources
                // closes the stream once decoding is done.
                try (InputStream in = requireContext().getAssets().open(assetFolder + "/" + assetFiles[position])) {
                    listener.onOverplayClick(BitmapFactory.decodeStream(in));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        dismiss();
    }

    public class StickyAdapter extends RecyclerView.Adapter<StickyAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (assetFolder == null) {
                Glide.with(requireActivity()).load(drawables[position]).into(holder.imgSticker);
            } else {
                Glide.with(requireActivity()).load(Uri.parse("file:///android_asset/" + assetFolder + "/" + assetFiles[position])).into(holder.imgSticker);
            }
        }

        @Override
        public int getItemCount() {
            // Asset sheets count the listed files, drawable sheets the ids given to the
            // constructor.
            return assetFolder == null ? drawables.length : assetFiles.length;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView imgSticker;

            public ViewHolder(View itemView) {
                super(itemView);
                imgSticker = itemView.findViewById(R.id.imgSticker);
                itemView.setOnClickListener(v -> pick(getLayoutPosition()));
            }
        }
    }
}
