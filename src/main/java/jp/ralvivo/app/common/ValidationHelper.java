/*
 * Validates an email with the platform's email address pattern, and a password against one regex
 * per call. Null or empty input fails both checks.
 */
package jp.ralvivo.app.common;

import android.text.TextUtils;
import android.util.Patterns;

public class ValidationHelper {

    /**
     * String.matches requires the whole input to match. Pattern 1 therefore allows only 8 to 22
     * characters from letters, digits and the listed symbols. Patterns 2 to 5 each require at
     * least one lowercase letter, uppercase letter, listed symbol or digit.
     */
    public static final String PASSWORD_PATTERN_1 = "^[0-9A-Za-z!@#$%^&*/()\\[\\]\\{}=?.,\\-_|+~`<>;:\"\\\\']{8,22}";
    public static final String PASSWORD_PATTERN_2 = "^(?=.*[a-z]).{1,}";
    public static final String PASSWORD_PATTERN_3 = "^(?=.*[A-Z]).{1,}";
    public static final String PASSWORD_PATTERN_4 = "^(?=.*[!@#$%^&*/()\\[\\]\\{}=?.,\\-_|+~`<>;:\"\\\\']).{1,}";
    public static final String PASSWORD_PATTERN_5 = "^(?=.*[0-9]).{1,}";
    
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isValidPassword(CharSequence target, String pattern) {
        return !TextUtils.isEmpty(target) && target.toString().matches(pattern);
    }

}
