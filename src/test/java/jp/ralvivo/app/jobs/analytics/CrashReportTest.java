package jp.ralvivo.app.jobs.analytics;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.adapter.MainViewPagerAdapter;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.fragment.common.AlertDialogFragment;
import jp.ralvivo.app.ui.chat.main.ChatMainFragment;
import jp.ralvivo.app.ui.chat.top.ChatTopActivity;

/** J67: アプリがエラーとして記録するもの (チャットのリンクのプレビューが読めない) は Crashlytics のセッションに残る */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Before
    public void reset() {
        AppTestSupport.startServer();
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
    }

    @Test
    public void aLinkWhosePreviewFailsToLoadIsRecordedByCrashlytics() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(MyApplication.getInstance(), MainActivity.class)).setup().get();
        advance(1000);
        ((AHBottomNavigation) main.findViewById(R.id.tab_layout_navigation)).setCurrentItem(2);
        Fragment productTab = ((MainViewPagerAdapter) ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter()).getFragment(2);
        waitFor("chat icon", () -> productTab.getView().findViewById(R.id.menu_chat) != null);
        productTab.getView().findViewById(R.id.menu_chat).performClick();
        waitFor("chat top started", () -> shadowOf(main).peekNextStartedActivity() != null);
        ChatTopActivity chat = Robolectric.buildActivity(ChatTopActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // 開始 → 事前入力の開始 → 確認
        for (int i = 0; i < 2; i++) {
            waitFor("start button", () -> top(chat).getView() != null && top(chat).getView().findViewById(R.id.start_button) != null);
            top(chat).getView().findViewById(R.id.start_button).performClick();
            advance(100);
        }
        waitFor("confirm dialog", () -> chat.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG) != null);
        ((AlertDialog) ((AlertDialogFragment) chat.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG))
                .getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("chat established", () -> top(chat) instanceof ChatMainFragment && top(chat).getView() != null);

        // 画像へのリンクは HTML でないのでプレビューを読めず, アプリはそれをエラーとして記録する
        View page = top(chat).getView();
        ((EditText) page.findViewById(R.id.put_message_text)).setText(AppTestSupport.BASE + "web/img/og.png");
        page.findViewById(R.id.put_message_button).performClick();
        waitFor("crash report", () -> sessionEvents(main.getFilesDir().toPath()).contains("UnsupportedMimeTypeException"));
    }

    private static Fragment top(ChatTopActivity chat) {
        return chat.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Crashlytics がアプリの filesDir の下に書くセッションのイベントファイルの中身. */
    private static String sessionEvents(Path filesDir) {
        try (Stream<Path> files = Files.walk(filesDir)) {
            StringBuilder all = new StringBuilder();
            for (Path f : (Iterable<Path>) files.filter(p -> p.getFileName().toString().startsWith("event"))::iterator) {
                all.append(Files.readString(f));
            }
            return all.toString();
        } catch (IOException | UncheckedIOException writing) {
            return "";
        }
    }
}
