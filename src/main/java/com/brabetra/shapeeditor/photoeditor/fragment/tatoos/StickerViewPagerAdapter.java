/*
 * Pages five sticker category fragments and passes their clicks upward. The three-argument
 * constructor builds the fragments and registers the adapter as each one's StickerListener.
 * onStickerClick forwards the resource id to StickerViewPagerAdapterListener. The order of the
 * fragment array must match the titles in getPageTitle.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.tatoos;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brabetra.shapeeditor.photoeditor.interfaces.StickerListener;

import org.jetbrains.annotations.NotNull;

public class StickerViewPagerAdapter extends FragmentPagerAdapter implements StickerListener {

    private Context mContext;

    public StickerViewPagerAdapterListener mlistener;
    /**
     * Index in this array is the page position; getCount and getItem both read it.
     */
    private Fragment chilFragment[] ;


    public StickerViewPagerAdapter(FragmentManager fm, Context context, StickerViewPagerAdapterListener listener) {
        super(fm);

        BirdsTattoFragment birdsTattoFragment = new BirdsTattoFragment();
        birdsTattoFragment.setStickerListener(this);

        AnimalsFragment animalsFragment = new AnimalsFragment();
        animalsFragment.setStickerListener(this);

        SkullFragment skullFragment = new SkullFragment();
        skullFragment.setStickerListener(this);

        ButterflyFragment butterflyFragment = new ButterflyFragment();
        butterflyFragment.setStickerListener(this);

        DragonFragment dragonFragment = new DragonFragment();
        dragonFragment.setStickerListener(this);

        // This order, not the creation order above, sets the pages: Skull at 0, Animal at 1, Bird
        // at 2, Butterfly at 3, Dragon at 4, matching getPageTitle.
        chilFragment = new Fragment[]{skullFragment, animalsFragment, birdsTattoFragment, butterflyFragment,dragonFragment};

        mContext = context;
        mlistener = listener;

    }

    /**
     * Leaves the page array and the listener unset. Only the three-argument constructor fills
     * them.
     */
    public StickerViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 4 falls through every case and returns an empty title.
        String title = "";
        switch (position) {
            case 0:
                title = "Skull";
                break;

            case 1:
                title = "Animal";
                break;

            case 2:
                title = "Bird";
                break;

            case 3:
                title = "Butterfly";
                break;

            case 4:
                title = "Dragon";
                break;


        }
        return title;
    }

    @Override
    public int getCount() {
        return chilFragment.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the pre-built instance. FragmentPagerAdapter calls this only when its
        // FragmentManager holds no fragment for that position.
        return chilFragment[position];
    }

    @Override
    public void onStickerClick(int resId) {
        // Forwards the resource id unchanged.
        mlistener.onSticker(resId);
    }

    @Override
    public void setPrimaryItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    public interface StickerViewPagerAdapterListener {
        void onSticker(int resId);
    }
}
