/*
 * Shows a horizontal strip of ten dragon sticker drawables and forwards a tapped sticker's
 * resource id to a StickerListener. onCreateView builds the list and hands it to a StickerAdapter,
 * with this fragment as the adapter's callback; it also resolves the listener if none was set.
 * onStickerSelected logs each tap and passes the id on.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.tatoos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.photoeditor.interfaces.StickerListener;
import com.brabetra.shapeeditor.photoeditor.modal.Sample;

import java.util.ArrayList;

/**
 * Horizontal strip of ten dragon stickers. Taps are forwarded by drawable id to the StickerListener.
 */
public class DragonFragment extends Fragment implements StickerAdapter.StickerAdaperListener {
    /**
     * If this is still null, onCreateView takes it from the parent's pager adapter. That requires
     * the parent to be a StickerFragment whose adapter implements StickerListener; otherwise the
     * cast throws.
     */
    public StickerListener listener;
    public RecyclerView recyclerView;
    /**
     * Labels the open and close events and is the suffix of the tap event's name.
     */
    private final String TAG = "DragonFragment";
    public ArrayList<Sample> dragonList;

    /**
     * Returns the empty extras, so a ViewModel factory reached through this fragment's default
     * path gets none of the extras the base Fragment would supply.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_sticker_recyclerview, viewGroup, false);
        AnalyticsManager.getInstance().sendAnalytics("fragment_open", TAG);
        // A page the FragmentManager recreates is handed no listener; the pager's adapter is the one.
        if (listener == null) listener = (StickerListener) ((StickerFragment) getParentFragment()).viewPagerSticker.getAdapter();

        this.recyclerView = view.findViewById(R.id.recyclerSticker);
        // Horizontal, not reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The list order is the strip order, with dragon1 first.
        this.dragonList = dragons();
        // The adapter calls back into this fragment, not into the listener, so a listener replaced
        // later still receives the next tap.
        this.recyclerView.setAdapter(new StickerAdapter(this.dragonList, getActivity(), this));
        return view;
    }

    /**
     * Builds a new list of ten entries on each call.
     */
    public ArrayList<Sample> dragons() {
        ArrayList<Sample> arrayList = new ArrayList<>();
        arrayList.add(new Sample(R.drawable.dragon1));
        arrayList.add(new Sample(R.drawable.dragon2));
        arrayList.add(new Sample(R.drawable.dragon3));
        arrayList.add(new Sample(R.drawable.dragon4));
        arrayList.add(new Sample(R.drawable.dragon5));
        arrayList.add(new Sample(R.drawable.dragon6));
        arrayList.add(new Sample(R.drawable.dragon7));
        arrayList.add(new Sample(R.drawable.dragon8));
        arrayList.add(new Sample(R.drawable.dragon9));
        arrayList.add(new Sample(R.drawable.dragon10));

        return arrayList;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the fragment_open event sent from onCreateView.
        AnalyticsManager.getInstance().sendAnalytics("fragment_close", TAG);
    }

    @Override
    public void onStickerSelected(int resId) {
        // The prefix and TAG are joined with no separator, giving sticker_listenerDragonFragment.
        AnalyticsManager.getInstance().sendAnalytics("sticker_listener" + TAG, "clicked");
        // There is no null check here, so the listener must be set by setStickerListener or by the
        // onCreateView fallback before any tap arrives.
        listener.onStickerClick(resId);
    }

    /**
     * Calling this before onCreateView skips the parent-adapter fallback there.
     */
    public void setStickerListener(StickerListener stickerListener) {
        this.listener = stickerListener;
    }
}
