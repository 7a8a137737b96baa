/*
 * Genders that Gson reads from the strings "1" and "2", and that convert to and from those same
 * numbers as ints.
 */
package jp.ralvivo.app.type;

import com.google.gson.annotations.SerializedName;

public enum GenderType {
    @SerializedName("1")
    MALE(1),
    @SerializedName("2")
    FEMALE(2);

    private int value;

    GenderType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any value other than 1 or 2, for example 0.
     */
    public static GenderType getGenderType(final int value) {
        for (GenderType genderType : GenderType.values()) {
            if (genderType.value == value) {
                return genderType;
            }
        }
        return null;
    }

    public int getInt() {
        return this.value;
    }
}
