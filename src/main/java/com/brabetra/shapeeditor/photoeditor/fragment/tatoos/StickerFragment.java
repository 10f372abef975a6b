/*
 * Shows a tabbed sticker picker and turns a picked sticker's resource id into a Bitmap for the
 * host. onCreateView inflates the layout, gives the ViewPager a StickerViewPagerAdapter, and links
 * the TabLayout to it. The adapter reports picks through a callback that decodes the resource and
 * passes the Bitmap to StickerFragmentListener. That listener comes from
 * setStickerFragmentListener or, if none was set, from the host activity. Opening and destroying
 * the fragment are reported to AnalyticsManager.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.tatoos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.manager.AnalyticsManager;

public class StickerFragment extends Fragment {
    private static final String TAG = StickerFragment.class.getSimpleName();
    public TabLayout tabLayoutSticker;
    public ViewPager viewPagerSticker;
    public StickerFragmentListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_sticker, container, false);

        AnalyticsManager.getInstance().sendAnalytics("fragment_open", TAG);
        // A panel the FragmentManager recreates is handed no listener; the editor hosting it is the one.
        if (listener == null) listener = (StickerFragmentListener) getActivity();
        tabLayoutSticker = view.findViewById(R.id.tablayoutSticker);
        viewPagerSticker = view.findViewById(R.id.viewpagerSticker);
        // The callback reads the listener field at click time, so a listener replaced after the
        // view is built still gets later picks. Each pick decodes the resource again on the
        // calling thread.
        viewPagerSticker.setAdapter(new StickerViewPagerAdapter(getChildFragmentManager(), getActivity(),
                resId -> {
                    if (listener != null) {
                        listener.onStickerFragmentClick(BitmapFactory.decodeResource(getResources()
                                , resId));
                    }
                }));
        // This must follow setAdapter: it builds one tab per adapter page and takes each tab's
        // text from getPageTitle.
        tabLayoutSticker.setupWithViewPager(viewPagerSticker);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsManager.getInstance().sendAnalytics("fragment_close", TAG);
    }

    /**
     * Walks the TabLayout's first child, whose children are the tab views, and gives every
     * TextView inside a tab the asset font. It needs the tabs already built and an attached
     * activity. A new Typeface is created for each TextView.
     */
    private void changeTabsFont() {

        ViewGroup vg = (ViewGroup) tabLayoutSticker.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "font/comic.ttf"));
                }
            }
        }
    }


    /**
     * Replaces the listener the pick callback reads. If this is called before onCreateView, the
     * activity fallback there is skipped.
     */
    public void setStickerFragmentListener(StickerFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * The Bitmap is whatever BitmapFactory.decodeResource returns for the picked id, which is null
     * when the resource cannot be decoded.
     */
    public interface StickerFragmentListener {
        void onStickerFragmentClick(Bitmap bmp);
    }
}
