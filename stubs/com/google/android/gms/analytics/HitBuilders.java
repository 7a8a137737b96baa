package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics v4 (its implementation is not served here): builders of the hits
 * that a {@link Tracker} sends, each a map of "&"-prefixed field names to values, as the callers
 * set them ("&cd" is the screen name).
 */
public class HitBuilders {

    /** 共通のフィールド。build は呼ぶたびに新しい map を返す。 */
    public static class HitBuilder<T extends HitBuilder> {

        private final Map<String, String> mFields = new HashMap<>();

        @SuppressWarnings("unchecked")
        public T set(String name, String value) {
            mFields.put(name, value);
            return (T) this;
        }

        /** この hit で新しいセッションを始める */
        public T setNewSession() {
            return set("&sc", "start");
        }

        /** カスタムディメンション（index は 1 から） */
        public T setCustomDimension(int index, String value) {
            return set("&cd" + index, value);
        }

        public Map<String, String> build() {
            return new HashMap<>(mFields);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {

        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {

        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }
    }
}
