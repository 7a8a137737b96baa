package com.salesforce.marketingcloud.registration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Marketing Cloud SDK (not served by any registry here): the
 * device's registration, a contact key and named attributes, kept in memory. An editor gathers
 * changes and applies them together on commit.
 */
public class RegistrationManager {

    private String mContactKey;
    private final Map<String, String> mAttributes = new HashMap<>();

    public synchronized String getContactKey() {
        return mContactKey;
    }

    public synchronized Map<String, String> getAttributes() {
        return new HashMap<>(mAttributes);
    }

    public Editor edit() {
        return new Editor();
    }

    public class Editor {
        private boolean mContactKeySet;
        private String mNewContactKey;
        private final Map<String, String> mSet = new HashMap<>();
        private final Set<String> mCleared = new HashSet<>();

        public Editor setContactKey(String contactKey) {
            mContactKeySet = true;
            mNewContactKey = contactKey;
            return this;
        }

        public Editor setAttribute(String key, String value) {
            mCleared.remove(key);
            mSet.put(key, value);
            return this;
        }

        public Editor clearAttribute(String key) {
            mSet.remove(key);
            mCleared.add(key);
            return this;
        }

        public boolean commit() {
            synchronized (RegistrationManager.this) {
                if (mContactKeySet) {
                    mContactKey = mNewContactKey;
                }
                mAttributes.keySet().removeAll(mCleared);
                mAttributes.putAll(mSet);
            }
            return true;
        }
    }
}
