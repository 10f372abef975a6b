/*
 * Plain holder for a country name, a premium flag and an int flag image; the no-argument
 * constructor keeps the defaults of an empty name, false and 0.
 */
package com.brabetra.shapeeditor.photoeditor.modal;

public class FifaKitModel {
    private String countryName ="";
    /**
     * A Boolean object, so the three-argument constructor or setPremium can store null, which
     * getPremium returns as is.
     */
    private Boolean isPremium=false;
    private int flagImg =0;

    public String getCountryName() {
        return countryName;
    }

    public int getFlagImg() {
        return flagImg;
    }

    public Boolean getPremium() {
        return isPremium;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setFlagImg(int flagImg) {
        this.flagImg = flagImg;
    }

    public void setPremium(Boolean premium) {
        isPremium = premium;
    }

    public FifaKitModel(String countryName, Boolean isPremium, int flagImg) {
        this.countryName = countryName;
        this.isPremium = isPremium;
        this.flagImg = flagImg;
    }
    public FifaKitModel(){

    }
}
