/*
 * Concrete binding for activity_latest_premium. It maps 29 view ids to slots in a bindings array,
 * lets ViewDataBinding.mapBindings fill that array from the inflated tree, and passes the slots
 * positionally to the abstract parent's constructor. No variables or observed fields are handled
 * here, so the dirty flag only marks a pending rebind from construction until executeBindings
 * clears it.
 */
package com.brabetra.shapeeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.brabetra.shapeeditor.R;

public class ActivityLatestPremiumBindingImpl extends ActivityLatestPremiumBinding  {

    /**
     * Null because no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array returned by mapBindings; for example,
        // R.id.tvSkip goes to slot 1, and bindings[1] is later passed as the tvSkip argument. Slot
        // 0 is not listed, because the constructor reads the root from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSkip, 1);
        sViewsWithIds.put(R.id.ivPremium, 2);
        sViewsWithIds.put(R.id.getPremiumTXt, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.seperator, 5);
        sViewsWithIds.put(R.id.premiumFeatureRV, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.carouselView, 8);
        sViewsWithIds.put(R.id.llFeatureList, 9);
        sViewsWithIds.put(R.id.ivchk1, 10);
        sViewsWithIds.put(R.id.ivNoWatermark, 11);
        sViewsWithIds.put(R.id.ivchk3, 12);
        sViewsWithIds.put(R.id.tvUnlimitedFeatures, 13);
        sViewsWithIds.put(R.id.ivchk4, 14);
        sViewsWithIds.put(R.id.tvnoAds, 15);
        sViewsWithIds.put(R.id.tvChoosePlan, 16);
        sViewsWithIds.put(R.id.contPlans, 17);
        sViewsWithIds.put(R.id.contPlan1, 18);
        sViewsWithIds.put(R.id.tvWeekly, 19);
        sViewsWithIds.put(R.id.tvWeeklyPrice, 20);
        sViewsWithIds.put(R.id.tvPerWeek, 21);
        sViewsWithIds.put(R.id.contPlan2, 22);
        sViewsWithIds.put(R.id.tvMonthly, 23);
        sViewsWithIds.put(R.id.tvMonthlyPrice, 24);
        sViewsWithIds.put(R.id.textView5, 25);
        sViewsWithIds.put(R.id.tvPerMonth, 26);
        sViewsWithIds.put(R.id.btnStart, 27);
        sViewsWithIds.put(R.id.tvContinueWithAds, 28);
        sViewsWithIds.put(R.id.tvNote, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is already true before invalidateAll
     * runs. invalidateAll narrows the value to bit 0, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityLatestPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array: slot 0 for the root plus slots 1 to 29 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityLatestPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0. Each slot is cast to the matching parent parameter's type; for
        // example, slot 27, mapped from R.id.btnStart, becomes the btnStart ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.brabetra.shapeeditor.slider.CarouselView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the layout root, held apart from the public fields because no parent field is
        // declared for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so the library can later look the binding up
        // from that view.
        setRootTag(root);
        // Called last, after every field is assigned, so a requested rebind never sees a partly
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as hasPendingBindings and executeBindings, so reads and writes
        // of the flag do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock, so scheduling the rebind does not hold this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
