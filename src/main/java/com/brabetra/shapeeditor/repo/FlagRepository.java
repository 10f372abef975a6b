/*
 * Supplies the fixed catalogue of flag entries the editor offers, each pairing a lowercase name, a
 * boolean marker and a drawable resource id. The list is built in code on every call to
 * getAllFlags, with no caching or shared state, so entries come back in the same alphabetical
 * order each time.
 */
package com.brabetra.shapeeditor.repo;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.photoeditor.modal.FifaKitModel;

import java.util.ArrayList;

/**
 * Holds no fields, so any instance gives identical results and needs no setup before use.
 */
public class FlagRepository {
    /**
     * Returns 32 entries; nine of them (argentina, belgium, brazil, denmark, england, france,
     * netherlands, portugal, spain) carry true as their boolean, and the rest carry false.
     */
    public ArrayList<FifaKitModel> getAllFlags() {
        // A new list is created per call, so a caller that sorts, filters or removes items does
        // not change what the next caller receives.
        ArrayList<FifaKitModel> fifaKitModelArrayList = new ArrayList<>();
        // Each name string matches the drawable field it is paired with, so adding an entry needs
        // a drawable of that name in the resources, or the R.drawable reference will not compile.
        fifaKitModelArrayList.add(new FifaKitModel("argentina", true, R.drawable.argentina));
        fifaKitModelArrayList.add(new FifaKitModel("australia", false, R.drawable.australia));
        fifaKitModelArrayList.add(new FifaKitModel("belgium", true, R.drawable.belgium));
        fifaKitModelArrayList.add(new FifaKitModel("brazil", true, R.drawable.brazil));
        fifaKitModelArrayList.add(new FifaKitModel("cameroon", false, R.drawable.cameroon));
        fifaKitModelArrayList.add(new FifaKitModel("canada", false, R.drawable.canada));
        fifaKitModelArrayList.add(new FifaKitModel("costa", false, R.drawable.costa));
        fifaKitModelArrayList.add(new FifaKitModel("croatia", false, R.drawable.croatia));
        fifaKitModelArrayList.add(new FifaKitModel("denmark", true, R.drawable.denmark));
        fifaKitModelArrayList.add(new FifaKitModel("ecuador", false, R.drawable.ecuador));
        fifaKitModelArrayList.add(new FifaKitModel("england", true, R.drawable.england));
        fifaKitModelArrayList.add(new FifaKitModel("france", true, R.drawable.france));
        fifaKitModelArrayList.add(new FifaKitModel("germany", false, R.drawable.germany));
        fifaKitModelArrayList.add(new FifaKitModel("ghana", false, R.drawable.ghana));
        fifaKitModelArrayList.add(new FifaKitModel("iran", false, R.drawable.iran));
        fifaKitModelArrayList.add(new FifaKitModel("japan", false, R.drawable.japan));
        fifaKitModelArrayList.add(new FifaKitModel("mexico", false, R.drawable.mexico));
        fifaKitModelArrayList.add(new FifaKitModel("morocco", false, R.drawable.morocco));
        fifaKitModelArrayList.add(new FifaKitModel("netherlands", true, R.drawable.netherlands));
        fifaKitModelArrayList.add(new FifaKitModel("poland", false, R.drawable.poland));
        fifaKitModelArrayList.add(new FifaKitModel("portugal", true, R.drawable.portugal));
        fifaKitModelArrayList.add(new FifaKitModel("qatar", false, R.drawable.qatar));
        fifaKitModelArrayList.add(new FifaKitModel("saudia", false, R.drawable.saudia));
        fifaKitModelArrayList.add(new FifaKitModel("senegal", false, R.drawable.senegal));
        fifaKitModelArrayList.add(new FifaKitModel("serbia", false, R.drawable.serbia));
        fifaKitModelArrayList.add(new FifaKitModel("south", false, R.drawable.south));
        fifaKitModelArrayList.add(new FifaKitModel("spain", true, R.drawable.spain));
        fifaKitModelArrayList.add(new FifaKitModel("switzerland", false, R.drawable.switzerland));
        fifaKitModelArrayList.add(new FifaKitModel("tunisia", false, R.drawable.tunisia));
        fifaKitModelArrayList.add(new FifaKitModel("uruguay", false, R.drawable.uruguay));
        fifaKitModelArrayList.add(new FifaKitModel("usa", false, R.drawable.usa));
        fifaKitModelArrayList.add(new FifaKitModel("wales", false, R.drawable.wales));
        return fifaKitModelArrayList;
    }
}
