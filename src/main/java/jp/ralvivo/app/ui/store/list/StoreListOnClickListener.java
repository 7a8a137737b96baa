package jp.ralvivo.app.ui.store.list;

import android.view.View;

/**
 * 店舗一覧の行のタップと、一覧のスクロール位置の移動を受け取る
 */
public interface StoreListOnClickListener extends View.OnClickListener {

    /**
     * @param position この位置の行が見えるようにスクロールする
     */
    void moveScroll(int position);
}
