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
    public StickerListener listener;
    public RecyclerView recyclerView;
    private final String TAG = "AnimalsFragment";
    public ArrayList<Sample> lightArray;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_sticker_recyclerview, viewGroup, false);
        AnalyticsManager.getInstance().sendAnalytics("fragment_open", TAG);
        // A page the FragmentManager recreates is handed no listener; the pager's adapter is the one.
        if (listener == null) listener = (StickerListener) ((StickerFragment) getParentFragment()).viewPagerSticker.getAdapter();

        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerSticker);
        // Orientation 0 is horizontal, and false keeps the layout from being reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
        ArrayList<Sample> Light = this.Light();
        // The list is kept in a field so the sticker set stays reachable after the view is built.
        this.lightArray = Light;
        StickerAdapter frameAdapter = new StickerAdapter(Light, getActivity(), this);
        this.recyclerView.setAdapter(frameAdapter);
        return inflate;
    }

    /**
     * The order of entries here is the order shown in the strip.
     */
    public ArrayList<Sample> Light() {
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
        AnalyticsManager.getInstance().sendAnalytics("fragment_close", TAG);
    }

    @Override
    public void onStickerSelected(int i) {
        // The event name joins the prefix and the tag, giving "sticker_listenerAnimalsFragment".
        AnalyticsManager.getInstance().sendAnalytics("sticker_listener" + TAG, "clicked");
        StickerListener stickerListener = this.listener;
        // If no listener has been set, a tap is only logged.
        if (stickerListener != null) {
            stickerListener.onStickerClick(i);
        }
    }

    public void setStickerListener(StickerListener stickerListener) {
        this.listener = stickerListener;
    }
}
