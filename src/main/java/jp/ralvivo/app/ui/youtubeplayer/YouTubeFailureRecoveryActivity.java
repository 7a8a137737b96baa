/*
 * Base class for YouTube player activities: when the player reports that it failed to start, the
 * activity shows a long toast with the result and finishes. Subclasses supply the player provider
 * and still have to handle a successful start themselves.
 */
package jp.ralvivo.app.ui.youtubeplayer;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * YouTube の再生画面のベースクラス。プレーヤーの初期化に失敗したら知らせて画面を閉じる。
 */
public abstract class YouTubeFailureRecoveryActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toast.makeText(this, "動画を再生できませんでした（" + result + "）", Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * @return 再生に使うプレーヤーのビュー
     */
    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
