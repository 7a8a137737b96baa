package com.fitanalytics.webwidget;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the FitAnalytics web widget (not served by any registry here): the
 * settings a widget is created with, kept as given.
 */
public class WidgetOptions {

    private String mLanguage;
    private String mShopCountry;
    private String mUserId;
    private boolean mCartEnabled;
    private List<ManufacturedSize> mManufacturedSizes = new ArrayList<>();

    public WidgetOptions setLanguage(String language) {
        mLanguage = language;
        return this;
    }

    public WidgetOptions setShopCountry(String shopCountry) {
        mShopCountry = shopCountry;
        return this;
    }

    public WidgetOptions setUserId(String userId) {
        mUserId = userId;
        return this;
    }

    public WidgetOptions setCartEnabled(boolean cartEnabled) {
        mCartEnabled = cartEnabled;
        return this;
    }

    public WidgetOptions setManufacturedSizes(List<ManufacturedSize> manufacturedSizes) {
        mManufacturedSizes = new ArrayList<>(manufacturedSizes);
        return this;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getShopCountry() {
        return mShopCountry;
    }

    public String getUserId() {
        return mUserId;
    }

    public boolean isCartEnabled() {
        return mCartEnabled;
    }

    public List<ManufacturedSize> getManufacturedSizes() {
        return mManufacturedSizes;
    }
}
