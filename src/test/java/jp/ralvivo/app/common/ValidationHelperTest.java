/*
 * Checks ValidationHelper under Robolectric with a plain Application. A password that meets every
 * rule passes all five patterns, and each pattern rejects a sample that breaks the rule it checks.
 * The email check accepts a full address and rejects an incomplete one or null.
 */
package jp.ralvivo.app.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidationHelperTest {

    @Test
    public void passwordPatternsEachCheckOneRule() {
        // Eight characters with upper case, lower case, a digit and a symbol; together with the
        // seven-character case below, this puts the lower length bound at eight.
        String good = "Abcdef1!";
        for (String p : new String[]{ValidationHelper.PASSWORD_PATTERN_1, ValidationHelper.PASSWORD_PATTERN_2,
                ValidationHelper.PASSWORD_PATTERN_3, ValidationHelper.PASSWORD_PATTERN_4, ValidationHelper.PASSWORD_PATTERN_5}) {
            assertTrue(p, ValidationHelper.isValidPassword(good, p));
        }
        assertFalse("7 characters", ValidationHelper.isValidPassword("Abcde1!", ValidationHelper.PASSWORD_PATTERN_1));
        // Twenty-three characters are rejected while eight pass, so the upper bound lies between
        // eight and twenty-two.
        assertFalse("23 characters", ValidationHelper.isValidPassword("Abcdefghijklmnopqrstu1!", ValidationHelper.PASSWORD_PATTERN_1));
        assertFalse("not allowed character", ValidationHelper.isValidPassword("Abcdef1!あ", ValidationHelper.PASSWORD_PATTERN_1));
        assertFalse("no lower case", ValidationHelper.isValidPassword("ABCDEF1!", ValidationHelper.PASSWORD_PATTERN_2));
        assertFalse("no upper case", ValidationHelper.isValidPassword("abcdef1!", ValidationHelper.PASSWORD_PATTERN_3));
        assertFalse("no symbol", ValidationHelper.isValidPassword("Abcdefg1", ValidationHelper.PASSWORD_PATTERN_4));
        assertFalse("no digit", ValidationHelper.isValidPassword("Abcdefg!", ValidationHelper.PASSWORD_PATTERN_5));
        // The empty string fails the lower-case pattern, so a pattern cannot pass just because
        // nothing breaks it.
        assertFalse("empty", ValidationHelper.isValidPassword("", ValidationHelper.PASSWORD_PATTERN_2));
    }

    @Test
    public void emailNeedsAnAddressForm() {
        assertTrue(ValidationHelper.isValidEmail("user@example.com"));
        assertFalse(ValidationHelper.isValidEmail("user@"));
        // null returns false instead of throwing.
        assertFalse(ValidationHelper.isValidEmail(null));
    }
}
