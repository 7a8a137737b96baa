/*
 * Static helpers shared by the product tests: signing in through the real sign-in screen, opening
 * a detail screen with the app's own Intent, finding and clicking rows in whichever selection
 * sheet is showing, reading and pressing alert dialogs, and reading the wish-list heart state by
 * reflection. They keep no state of their own; shared state sits in the server and in the
 * singletons cleared by reset() and forgetSettings(). The dialog helpers go through ShadowDialog,
 * so they see only dialogs Robolectric has recorded.
 */
package jp.ralvivo.app.jobs.product;

import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.account.setting.login.SettingSignInActivity;
import jp.ralvivo.app.ui.product.detail.ProductDetailActivity;
import jp.ralvivo.app.ui.product.detail.ProductDetailFragment;
import jp.ralvivo.app.ui.product.detail.ProductDetailViewModel;

/** 商品まわりのテストの共通手順: 本物のログイン画面でログインし, 商品詳細を開き, 選択シートの行を押す. */
final class ProductJobs {

    /**
     * Only static helpers, so no instances.
     */
    private ProductJobs() {
    }

    /**
     * サーバーを見本データに戻し, 設定の単一インスタンス (前のテストのアプリの設定ファイルを
     * 掴んだまま残る) を捨てる. 前後のテストにログイン状態やカートの数を持ち越さないため.
     */
    static void reset() {
        AppTestSupport.startServer();
        forgetSettings();
    }

    static void forgetSettings() {
        AppTestSupport.forgetSingletons();
    }

    static void signIn(String email, String password) {
        // Uses the start Intent the login dialog uses, and fills the form as a user would.
        Activity activity = Robolectric.buildActivity(SettingSignInActivity.class,
                SettingSignInActivity.getStartActivityIntentFromLoginDialog(RuntimeEnvironment.getApplication())).setup().get();
        ((TextView) activity.findViewById(R.id.email_text)).setText(email);
        ((TextView) activity.findViewById(R.id.password_text)).setText(password);
        activity.findViewById(R.id.sign_in_button).performClick();
        // Sign-in counts as done when the screen finishes; if it stays open, waitFor's own limit
        // ends the test.
        waitFor("sign-in", activity::isFinishing);
    }

    /** アプリの作る Intent で商品詳細を開き, 在庫状態が出るまで待つ. */
    static FragmentActivity openDetail(String productId) {
        FragmentActivity activity = Robolectric.buildActivity(ProductDetailActivity.class,
                ProductDetailActivity.getStartActivityIntent(RuntimeEnvironment.getApplication(), productId, null))
                .setup().get();
        // 在庫状態が届くとカートのボタンが押せるようになる (見本の商品の最初の SKU は注文できる)
        waitFor("stock status", () -> activity.findViewById(R.id.addCartButton).isEnabled());
        return activity;
    }

    static String text(Activity activity, int id) {
        // Throws if the view is missing, unlike the null-returning helper in ProductDetailTest.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** いま出ている選択シート (recycler_view を持つダイアログ) で, 文字 label を含む行を押す. */
    static void pick(String label) {
        // Waits for a sheet, then looks it up again, since the lambda's result is only a boolean.
        waitFor("sheet", () -> sheetList() != null);
        RecyclerView list = sheetList();
        // Laid out at most 1920 px tall; only laid-out children are searched, so a row below that
        // height is not found and the test fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The match is on a TextView's whole text anywhere inside the row.
            if (contains(list.getChildAt(i), label)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        fail("no row " + label);
    }

    static RecyclerView sheetList() {
        // Shown dialogs include earlier ones, so isShowing skips any that have been dismissed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.recycler_view) != null) {
                return dialog.findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    static int rows() {
        // Callers wait for sheetList() first; with no sheet this would throw.
        return sheetList().getAdapter().getItemCount();
    }

    static boolean contains(View view, String label) {
        // Depth-first search: the match needs a TextView whose text equals label exactly, not one
        // that merely contains it.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 商品詳細のハートの状態 (ほしい物リストの読み込みが済んだもの) が on になるまで待つ. */
    static void waitHeart(FragmentActivity detail, boolean on) {
        waitFor("heart " + on, () -> {
            try {
                // The fragment is tagged with its full class name, not the simple name used
                // elsewhere.
                Object fragment = detail.getSupportFragmentManager().findFragmentByTag(ProductDetailFragment.class.getName());
                // Both fields are private, so renaming either makes this throw.
                Field model = ProductDetailFragment.class.getDeclaredField("mViewModel");
                model.setAccessible(true);
                ProductDetailViewModel viewModel = (ProductDetailViewModel) model.get(fragment);
                Field loading = ProductDetailViewModel.class.getDeclaredField("isLoadingWishList");
                loading.setAccessible(true);
                // Passes only when loading has finished, so a heart value read before the wish
                // list arrived cannot satisfy the wait.
                return !loading.getBoolean(viewModel) && viewModel.isHeartActive() == on;
            } catch (ReflectiveOperationException e) {
                // Wrapped in an unchecked exception because the lambda cannot throw checked ones.
                throw new IllegalStateException(e);
            }
        });
    }

    /** 最後に出た AlertDialog の本文. */
    static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        // Gives null when there is no dialog, no message view, or the dialog has been dismissed,
        // so callers compare with the expected string's equals.
        return message == null || !dialog.isShowing() ? null : message.getText().toString();
    }

    /**
     * which is a DialogInterface.BUTTON_* value; the latest dialog must be an AppCompat
     * AlertDialog.
     */
    static void pressAlert(int which) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    }
}
