/*
 * Shows a bottom sheet with a two-column grid of soccer kit images read from the FifaKits asset
 * folder, and hands the tapped kit's bitmap to an OverlayListener. setupDialog builds the sheet
 * and attaches StylesAdapter. Each time the adapter binds a row, it reads the asset listing and
 * the flag repository, labels the row with a matching country and marks it premium when that
 * country is flagged premium. A premium kit is delivered only after a rewarded ad's callback
 * reports true; other kits are delivered at once, and the sheet is dismissed after delivery.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.sticky;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brabetra.shapeeditor.MyApplication;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.manager.resume.ResumeOpenAdManager;
import com.brabetra.shapeeditor.photoeditor.interfaces.OverlayListener;
import com.brabetra.shapeeditor.photoeditor.modal.FifaKitModel;
import com.brabetra.shapeeditor.repo.FlagRepository;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class SoccerFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Read at tap time, not at bind time, so a listener set after the grid is built still receives
     * the bitmap. While it is null, a tap neither delivers nor dismisses.
     */
    public OverlayListener listener;
    /**
     * Label passed with every analytics event this sheet sends.
     */
    private final String TAG = "SoccerFragment";

    /**
     * Returns the empty extras, so a ViewModel factory reached through this fragment's default
     * path gets none of the extras the base Fragment would supply.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the fragment_open event sent from setupDialog.
        AnalyticsManager.getInstance().sendAnalytics("fragment_close", TAG);
    }

    /**
     * Calling this before setupDialog runs skips the activity fallback there.
     */
    public void setOverlayListener(OverlayListener listener) {
        this.listener = listener;
    }

    /**
     * The dialog passed in is filled here rather than through onCreateView; overriding setupDialog
     * needs the RestrictedApi suppression.
     */
    @Override
    @SuppressLint({"RestrictedApi", "ResourceType"})
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        AnalyticsManager.getInstance().sendAnalytics("fragment_open", TAG);
        // A sheet the FragmentManager recreates is handed no listener; the editor hosting it is the one.
        if (listener == null) listener = (OverlayListener) getActivity();
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);
        // The inflated view's parent is the sheet container inside the dialog's CoordinatorLayout,
        // so its layout params carry the BottomSheetBehavior that gets the hide callback.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        // The callback field is assigned by its initializer at construction, so it is already
        // non-null here even though it is declared further down.
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(this.mBottomSheetBehaviorCallback);
        }
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        RecyclerView recyclerView = contentView.findViewById(R.id.rvEmoji);
        // Two columns, so the fixed 48 items fill 24 rows.
        RecyclerView.LayoutManager layoutManger = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManger);
        recyclerView.setAdapter(new StylesAdapter());

        TextView txtDialog = contentView.findViewById(R.id.txtDialog);
        txtDialog.setText("Soccer Kits");
    }

    /**
     * Only STATE_HIDDEN is acted on; dragging and the other states are ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View view, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // The user hid the sheet, so the dialog is dismissed instead of
                // being left invisible.
                AnalyticsManager.getInstance().sendAnalytics("fragment_dismiss", TAG);
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View view, float slideOffset) {

        }
    };


    public class StylesAdapter extends RecyclerView.Adapter<SoccerFragment.StylesAdapter.StyleViewHolder> {
        @NonNull
        @Override
        public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.styles_list_item, parent, false);
            return new StyleViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull StyleViewHolder styleViewHolder, @SuppressLint("RecyclerView") final int position) {

            // Both the flag list and the asset listing are fetched again on every bind.
            ArrayList<FifaKitModel> listOfFlags = new FlagRepository().getAllFlags();
            ArrayList<String> list = new ArrayList<>();
            try {
                String[] kits = MyApplication.getContext().getAssets().list("FifaKits");
                ArrayList<String> assetList = new ArrayList<>(Arrays.asList(kits));
                // The text before the first underscore of the asset name is the country key, so a
                // file named Brazil_home.png gives Brazil. A name with no underscore gives the
                // whole name.
                String key = assetList.get(position).split("_")[0];
                list.addAll(assetList);
                // Ends with tvPro visible if any flag whose name contains the key is premium, and
                // gone otherwise. With an empty flag list neither branch runs, and a recycled row
                // keeps its earlier visibility.
                for (int i = 0; i < listOfFlags.size(); i++) {
                    if (listOfFlags.get(i).getCountryName().contains(key) && listOfFlags.get(i).getPremium()) {
                        styleViewHolder.tvPro.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        styleViewHolder.tvPro.setVisibility(View.GONE);
                    }
                }

                for (int i = 0; i < listOfFlags.size(); i++) {
                    // The substring test runs both ways, so a key Korea matches the name South
                    // Korea. The first match in repository order wins; with no match, llFlag is
                    // left as it was.
                    if (listOfFlags.get(i).getCountryName().contains(key) || key.contains(listOfFlags.get(i).getCountryName())) {
                        styleViewHolder.tvName.setText(listOfFlags.get(i).getCountryName());

                        styleViewHolder.ivFlag.setImageResource(listOfFlags.get(i).getFlagImg());

                        styleViewHolder.llFlag.setVisibility(View.VISIBLE);

                        break;
                    }
                }

                // Position indexes the asset listing directly, so the folder must hold at least
                // getItemCount entries.
                InputStream in = MyApplication.getContext().getAssets().open("FifaKits/" + assetList.get(position));
                Drawable d = Drawable.createFromStream(in, null);
                in.close();
                // The cast requires the asset to decode to a BitmapDrawable. The click handler
                // below captures this bitmap.
                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                styleViewHolder.image.setImageDrawable(d);
                styleViewHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // list holds the same names as assetList, so this gives the same key as at
                        // bind time.
                        String key = list.get(position).split("_")[0];
                        boolean isChecked = false;
                        for (int i = 0; i < listOfFlags.size(); i++) {
                            if (listOfFlags.get(i).getCountryName().contains(key) && listOfFlags.get(i).getPremium()) {
                                // If no rewarded ad is ready, a load is started, but
                                // showRewardedVideo is still called straight after.
                                if (AdsManager.getInstance().isRewardedAdNotLoaded()) {
                                    AdsManager.getInstance().loadRewardedAd(requireActivity());
                                    Log.d("AdsManager", "The rewarded ad wasn't ready yet.");
                                }

                                // This static flag is raised before the ad shows and cleared only
                                // when the callback reports true.
                                ResumeOpenAdManager.isRewardedClicked = true;
                                AdsManager.getInstance().showRewardedVideo(requireActivity(), isOpen -> {
                                    if (isOpen) {
                                        ResumeOpenAdManager.isRewardedClicked = false;
                                        Log.e("JaneRoe", "Checking the add complete listener");
                                        if (listener != null) {
                                            listener.onOverplayClick(bitmap);
                                            dismiss();
                                        }
                                    }
                                });
                                // Skips the direct delivery below even if the ad never reports
                                // true.
                                isChecked = true;
                                break;
                            }
                        }
                        // Non-premium kits are delivered at once, including any kit whose key
                        // matches no flag.
                        if (!isChecked && listener != null) {
                            listener.onOverplayClick(bitmap);
                            dismiss();
                        }
                    }
                });

            } catch (IOException e) {
                // A failed asset read prints the trace and leaves the row as far as it was bound.
                e.printStackTrace();

            }
        }

        @Override
        public int getItemCount() {
            // This is a fixed count, not the size of the asset listing.
            return 48;
        }

        /**
         * Looks up the row's views once per holder, so binds do no repeated lookups.
         */
        public class StyleViewHolder extends RecyclerView.ViewHolder {
            public AppCompatImageView image;
            public CardView cardView;
            public LinearLayout llFlag;
            public ImageView ivFlag;
            public TextView tvName;
            public TextView tvPro;

            public StyleViewHolder(View itemView) {
                super(itemView);
                this.image = itemView.findViewById(R.id.item_img);
                this.cardView = itemView.findViewById(R.id.card_dot);
                this.llFlag = itemView.findViewById(R.id.llFlag);
                this.ivFlag = itemView.findViewById(R.id.ivFlag);
                this.tvName = itemView.findViewById(R.id.tvCountryName);
                this.tvPro = itemView.findViewById(R.id.tvPro);
            }
        }

    }


}
