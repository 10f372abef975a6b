/*
 * Hosts four tuning panels for brightness, contrast, hue and saturation, showing one at a time in
 * the tuneFrameLayout container through the child FragmentManager, and passes each panel's chosen
 * value to a single TuneFragmentListener. onCreateView binds the four tab views, resolves the
 * listener, wires the tab clicks and shows the brightness panel first. A tab click restyles all
 * four tabs and swaps in a fresh panel whose callback is bound to the listener. Only brightness is
 * shifted on the way out; the other three values pass through unchanged.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.tuneimage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.manager.AnalyticsManager;

public class TuneFragment extends Fragment {
   /**
    * Receives every value forwarded from the child panels; it must be non-null by the time a panel
    * reports, because each forwarding callback calls it without a check.
    */
   public TuneFragmentListener listener;

    private final String TAG = "TuneFragment";
    /**
     * Tab views and their labels, bound in onCreateView and null until then; the selection methods
     * restyle them.
     */
    public LinearLayout brightness, constrast, hue, saturation;
    public TextView brightnessTxt, contrastTxt, hueTxt, saturationTxt;
    public ViewPager viewPagerTune;
    public TabLayout tabLayoutTune;

    /**
     * Contract for the receiver of tuning values; each method takes one adjustment as an int, with
     * brightness already shifted down by 50.
     */
    public interface TuneFragmentListener {

        void onBrightnessChosse(int brightness);

        void onConstrastChosse(int constrast);

        void onSaturationChosse(int saturation);

        void onHueChosee(int hue);
    }

    /**
     * May be called before the view is created; onCreateView keeps a listener set here and falls
     * back to the activity only when none was given.
     */
    public void setTuneFragmentListener(TuneFragmentListener listener) {
        this.listener = listener;
    }

    public TuneFragment() {
        // Required empty public constructor
    }

    /**
     * Runs each time the view is created, so the analytics event, the click wiring and the
     * brightness panel load repeat with it. If no listener was set, the hosting activity must
     * implement TuneFragmentListener, or the cast throws ClassCastException.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AnalyticsManager.getInstance().sendAnalytics("fragment_open",TAG);
        View view = inflater.inflate(R.layout.fragment_image_tune, container, false);
        brightness = view.findViewById(R.id.brightness);
        constrast = view.findViewById(R.id.constrast);
        hue = view.findViewById(R.id.hue);
        saturation = view.findViewById(R.id.saturation);
        brightnessTxt = view.findViewById(R.id.brightnessTxt);
        contrastTxt = view.findViewById(R.id.constrastTxt);
        hueTxt = view.findViewById(R.id.hueTxt);
        saturationTxt = view.findViewById(R.id.saturationTxt);
        // A panel the FragmentManager recreates is handed no listener; the editor hosting it is the one.
        if (listener == null) listener = (TuneFragmentListener) getActivity();
        // Wiring comes after the views are bound because each handler uses them; the brightness
        // panel is then loaded as the starting panel.
        onCLickListeners();
        loadBrightnessFragment();
        return view;
    }
    /**
     * Every tab handler keeps the same order: log the click, restyle the tabs, then replace the
     * panel, so the highlight and the shown panel change together.
     */
    private void onCLickListeners() {
        brightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "tv_brightness" + TAG);
                brightnessSelected();
                loadBrightnessFragment();
            }
        });
        constrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "tv_contrast" + TAG);
                contrastSelected();
                loadContrastFragment();
            }
        });
        hue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "tv_hue" + TAG);
                hueSelected();
                loadHueFragment();
            }
        });
        saturation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "tv_saturation" + TAG);
                saturationSelected();
                loadSaturationFragment();
            }
        });
    }


    /**
     * Each of the four selection methods sets all four tabs, giving the chosen one the
     * stic_selected_tb background and its text color and the rest stic_tab_bg and the other color,
     * so the result never depends on which tab was selected before.
     */
    private void brightnessSelected() {
        brightness.setBackgroundResource(R.drawable.stic_selected_tb);
        brightnessTxt.setTextColor(Color.parseColor("#F8F9FC"));
        constrast.setBackgroundResource(R.drawable.stic_tab_bg);
        contrastTxt.setTextColor(Color.parseColor("#A4AABA"));
        hue.setBackgroundResource(R.drawable.stic_tab_bg);
        hueTxt.setTextColor(Color.parseColor("#A4AABA"));
        saturation.setBackgroundResource(R.drawable.stic_tab_bg);
        saturationTxt.setTextColor(Color.parseColor("#A4AABA"));
    }

    private void contrastSelected() {
        brightness.setBackgroundResource(R.drawable.stic_tab_bg);
        brightnessTxt.setTextColor(Color.parseColor("#A4AABA"));
        constrast.setBackgroundResource(R.drawable.stic_selected_tb);
        contrastTxt.setTextColor(Color.parseColor("#F8F9FC"));
        hue.setBackgroundResource(R.drawable.stic_tab_bg);
        hueTxt.setTextColor(Color.parseColor("#A4AABA"));
        saturation.setBackgroundResource(R.drawable.stic_tab_bg);
        saturationTxt.setTextColor(Color.parseColor("#A4AABA"));
    }

    private void hueSelected() {
        brightness.setBackgroundResource(R.drawable.stic_tab_bg);
        brightnessTxt.setTextColor(Color.parseColor("#A4AABA"));
        constrast.setBackgroundResource(R.drawable.stic_tab_bg);
        contrastTxt.setTextColor(Color.parseColor("#A4AABA"));
        hue.setBackgroundResource(R.drawable.stic_selected_tb);
        hueTxt.setTextColor(Color.parseColor("#F8F9FC"));
        saturation.setBackgroundResource(R.drawable.stic_tab_bg);
        saturationTxt.setTextColor(Color.parseColor("#A4AABA"));

    }

    private void saturationSelected() {
        brightness.setBackgroundResource(R.drawable.stic_tab_bg);
        brightnessTxt.setTextColor(Color.parseColor("#A4AABA"));
        constrast.setBackgroundResource(R.drawable.stic_tab_bg);
        contrastTxt.setTextColor(Color.parseColor("#A4AABA"));
        hue.setBackgroundResource(R.drawable.stic_tab_bg);
        hueTxt.setTextColor(Color.parseColor("#A4AABA"));
        saturation.setBackgroundResource(R.drawable.stic_selected_tb);
        saturationTxt.setTextColor(Color.parseColor("#F8F9FC"));

    }

    /**
     * Each load method builds a new panel instance and replaces whatever sits in tuneFrameLayout,
     * so this class keeps nothing from the previous panel; commit schedules the replace rather
     * than running it at once, and the callback is attached to the new instance directly.
     */
    private void loadBrightnessFragment() {
        BrightnessFragment brightnessFragment = new BrightnessFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.tuneFrameLayout, brightnessFragment);
        fragmentTransaction.commit();
        brightnessFragment.setBrightnessListener(new BrightnessFragment.BrightnessFragmentListener() {
            @Override
            public void onBrightnessChoose(int brightness) {

                // Centers brightness on zero before forwarding: a reported 50 becomes 0, 80
                // becomes 30 and 20 becomes -30.
                listener.onBrightnessChosse(brightness - 50);
            }
        });
    }

    /**
     * Same steps as the brightness panel, but the contrast value is forwarded as reported, with no
     * offset, as are hue and saturation below.
     */
    private void loadContrastFragment() {
        ContrastFragment contrastFragment = new ContrastFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.tuneFrameLayout, contrastFragment);
        fragmentTransaction.commit();
        contrastFragment.setConstrastListener(new ContrastFragment.ConstrastFragmentListener() {
            @Override
            public void onConstrastChoose(int constrast) {
                listener.onConstrastChosse(constrast);

            }
        });

    }

    private void loadHueFragment() {
        HueFragment hueFragment = new HueFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.tuneFrameLayout, hueFragment);
        fragmentTransaction.commit();
        hueFragment.setHueListener(new HueFragment.HueFragmentListener() {
            @Override
            public void onHueChoose(int hue) {
                listener.onHueChosee(hue);
            }
        });

    }

    private void loadSaturationFragment() {
        SaturationFragment saturationFragment = new SaturationFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.tuneFrameLayout, saturationFragment);
        fragmentTransaction.commit();
        saturationFragment.setSaturationListener(new SaturationFragment.SaturationFragmentListener() {
            @Override
            public void onSaturationChoose(int saturation) {
                listener.onSaturationChosse(saturation);
            }
        });

    }

    /**
     * Hands ViewModel factories an empty extras set instead of the default one, so no application,
     * fragment arguments or saved-state owner reach a factory through this fragment.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Pairs with the fragment_open event from onCreateView; close is logged once per instance,
     * while open is logged on every view creation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsManager.getInstance().sendAnalytics("fragment_close",TAG);
    }
}
