/*
 * Ties an event-bus subscription to each activity's lifetime. It opens in onCreate, reacts only to
 * successful DwAuthEvents by calling the overridable hook, and closes in onDestroy.
 */
package jp.ralvivo.app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import jp.ralvivo.app.event.DwAuthEvent;
import jp.ralvivo.app.rx.RxEventBusProvider;

import rx.Subscription;

/**
 * 各画面Activityのベースクラス
 * <p>
 * ・下部タブの位置（pagerNum）はActivityをまたいで共有する。詳細画面が値を書き換え、戻った先の
 * MainActivityやフラグメントがそれを読む。
 * ・DWの認証成功（SessionManagerが流すDwAuthEvent）を受けて onDwAuthSuccess を呼ぶ。
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 最後に表示したタブ位置。プロセス内の全Activityで一つ。
     */
    private static int sPagerNum = 0;

    private Subscription mDwAuthSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDwAuthSubscription = RxEventBusProvider.provide().onEvent(DwAuthEvent.class, event -> {
            if (event.isSuccess()) {
                onDwAuthSuccess();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing here stops the bus from calling the hook on a destroyed activity and from
        // keeping it reachable through the lambda.
        if (mDwAuthSubscription != null && !mDwAuthSubscription.isUnsubscribed()) {
            mDwAuthSubscription.unsubscribe();
        }
    }

    /**
     * DWの認証（リフレッシュまたはID/パスワード）が成功したとき
     */
    protected void onDwAuthSuccess() {
    }

    public int getPagerNum() {
        return sPagerNum;
    }

    public void setPagerNum(int pagerNum) {
        // Writes the static field, so the value outlives this activity and is what the next caller
        // of getPagerNum sees.
        sPagerNum = pagerNum;
    }
}
