/*
 * Maps layout resources to generated data-binding classes and maps binding ids to names. Only
 * activity_latest_premium is registered. Its root view must carry the exact tag
 * layout/activity_latest_premium_0 to get an ActivityLatestPremiumBindingImpl. A missing tag or a
 * wrong tag throws instead of returning a binding. Lookups for other layouts return null or zero.
 * collectDependencies adds the base-adapters mapper alongside this one.
 */
package com.brabetra.shapeeditor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brabetra.shapeeditor.databinding.ActivityLatestPremiumBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Internal ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 stands
     * for "not handled here".
     */
    private static final int LAYOUT_ACTIVITYLATESTPREMIUM = 1;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_latest_premium, LAYOUT_ACTIVITYLATESTPREMIUM);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> dependencies = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        // The base-adapters mapper is returned as a dependency of this one.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id not registered; only id 0 is registered, and it
        // maps to "_all".
        return InnerBrLookup.sKeys.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unregistered layout id yields 0, skips the whole block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag identifies which layout the view was inflated from, so a view without one
            // cannot be matched.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLATESTPREMIUM: {
                    // The tag must match exactly; any other value for this layout throws rather
                    // than falling through to null.
                    if ("layout/activity_latest_premium_0".equals(tag)) {
                        return new ActivityLatestPremiumBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_latest_premium is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reverse of the tag check in getDataBinder: the known tag gives the layout id, and any
        // other tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty view array returns null before any lookup.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch has no cases, so a registered layout still reaches the null return once
            // the tag check passes.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);
        static {
            // Pairs with BR._all, which is 0.
            sKeys.put(0, "_all");
        }

        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);
        static {
            sKeys.put("layout/activity_latest_premium_0", com.brabetra.shapeeditor.R.layout.activity_latest_premium);
        }

        private InnerLayoutIdLookup() {}
    }


}
