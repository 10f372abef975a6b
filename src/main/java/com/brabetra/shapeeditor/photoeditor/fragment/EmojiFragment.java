/*
 * A bottom sheet that shows a six-column grid of emoji strings supplied by PhotoEditor.getEmojis.
 * Tapping one passes that string to the EmojiListener and closes the sheet. setupDialog does all
 * the setup: it logs the open, uses the host activity as the listener if none was set, builds the
 * content, and hooks a sheet callback so that swiping the sheet fully away dismisses it. Opening,
 * swipe-dismissing and destroying the sheet each send a separate analytics event.
 */
package com.brabetra.shapeeditor.photoeditor.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.photoeditor.photoeditor.PhotoEditor;

import java.util.ArrayList;

public class EmojiFragment extends BottomSheetDialogFragment {
    private final String TAG = "EmojiFragment";

    public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.ViewHolder> {
        /**
         * The list is read when the adapter is created inside setupDialog, so the fragment must
         * already be attached to an activity.
         */
        public ArrayList<String> emojiList = PhotoEditor.getEmojis(EmojiFragment.this.getActivity());


        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView txtEmoji;

            public ViewHolder(View itemView) {
                super(itemView);
                txtEmoji = itemView.findViewById(R.id.txtEmoji);
                // The position is read at click time, not at bind time. With no listener, a tap
                // neither reports anything nor closes the sheet.
                itemView.setOnClickListener(v -> {
                    if (EmojiFragment.this.mEmojiListener != null) {
                        EmojiFragment.this.mEmojiListener.onEmojiClick(emojiList.get(getLayoutPosition()));
                        EmojiFragment.this.dismiss();
                    }
                });
            }
        }

        public EmojiAdapter() {
        }

        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false));
        }


        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.txtEmoji.setText(emojiList.get(position));
        }

        public int getItemCount() {
            return this.emojiList.size();
        }
    }





    public EmojiListener mEmojiListener;
    public RecyclerView recyclerView;

    public interface EmojiListener {
        void onEmojiClick(String emojiUnicode);
    }




    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // ViewModel factories that read creation extras from this fragment get the empty set
        // instead of the defaults.
        return CreationExtras.Empty.INSTANCE;
    }

    public void onDestroy() {
        super.onDestroy();
        AnalyticsManager.getInstance().sendAnalytics("fragment_close", TAG);
    }

    public void setEmojiListener(EmojiListener emojiListener) {
        this.mEmojiListener = emojiListener;
    }

    @SuppressLint({"RestrictedApi", "ResourceType"})
    public void setupDialog(final Dialog dialog, int style) {
        AnalyticsManager.getInstance().sendAnalytics("fragment_open", TAG);
        // A sheet the FragmentManager recreates is handed no listener; the editor hosting it is the one.
        if (mEmojiListener == null) mEmojiListener = (EmojiListener) getActivity();
        View contentView = View.inflate(getContext(), R.layout.fragment_image_emoji, null);
        dialog.setContentView(contentView);
        // The parent of the inflated view is the sheet container, and its CoordinatorLayout params
        // hold the behaviour. This works only after setContentView has attached the view.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        // instanceof is already false for null, so the null check adds nothing.
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(this.mBottomSheetBehaviorCallback);
        }
        this.recyclerView = contentView.findViewById(R.id.recyclerEmoji);
        // A grid of six emoji per row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        this.recyclerView.setAdapter(new EmojiAdapter());
    }


    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        public void onStateChanged(@NonNull View view, int newState) {
            // A fully swiped-away sheet is logged as a
            // dismiss, separately from the close event sent in onDestroy.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                AnalyticsManager.getInstance().sendAnalytics("fragment_dismiss", TAG);
                EmojiFragment.this.dismiss();
            }
        }

        public void onSlide(@NonNull View view, float slideOffset) {
        }
    };
}
