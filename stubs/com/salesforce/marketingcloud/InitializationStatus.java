package com.salesforce.marketingcloud;

/**
 * Stand-in for the Marketing Cloud SDK (not served by any registry here): the
 * outcome of init.
 */
public class InitializationStatus {

    private final Status mStatus;

    InitializationStatus(Status status) {
        mStatus = status;
    }

    public Status status() {
        return mStatus;
    }

    public enum Status {
        SUCCESS,
        FAILED
    }
}
