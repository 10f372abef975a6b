package com.brabetra.shapeeditor.photoeditor.photoeditor;

/**
 * How PhotoEditor.saveAsFile writes the picture: with a transparent background (kept by writing
 * PNG) or on white, and whether the added views are removed afterwards.
 */
public class SaveSettings {
    private final boolean transparencyEnabled;
    private final boolean clearViewsEnabled;

    private SaveSettings(Builder builder) {
        this.transparencyEnabled = builder.transparencyEnabled;
        this.clearViewsEnabled = builder.clearViewsEnabled;
    }

    public boolean isTransparencyEnabled() {
        return transparencyEnabled;
    }

    public boolean isClearViewsEnabled() {
        return clearViewsEnabled;
    }

    public static class Builder {
        private boolean transparencyEnabled = true;
        private boolean clearViewsEnabled = true;

        public Builder setTransparencyEnabled(boolean transparencyEnabled) {
            this.transparencyEnabled = transparencyEnabled;
            return this;
        }

        public Builder setClearViewsEnabled(boolean clearViewsEnabled) {
            this.clearViewsEnabled = clearViewsEnabled;
            return this;
        }

        public SaveSettings build() {
            return new SaveSettings(this);
        }
    }
}
