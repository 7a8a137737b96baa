package jp.ralvivo.app;

import com.google.firebase.FirebaseApp;

import java.util.List;

import jp.ralvivo.app.common.log.EAPLogger;

/**
 * テストの起動: Robolectric はアプリのクラス名に Test を付けたこのクラスを Application に使う.
 * 端末ではマニフェストの FirebaseInitProvider が Application.onCreate の前に Firebase を起こすが,
 * Robolectric は ContentProvider を起こさないので, その役をここで行う (アプリの起動ごとに一度).
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            // 前のテストの Application に結び付いた Firebase と FirebaseLog は JVM に残るので捨てる
            java.lang.reflect.Field logs = EAPLogger.class.getDeclaredField("logs");
            logs.setAccessible(true);
            ((List<?>) logs.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
