/*
 * Signs in as a member, then signs out, and checks the contact key and paid attribute held by the
 * Marketing Cloud SDK's registration. registration() asks the SDK for its RegistrationManager
 * through requestSdk. It collects the result in a one-element array, because a lambda can only
 * assign into an effectively final variable. It returns null if the callback has not run by the
 * time requestSdk returns.
 */
package jp.ralvivo.app.jobs.analytics;

import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.salesforce.marketingcloud.MarketingCloudSdk;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.jobs.account.AccountTabs;

/** Marketing Cloud への端末・会員の登録 (ログイン画面からのサインインでバーコード, 設定からのサインアウトで乱数のキー) */
@RunWith(RobolectricTestRunner.class)
public class MarketingRegistrationTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
    }

    @Test
    public void signInUsesTheBarcodeAndSignOutARandomKey() {
        MainActivity main = AccountTabs.asMember();
        // The member's barcode becomes the contact key; registration follows the sign-in, so it is
        // polled.
        waitFor("contact key", () -> "2900000000011".equals(registration().getContactKey()));
        // The paid attribute carries the same barcode, looked up under the attribute name from
        // resources.
        assertEquals("2900000000011", registration().getAttributes()
                .get(ResourceUtils.getString(R.string.mc_sdk_attribute_paid)));

        AccountTabs.signOut(main);
        // After sign-out the key only has to differ from the barcode and be non-null; the random
        // value itself is not checked.
        waitFor("new key", () -> !"2900000000011".equals(registration().getContactKey()));
        assertNotEquals(null, registration().getContactKey());
        // Signing out removes the paid attribute altogether.
        assertNull(registration().getAttributes().get(ResourceUtils.getString(R.string.mc_sdk_attribute_paid)));
    }

    private static com.salesforce.marketingcloud.registration.RegistrationManager registration() {
        com.salesforce.marketingcloud.registration.RegistrationManager[] out = new com.salesforce.marketingcloud.registration.RegistrationManager[1];
        MarketingCloudSdk.requestSdk(sdk -> out[0] = sdk.getRegistrationManager());
        return out[0];
    }
}
