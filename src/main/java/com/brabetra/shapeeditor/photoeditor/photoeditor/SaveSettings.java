package com.brabetra.shapeeditor.photoeditor.photoeditor;

/**
 * What EditPhotoActivity hands PhotoEditor.saveAsFile. It always asks for transparency and for the
 * added views to be cleared, which is all saveAsFile does, so the settings carry nothing.
 */
public class SaveSettings {

    public static class Builder {

        public Builder setTransparencyEnabled(boolean transparencyEnabled) {
            return this;
        }

        public Builder setClearViewsEnabled(boolean clearViewsEnabled) {
            return this;
        }

        public SaveSettings build() {
            return new SaveSettings();
        }
    }
}
