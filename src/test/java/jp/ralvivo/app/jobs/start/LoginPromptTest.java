/*
 * A guest taps the cart on the third tab and gets a sign-in prompt titled カート, shown as a
 * DialogFragment tagged "AccountFragment" on the activity. Pressing sign in starts
 * SettingSignInActivity. Once RESULT_OK is fed back for that intent, MainActivity must go on to
 * ProductBasketListActivity. The order of steps matters: sign-in resources must be present before
 * the screen is built, and the result must be delivered for the same intent that was started.
 */
package jp.ralvivo.app.jobs.start;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.adapter.MainViewPagerAdapter;
import jp.ralvivo.app.common.ConfigurationsManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.account.setting.login.SettingSignInActivity;
import jp.ralvivo.app.ui.product.basket.ProductBasketListActivity;

/** ゲストが会員向けの操作 (カート) をするとログインを勧め, ログイン後に続ける */
@RunWith(RobolectricTestRunner.class)
public class LoginPromptTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
    }

    @Test
    public void guestTappingTheCartIsAskedToSignInAndThenSeesTheBasket() {
        // 起動時に読む CMS 設定の, 機能ごとの案内 (sign_in_resources)
        waitFor("sign-in resources", ConfigurationsManager::aleardyExistsSignInResource);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(600);
        AHBottomNavigation navigation = main.findViewById(R.id.tab_layout_navigation);
        navigation.getViewAtPosition(2).performClick();
        advance(600);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The page's view exists only after the tab switch has run, which is why the clock was
        // advanced before this line.
        View productTab = ((MainViewPagerAdapter) pager.getAdapter()).getFragment(2).getView();
        productTab.findViewById(R.id.menu_cart).performClick();
        advance(100);

        // The prompt is added to the activity's own fragment manager, not to a tab's child
        // manager.
        DialogFragment prompt = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AccountFragment");
        assertNotNull(prompt);
        TextView title = prompt.getView().findViewById(R.id.title);
        assertEquals("カート", title.getText().toString());

        prompt.getView().findViewById(R.id.sign_in).performClick();
        // Reading the started intent also takes it off the queue. The check after the result
        // therefore sees only the activity started next.
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingSignInActivity.class.getName(), signIn.getComponent().getClassName());
        // The result is matched to the started intent, so MainActivity gets it with the same
        // request code it used for sign-in.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        advance(100);
        assertEquals(ProductBasketListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
