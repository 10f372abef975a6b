/*
 * Shows a two-state Male/Female switch above two horizontally scrolling rows and forwards taps on
 * eight category tiles to an OverlaysFragmentListener. onCreateView adds both labels to the switch
 * and picks which label comes first and which row is visible. It checks Utils.EditType first, then
 * Utils.ShowMALEorFEMALE, and otherwise falls back to a female setup. Later switch changes arrive
 * in onStateSelected, which swaps the visible row by the selected label's text. Each tile tap logs
 * an analytics event and then calls one listener method; the listener comes from setListener or
 * else from the hosting activity.
 */
package com.brabetra.shapeeditor.photoeditor.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.davidmiguel.multistateswitch.MultiStateSwitch;
import com.davidmiguel.multistateswitch.State;
import com.davidmiguel.multistateswitch.StateListener;
import com.davidmiguel.multistateswitch.StateStyle;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.photoeditor.interfaces.OverlaysFragmentListener;
import com.brabetra.shapeeditor.util.Utils;

public class OverlaysFragment extends Fragment implements View.OnClickListener, StateListener {

    public MultiStateSwitch stateSwitch;
    /**
     * After onCreateView and after each handled switch change, exactly one of these two rows is
     * visible, because every branch sets both of them.
     */
    public HorizontalScrollView femaleLayout;
    public HorizontalScrollView maleLayout;

    public LinearLayout icPhrases, icFood, icLove, icChristmas, icSayings, icWinter, icTravel, icMotivation;

    /**
     * Read on every tap in onClick; filled either by setListener or by the activity fallback in
     * onCreateView.
     */
    public OverlaysFragmentListener listener;
    private final String TAG = "OverlaysFragment";

    /**
     * Call this before the view is created to skip the activity fallback, whose cast throws
     * ClassCastException when the hosting activity does not implement OverlaysFragmentListener. A
     * listener set later replaces whichever one is held.
     */
    public void setListener(OverlaysFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_image_overlays, container, false);
        AnalyticsManager.getInstance().sendAnalytics("fragment_open", TAG);
        // A panel the FragmentManager recreates is handed no listener; the editor hosting it is the one.
        if (listener == null) listener = (OverlaysFragmentListener) getActivity();

        stateSwitch = rootView.findViewById(R.id.maleFemaleSwitch);
        femaleLayout = rootView.findViewById(R.id.femaleLayout);
        maleLayout = rootView.findViewById(R.id.maleLayout);

        // EditType takes precedence over ShowMALEorFEMALE, and the label added first takes the
        // first position in the switch. Female always gets the same color and Male the other, so
        // only the order and the visible row differ between branches. Example: EditType
        // "maleStylesEdit" adds Male then Female and shows maleLayout. Values matching none of the
        // four tests reach the last branch, which repeats the female setup.
        if (Utils.EditType.equals("femaleStylesEdit")) {

            stateSwitch.addStateFromString("Female", new StateStyle(null, null, null, Color.parseColor("#7654F8"), null, null, null, null, null, null, null));
            stateSwitch.addStateFromString("Male", new StateStyle(null, null, null, Color.parseColor("#F24042"), null, null, null, null, null, null, null));

            femaleLayout.setVisibility(View.VISIBLE);
            maleLayout.setVisibility(View.GONE);
        } else if (Utils.EditType.equals("maleStylesEdit")) {

            stateSwitch.addStateFromString("Male", new StateStyle(null, null, null, Color.parseColor("#F24042"), null, null, null, null, null, null, null));
            stateSwitch.addStateFromString("Female", new StateStyle(null, null, null, Color.parseColor("#7654F8"), null, null, null, null, null, null, null));

            femaleLayout.setVisibility(View.GONE);
            maleLayout.setVisibility(View.VISIBLE);
        } else if (Utils.ShowMALEorFEMALE.equals("male")) {

            stateSwitch.addStateFromString("Male", new StateStyle(null, null, null, Color.parseColor("#F24042"), null, null, null, null, null, null, null));
            stateSwitch.addStateFromString("Female", new StateStyle(null, null, null, Color.parseColor("#7654F8"), null, null, null, null, null, null, null));

            femaleLayout.setVisibility(View.GONE);
            maleLayout.setVisibility(View.VISIBLE);

        } else if (Utils.ShowMALEorFEMALE.equals("female")) {

            stateSwitch.addStateFromString("Female", new StateStyle(null, null, null, Color.parseColor("#7654F8"), null, null, null, null, null, null, null));
            stateSwitch.addStateFromString("Male", new StateStyle(null, null, null, Color.parseColor("#F24042"), null, null, null, null, null, null, null));

            femaleLayout.setVisibility(View.VISIBLE);
            maleLayout.setVisibility(View.GONE);
        } else {
            stateSwitch.addStateFromString("Female", new StateStyle(null, null, null, Color.parseColor("#7654F8"), null, null, null, null, null, null, null));
            stateSwitch.addStateFromString("Male", new StateStyle(null, null, null, Color.parseColor("#F24042"), null, null, null, null, null, null, null));

            femaleLayout.setVisibility(View.VISIBLE);
            maleLayout.setVisibility(View.GONE);
        }
        // register this fragment as a state listener of the switch
        stateSwitch.addStateListener(this);

        icPhrases = rootView.findViewById(R.id.ic_phrases);
        icFood = rootView.findViewById(R.id.ic_food);
        icLove = rootView.findViewById(R.id.ic_love);
        icChristmas = rootView.findViewById(R.id.ic_christmas);
        icSayings = rootView.findViewById(R.id.ic_sayings);
        icWinter = rootView.findViewById(R.id.ic_winter);
        icTravel = rootView.findViewById(R.id.ic_travel);
        icMotivation = rootView.findViewById(R.id.ic_motivation);

        // All eight tiles share this fragment as their click listener, and onClick tells them
        // apart by view id.
        icPhrases.setOnClickListener(this);
        icFood.setOnClickListener(this);
        icLove.setOnClickListener(this);
        icChristmas.setOnClickListener(this);
        icSayings.setOnClickListener(this);
        icWinter.setOnClickListener(this);
        icTravel.setOnClickListener(this);
        icMotivation.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onCreateView can run more than once for one instance when its view is rebuilt, while
        // onDestroy runs once, so a single close event can follow several open events.
        AnalyticsManager.getInstance().sendAnalytics("fragment_close", TAG);
    }

    @Override
    public void onStateSelected(int stateIndex, State state) {
        // This event is sent for every selection, whichever label was picked.
        AnalyticsManager.getInstance().sendAnalytics("female_style" + TAG, "opened");

        // This matches on the exact text passed to addStateFromString, so both strings must stay
        // identical to those. A state with any other text leaves both rows as they were.
        if(state.getText().equals("Female")){
            femaleLayout.setVisibility(View.VISIBLE);
            maleLayout.setVisibility(View.GONE);
        }
        else if(state.getText().equals("Male")){
            femaleLayout.setVisibility(View.GONE);
            maleLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks after a null listener is set are dropped with no analytics event.
        if (listener != null) {
            // Each tile id maps to exactly one listener method, and its analytics event is sent
            // before that call. A view with any other id matches no case and does nothing.
            switch (view.getId()) {
                case R.id.ic_phrases:
                    AnalyticsManager.getInstance().sendAnalytics("btn_phrases" + TAG, "clicked");
                    listener.onMeowSticky();
                    break;
                case R.id.ic_food:
                    AnalyticsManager.getInstance().sendAnalytics("btn_food" + TAG, "clicked");
                    listener.onCapsSticky();
                    break;

                case R.id.ic_love:
                    AnalyticsManager.getInstance().sendAnalytics("btn_love" + TAG, "clicked");
                    listener.onFemaleHair();
                    break;

                case R.id.ic_christmas:
                    AnalyticsManager.getInstance().sendAnalytics("btn_christmas" + TAG, "clicked");
                    listener.onHairSticky();
                    break;

                case R.id.ic_sayings:
                    AnalyticsManager.getInstance().sendAnalytics("btn_sayings" + TAG, "clicked");
                    listener.onSixPacksSticky();
                    break;

                case R.id.ic_winter:
                    AnalyticsManager.getInstance().sendAnalytics("btn_winter" + TAG, "clicked");
                    listener.onBeardSticky();
                    break;

                case R.id.ic_travel:
                    AnalyticsManager.getInstance().sendAnalytics("btn_travel" + TAG, "clicked");
                    listener.onCrownSticky();
                    break;

                case R.id.ic_motivation:
                    AnalyticsManager.getInstance().sendAnalytics("btn_motivation" + TAG, "clicked");
                    listener.onAngleSticky();
                    break;

            }

        }
    }
}
