/*
 * Shows the splash layout full screen and runs the cipher migration, logging its result. On first
 * launch it goes straight to the tutorial. Otherwise it opens MainActivity after the delay. When
 * lockApplicationFlag is set, onResume clears the flag, reloads the configuration, and then
 * schedules goMain. goMain checks the flag and the finishing state, so it only moves on while the
 * activity is still live and unlocked.
 */
package jp.ralvivo.app.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.common.EAPBase64Cipher;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.ui.tutorial.TutorialActivity;

public class SplashActivity extends AppCompatActivity {

    /**
     * The delay is in milliseconds, as postDelayed expects.
     */
    private static final int SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Set Full Screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // 変えるのを移行の暗号化
        EAPLogger.d("EAPBase64Cipher.getInstance().migrationEAPBase64Cipher()：" + EAPBase64Cipher.getInstance().migrationEAPBase64Cipher());

        if (SharedPreferencesManager.getInstance().isFirstLaunch()) {
            showTutorial();
        } else {
            // Called from onCreate, so the no-argument Handler binds to the main thread's looper.
            new Handler().postDelayed(this::goMain, SPLASH_DELAY);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //バックグランドからの復帰時の処理
        if (MyApplication.getInstance().lockApplicationFlag) {
            // The flag is cleared before the reload, so goMain's check can pass once the delayed
            // callback runs.
            MyApplication.getInstance().lockApplicationFlag = false;

            MyApplication.getInstance().loadConfigurations(true, () ->
                    new Handler(Looper.getMainLooper()).postDelayed(this::goMain, SPLASH_DELAY));
        }
    }

    private void goMain() {

        // goMain can be scheduled from both onCreate and onResume. After the first call runs
        // finish(), isFinishing() is true, so a second call does not start MainActivity again.
        if (!isFinishing() && !MyApplication.getInstance().lockApplicationFlag) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    protected void showTutorial() {
        Intent intent = new Intent(getApplicationContext(), TutorialActivity.class);
        startActivity(intent);
        finish();
    }
}
