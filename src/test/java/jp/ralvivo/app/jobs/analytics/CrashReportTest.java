/*
 * Sends a chat message whose link points at an image. It then waits until Crashlytics has written
 * an event file that mentions UnsupportedMimeTypeException. sessionEvents walks the application's
 * files directory and joins the text of every file whose name starts with event. If reading fails
 * it returns an empty string, so waitFor simply polls again.
 */
package jp.ralvivo.app.jobs.analytics;

import static jp.ralvivo.app.AppTestSupport.waitFor;

import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.jobs.chat.ChatJobTest;

/** アプリがエラーとして記録するもの (チャットのリンクのプレビューが読めない) は Crashlytics のセッションに残る */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Before
    public void reset() {
        AppTestSupport.startServer();
        // Marks the app as already launched before the chat screen is opened.
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
    }

    @Test
    public void aLinkWhosePreviewFailsToLoadIsRecordedByCrashlytics() {
        View page = ChatJobTest.liveChat();
        // 画像へのリンクは HTML でないのでプレビューを読めず, アプリはそれをエラーとして記録する
        ((EditText) page.findViewById(R.id.put_message_text)).setText(AppTestSupport.BASE + "web/img/og.png");
        page.findViewById(R.id.put_message_button).performClick();
        waitFor("crash report", () -> sessionEvents(MyApplication.getInstance().getFilesDir().toPath()).contains("UnsupportedMimeTypeException"));
    }

    /** Crashlytics がアプリの filesDir の下に書くセッションのイベントファイルの中身. */
    private static String sessionEvents(Path filesDir) {
        try (Stream<Path> files = Files.walk(filesDir)) {
            StringBuilder all = new StringBuilder();
            // Adapting the stream to an Iterable through a method reference lets Files.readString
            // throw IOException inside a plain for loop, which a forEach lambda would not allow.
            for (Path f : (Iterable<Path>) files.filter(p -> p.getFileName().toString().startsWith("event"))::iterator) {
                all.append(Files.readString(f));
            }
            return all.toString();
        } catch (IOException | UncheckedIOException writing) {
            return "";
        }
    }
}
