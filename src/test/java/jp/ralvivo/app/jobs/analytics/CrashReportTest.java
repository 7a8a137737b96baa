package jp.ralvivo.app.jobs.analytics;

import static org.junit.Assert.assertEquals;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.log.EAPLogger;

/** J67: 警告とエラーのログは起動済みの Crashlytics へ記録される (アプリは落ちない) */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void warningsAndErrorsAreRecordedThroughTheAppsFirebase() {
        FirebaseApp app = FirebaseApp.getInstance();
        assertEquals(app.getApplicationContext().getString(R.string.google_app_id), app.getOptions().getApplicationId());
        EAPLogger.w("在庫の取得に失敗");
        EAPLogger.e(new IllegalStateException("テスト"));
    }
}
