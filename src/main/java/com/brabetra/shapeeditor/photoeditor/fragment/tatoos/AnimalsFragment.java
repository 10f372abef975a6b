/*
 * Shows a horizontal strip of ten animal sticker drawables and forwards a tapped sticker's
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
 * Horizontal strip of ten animal stickers. A tapped sticker's drawable id is passed on to the
 * StickerListener.
 */
public class AnimalsFragment extends Fragment implements StickerAdapter.StickerAdaperListener {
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
    private final String TAG = "AnimalsFragment";
    public ArrayList<Sample> animalList;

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
        // The list order is the strip order, with anim1 first.
        this.animalList = animals();
        // The adapter calls back into this fragment, not into the listener, so a listener replaced
        // later still receives the next tap.
        this.recyclerView.setAdapter(new StickerAdapter(this.animalList, getActivity(), this));
        return view;
    }

    /**
     * Builds a new list of ten entries on each call.
     */
    public ArrayList<Sample> animals() {
        ArrayList<Sample> arrayList = new ArrayList<>();
        arrayList.add(new Sample(R.drawable.anim1));
        arrayList.add(new Sample(R.drawable.anim2));
        arrayList.add(new Sample(R.drawable.anim3));
        arrayList.add(new Sample(R.drawable.anim4));
        arrayList.add(new Sample(R.drawable.anim5));
        arrayList.add(new Sample(R.drawable.anim6));
        arrayList.add(new Sample(R.drawable.anim7));
        arrayList.add(new Sample(R.drawable.anim8));
        arrayList.add(new Sample(R.drawable.anim9));
        arrayList.add(new Sample(R.drawable.anim10));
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
        // The prefix and TAG are joined with no separator, giving sticker_listenerAnimalsFragment.
        AnalyticsManager.getInstance().sendAnalytics("sticker_listener" + TAG, "clicked");
        // With no listener, the tap is logged but goes nowhere.
        if (this.listener != null) {
            this.listener.onStickerClick(resId);
        }
    }

    /**
     * Calling this before onCreateView skips the parent-adapter fallback there.
     */
    public void setStickerListener(StickerListener stickerListener) {
        this.listener = stickerListener;
    }
}
