package com.fitanalytics.webwidget;

/**
 * Stand-in for the FitAnalytics web widget (not served by any registry here): one size
 * of the product and whether it can be had.
 */
public class ManufacturedSize {

    private final String mName;
    private final boolean mAvailable;

    public ManufacturedSize(String name, boolean available) {
        mName = name;
        mAvailable = available;
    }

    public String getName() {
        return mName;
    }

    public boolean isAvailable() {
        return mAvailable;
    }
}
