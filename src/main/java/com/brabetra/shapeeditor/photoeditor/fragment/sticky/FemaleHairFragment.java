/*
 * Shows a bottom sheet with a three-column grid of hair images read from the "GirlHair" asset
 * folder and hands the tapped image to an OverlayListener as a Bitmap before closing. setupDialog
 * inflates the sheet, attaches a callback that closes the fragment when the sheet is swiped
 * hidden, and installs LoveAdapter. For each cell the adapter lists the asset folder, decodes the
 * file at that position and badges files whose names contain "pro" while the is_ads_enabled
 * preference is false. Tapping a badged cell opens a dialog leading to a premium screen or a
 * rewarded ad, and only a completed ad delivers the image.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.sticky;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brabetra.shapeeditor.LatestPremiumActivity;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.manager.SharedPreferencesManager;
import com.brabetra.shapeeditor.manager.resume.ResumeOpenAdManager;
import com.brabetra.shapeeditor.photoeditor.interfaces.OverlayListener;
import com.brabetra.shapeeditor.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The listener can be set directly, through setOverlayListener, or taken from the host activity in
 * setupDialog; every call to it is null-checked.
 */
public class FemaleHairFragment extends BottomSheetDialogFragment {
    public OverlayListener listener;
    /**
     * Simple class name, sent as the value of each analytics event this class raises so events
     * from different sheets can be told apart.
     */
    private final String TAG = FemaleHairFragment.class.getSimpleName();
    /**
     * Only onStateChanged acts: when the sheet is dragged fully off screen it reaches
     * STATE_HIDDEN, and dismiss() also removes the fragment, so "fragment_dismiss" is followed by
     * "fragment_close" from onDestroy.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                AnalyticsManager.getInstance().sendAnalytics("fragment_dismiss",FemaleHairFragment.this.TAG);
                dismiss();
            }
        }
    };

    /**
     * Returns empty extras instead of the default ones, so a ViewModel made through the default
     * factory gets no application, saved-state or argument entries from this fragment.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sent on every destroy, whether the sheet closed from a tap, a swipe or the host.
        AnalyticsManager.getInstance().sendAnalytics("fragment_close",this.TAG);
    }

    /**
     * Takes effect only if called before the dialog is set up, because setupDialog falls back to
     * the activity only while the field is null.
     */
    public void setOverlayListener(OverlayListener listener) {
        this.listener = listener;
    }

    @SuppressLint({"RestrictedApi", "ResourceType"})
    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The dialog must exist before content is set, so the superclass setup runs first; the
        // open event is sent each time a dialog is set up.
        super.setupDialog(dialog, style);
        AnalyticsManager.getInstance().sendAnalytics("fragment_open",this.TAG);
        // A sheet the FragmentManager recreates is handed no listener; the editor hosting it is the one.
        if (listener == null) listener = (OverlayListener) getActivity();
        // Inflated without a parent because setContentView wraps the view in the sheet's
        // container; view.getParent() below is only non-null after that call, so the order
        // matters.
        @SuppressLint("InflateParams")
        View view = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(view);
        // The parent is the sheet frame inside a CoordinatorLayout, and its layout behavior is the
        // BottomSheetBehavior the hide callback is attached to.
        CoordinatorLayout.Behavior params = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        if (params instanceof BottomSheetBehavior) {
            BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) params;
            if (behavior != null)
                behavior.addBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView rvEmoji = view.findViewById(R.id.rvEmoji);
        rvEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The count passed here fixes the item count regardless of how many files the asset folder
        // holds; each position is used as an index into the listed file names.
        rvEmoji.setAdapter(new LoveAdapter(20));
        ((TextView) view.findViewById(R.id.txtDialog)).setText("Female hair");
    }

    /**
     * Inner class so it can reach listener, dismiss() and getActivity() of the enclosing sheet.
     */
    public class LoveAdapter extends RecyclerView.Adapter<LoveAdapter.ViewHolder> {
        private final int mSize;

        public LoveAdapter(int mSize) {
            this.mSize = mSize;
        }

        @NonNull
        @Override
        public LoveAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent only for layout params and not attached, since RecyclerView
            // attaches rows itself.
            return new LoveAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false));
        }

        /**
         * The dialog is created before the click handlers so both can close it; tv_cancel leads to
         * LatestPremiumActivity and tv_watchAd to a rewarded ad.
         */
        private void showDialog(Drawable bitmap) {
            LayoutInflater imageDialog = LayoutInflater.from(requireActivity());
            View imageDialogView = imageDialog.inflate(R.layout.custom_dialog_premium, null);

            AlertDialog alertDialog = new AlertDialog.Builder(requireActivity()).create();
            TextView tv_cancel = imageDialogView.findViewById(R.id.tv_cancel);
            TextView tv_watch = imageDialogView.findViewById(R.id.tv_watchAd);

            alertDialog.setView(imageDialogView);

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    // Stored in the shared static field before the activity starts, and the
                    // fromFrag extra marks the launch as coming from a fragment.
                    Utils.imageScaleTypeActivity = "premiumActivity";
                    Intent intent = new Intent(requireActivity(), LatestPremiumActivity.class);
                    intent.putExtra("fromFrag", true);
                    requireActivity().startActivity(intent);
                }
            });

            tv_watch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    // When no network is found nothing further happens; the dialog has already
                    // closed and the sheet stays open.
                    if (isNetworkAvailable(requireActivity())) {
                        // If no rewarded ad is loaded, a load is started and a toast shown, yet
                        // the code still goes on to call showRewardedVideo below.
                        if (AdsManager.getInstance().isRewardedAdNotLoaded()) {
                            AdsManager.getInstance().loadRewardedAd(requireActivity());
                            Log.d("AdsManager", "The rewarded ad wasn't ready yet.");
                            Toast.makeText(requireActivity(), "Network error", Toast.LENGTH_SHORT).show();
                        }
                        // Set before the ad is shown and cleared only on the completed path.
                        ResumeOpenAdManager.isRewardedClicked = true;
                        // The image is delivered and the sheet dismissed only when the callback
                        // reports completion; otherwise the sheet stays open for another choice.
                        AdsManager.getInstance().showRewardedVideo(requireActivity(), isRewardedCompleted -> {
                            if (isRewardedCompleted) {
                                ResumeOpenAdManager.isRewardedClicked = false;
                                Log.e("JaneDoe", "Checking the add complete listener");
                                if (listener != null)
                                    listener.onOverplayClick(drawableToBitmap(bitmap));
                                dismiss();
                            }
                        });

                    }
                }
            });

            alertDialog.show();
        }

        /**
         * A BitmapDrawable holding a bitmap returns that bitmap directly; anything else is drawn
         * onto a new ARGB_8888 bitmap of its intrinsic size, for example 120x80 for a 120x80
         * drawable, or 1x1 when a size is zero or negative, as for drawables with no intrinsic
         * size.
         */
        public Bitmap drawableToBitmap(Drawable drawable) {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable.getBitmap() != null) {
                    return (bitmapDrawable).getBitmap();
                }
            }
            Bitmap bitmap;
            try {
                if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
                } else {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                }
            } catch (Exception e) {
                bitmap = null;
            }
            Canvas canvas = new Canvas(bitmap);
            // Bounds are set to the full canvas so the drawable fills the bitmap instead of
            // drawing at its previous bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }

        /**
         * The folder is listed again on every bind and indexed by position; a name such as one
         * containing "pro" shows the badge only while is_ads_enabled is false, and the GONE branch
         * is needed because recycled holders would otherwise keep an old badge.
         */
        @Override
        public void onBindViewHolder(@NonNull LoveAdapter.ViewHolder holder, int position) {
            try {
                AssetManager assetManager = getActivity().getAssets();
                String[] list = assetManager.list("GirlHair");
                List<String> gridItem = new ArrayList<>(Arrays.asList(list));
                if (!SharedPreferencesManager.getInstance().getBoolean("is_ads_enabled") &&
                        gridItem.get(position).contains("pro"))
                    holder.tvPro.setVisibility(View.VISIBLE);
                else
                    holder.tvPro.setVisibility(View.GONE);

                // The stream is closed right after decoding, since createFromStream has read the
                // whole image; Glide then loads the decoded drawable with a tenth-size thumbnail
                // first.
                InputStream in = getActivity().getAssets().open("GirlHair" + "/" + gridItem.get(position));
                Drawable drawable = Drawable.createFromStream(in, null);
                in.close();

                Glide.with(getActivity()).load(drawable).thumbnail(0.1f).into(holder.imgSticker);


                // Set on each bind so the handler captures this bind's drawable and file name; the
                // premium check is repeated at tap time, so a preference change after binding
                // still applies.
                holder.imgSticker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!SharedPreferencesManager.getInstance().getBoolean("is_ads_enabled") &&
                                gridItem.get(position).contains("pro"))
                            showDialog(drawable);
                        else {
                            if (listener != null)
                                listener.onOverplayClick(drawableToBitmap(drawable));
                            dismiss();
                        }
                    }
                });


            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return mSize;
        }

        /**
         * Returns false for a null context, a missing service, no active network or any exception.
         * Below API 23 the active network must be connected and of Wi-Fi or mobile type; from API
         * 23 its capabilities must include a Wi-Fi or cellular transport, so other transports such
         * as Ethernet count as unavailable.
         */
        public boolean isNetworkAvailable(Context context) {
            if (context == null) return false;
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);

                if (connectivityManager != null) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo != null)
                            return activeNetworkInfo.isConnected()
                                    && (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI
                                    || activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
                    } else {
                        final Network network = connectivityManager.getActiveNetwork();
                        if (network != null) {
                            final NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                            return (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
                        }
                    }
                }
            } catch (final Exception ex) {
            }
            return false;
        }

        /**
         * Finds the image and badge views once per row so binds reuse them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView imgSticker;
            public TextView tvPro;

            public ViewHolder(View itemView) {
                super(itemView);
                imgSticker = itemView.findViewById(R.id.imgSticker);
                tvPro = itemView.findViewById(R.id.tvPro);
            }
        }
    }
}
