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
    public StickerListener listener;
    public RecyclerView recyclerView;
    private final String TAG = "DragonFragment";
    public ArrayList<Sample> fireWorkList;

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
        // Orientation 0 is horizontal, and false keeps the order from being reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
        ArrayList<Sample> FireWorks = FireWorks();
        this.fireWorkList = FireWorks;
        StickerAdapter frameAdapter = new StickerAdapter(FireWorks, getActivity(), this);
        this.recyclerView.setAdapter(frameAdapter);
        return inflate;
    }

    /**
     * Builds ten dragon drawables in display order.
     */
    public ArrayList<Sample> FireWorks() {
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
        AnalyticsManager.getInstance().sendAnalytics("fragment_close", TAG);
    }

    @Override
    public void onStickerSelected(int i) {
        // The event name is "sticker_listener" followed by this fragment's tag.
        AnalyticsManager.getInstance().sendAnalytics("sticker_listener" + TAG, "clicked");
        // The listener is called directly, so it has to be set before the first tap.
        listener.onStickerClick(i);
    }

    public void setStickerListener(StickerListener stickerListener) {
        this.listener = stickerListener;
    }
}
