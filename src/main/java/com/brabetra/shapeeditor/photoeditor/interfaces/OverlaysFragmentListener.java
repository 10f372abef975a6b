/*
 * Declares fourteen no-argument callbacks, one per overlay or sticker category; which method is
 * called is the only signal of the category picked.
 */
package com.brabetra.shapeeditor.photoeditor.interfaces;

public interface OverlaysFragmentListener {
    void onFitness();

    void onHalloween();

    void onEmoticons();

    void onGeometry();

    void onNative();

    void onGlassesSticky();

    void onCrownSticky();

    void onMeowSticky();

    void onAngleSticky();

    void onCapsSticky();

    void onHairSticky();

    void onFemaleHair();

    void onBeardSticky();

    void onSixPacksSticky();

}
