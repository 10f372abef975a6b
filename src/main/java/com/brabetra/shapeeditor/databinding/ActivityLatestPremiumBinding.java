/*
 * Declares typed, final references to the views of the activity_latest_premium layout for the data
 * binding library, and leaves construction to an implementation subclass. Every inflate and bind
 * overload ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind, each given the
 * layout id. The library returns a binding whose constructor fills these fields. The
 * non-deprecated overloads pass a null binding component to the deprecated ones, which take the
 * component explicitly.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.slider.CarouselView;

/**
 * Abstract, so the library instantiates the Impl subclass. Field values come only from this
 * constructor, which the subclass calls with views taken from its bindings array.
 */
public abstract class ActivityLatestPremiumBinding extends ViewDataBinding {
@NonNull
public final ConstraintLayout btnStart;

@NonNull
public final CarouselView carouselView;

@NonNull
public final ConstraintLayout contPlan1;

@NonNull
public final ConstraintLayout contPlan2;

@NonNull
public final ConstraintLayout contPlans;

@NonNull
public final ImageView getPremiumTXt;

@NonNull
public final TextView ivNoWatermark;

@NonNull
public final ImageView ivPremium;

@NonNull
public final ImageView ivchk1;

@NonNull
public final ImageView ivchk3;

@NonNull
public final ImageView ivchk4;

@NonNull
public final LinearLayout linearLayout;

@NonNull
public final LinearLayout llFeatureList;

@NonNull
public final RecyclerView premiumFeatureRV;

@NonNull
public final ImageView seperator;

@NonNull
public final ImageView textView5;

@NonNull
public final TextView tvChoosePlan;

@NonNull
public final TextView tvContinueWithAds;

@NonNull
public final TextView tvDesc;

@NonNull
public final TextView tvMonthly;

@NonNull
public final TextView tvMonthlyPrice;

@NonNull
public final TextView tvNote;

@NonNull
public final TextView tvPerMonth;

@NonNull
public final TextView tvPerWeek;

@NonNull
public final ImageView tvSkip;

@NonNull
public final TextView tvUnlimitedFeatures;

@NonNull
public final TextView tvWeekly;

@NonNull
public final TextView tvWeeklyPrice;

@NonNull
public final TextView tvnoAds;

/**
 * _localFieldCount is handed to ViewDataBinding unchanged, and the Impl subclass passes 0. The
 * view arguments are positional and are assigned to the fields in the same order.
 */
public ActivityLatestPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ConstraintLayout btnStart, CarouselView carouselView, ConstraintLayout contPlan1,
    ConstraintLayout contPlan2, ConstraintLayout contPlans, ImageView getPremiumTXt,
    TextView ivNoWatermark, ImageView ivPremium, ImageView ivchk1, ImageView ivchk3,
    ImageView ivchk4, LinearLayout linearLayout, LinearLayout llFeatureList,
    RecyclerView premiumFeatureRV, ImageView seperator, ImageView textView5, TextView tvChoosePlan,
    TextView tvContinueWithAds, TextView tvDesc, TextView tvMonthly, TextView tvMonthlyPrice,
    TextView tvNote, TextView tvPerMonth, TextView tvPerWeek, ImageView tvSkip,
    TextView tvUnlimitedFeatures, TextView tvWeekly, TextView tvWeeklyPrice, TextView tvnoAds) {
  super(_bindingComponent, _root, _localFieldCount);
  this.btnStart = btnStart;
  this.carouselView = carouselView;
  this.contPlan1 = contPlan1;
  this.contPlan2 = contPlan2;
  this.contPlans = contPlans;
  this.getPremiumTXt = getPremiumTXt;
  this.ivNoWatermark = ivNoWatermark;
  this.ivPremium = ivPremium;
  this.ivchk1 = ivchk1;
  this.ivchk3 = ivchk3;
  this.ivchk4 = ivchk4;
  this.linearLayout = linearLayout;
  this.llFeatureList = llFeatureList;
  this.premiumFeatureRV = premiumFeatureRV;
  this.seperator = seperator;
  this.textView5 = textView5;
  this.tvChoosePlan = tvChoosePlan;
  this.tvContinueWithAds = tvContinueWithAds;
  this.tvDesc = tvDesc;
  this.tvMonthly = tvMonthly;
  this.tvMonthlyPrice = tvMonthlyPrice;
  this.tvNote = tvNote;
  this.tvPerMonth = tvPerMonth;
  this.tvPerWeek = tvPerWeek;
  this.tvSkip = tvSkip;
  this.tvUnlimitedFeatures = tvUnlimitedFeatures;
  this.tvWeekly = tvWeekly;
  this.tvWeeklyPrice = tvWeeklyPrice;
  this.tvnoAds = tvnoAds;
}

/**
 * Gives the same result as inflate(inflater, null): no parent, no attachment, and a null binding
 * component.
 */
@NonNull
public static ActivityLatestPremiumBinding inflate(@NonNull LayoutInflater inflater) {
  DataBindingComponent component = DataBindingUtil.getDefaultComponent();
  return inflate(inflater, null);
}

/**
 * Always inflates without a parent and without attaching, whatever bindingComponent is passed.
 */
@Deprecated
@NonNull
public static ActivityLatestPremiumBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object bindingComponent) {
  // The cast assumes the library produces a subclass of this type for this layout id; if it does
  // not, a ClassCastException is thrown here.
  return (ActivityLatestPremiumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_latest_premium, null, false, bindingComponent);
}

/**
 * Delegates with a null binding component, keeping the caller's root and attachToRoot.
 */
@NonNull
public static ActivityLatestPremiumBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  DataBindingComponent component = DataBindingUtil.getDefaultComponent();
  return inflate(inflater, root, attachToRoot, null);
}

@Deprecated
@NonNull
public static ActivityLatestPremiumBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
  // Unlike the hand-written view binding style, attaching is left to inflateInternal, which
  // receives attachToRoot as given.
  return (ActivityLatestPremiumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_latest_premium, root, attachToRoot, bindingComponent);
}

/**
 * Wraps a view that is already inflated, which must be the root of an activity_latest_premium
 * layout, because that layout id is what the library uses to pick the binding.
 */
@NonNull
public static ActivityLatestPremiumBinding bind(@NonNull View view) {
  DataBindingComponent component = DataBindingUtil.getDefaultComponent();
  return bind(view, null);
}

@Deprecated
@NonNull
public static ActivityLatestPremiumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
  // Argument order differs from inflateInternal: the component comes first here, then the view,
  // then the layout id.
  return (ActivityLatestPremiumBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_latest_premium);
}
}
