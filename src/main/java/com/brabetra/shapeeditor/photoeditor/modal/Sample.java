/*
 * Wraps a single int image value, 0 unless given through the constructor or setter.
 */
package com.brabetra.shapeeditor.photoeditor.modal;

public class Sample {
    private int imgSample;

    public Sample(int imgSample) {
        this.imgSample = imgSample;
    }

    public Sample() {
    }

    public int getImgSample() {
        return imgSample;
    }

    public void setImgSample(int imgSample) {
        this.imgSample = imgSample;
    }
}
