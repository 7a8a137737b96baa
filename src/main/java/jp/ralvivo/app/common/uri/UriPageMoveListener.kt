package jp.ralvivo.app.common.uri

import android.app.Activity

interface UriPageMoveListener {

    /**
     * 文字検索
     * @param word 検索されたワード @param id id @param title 戻り先タイトル
     */
    fun callProduct(word: String, id: String, title: String?)

    /**
     * tab切り替え処理
     * @param position tabポジション @param signInFeature サインイン機能名
     */
    fun resetTabFragment(position: Int, signInFeature: String?)

    /**
     * ストーリーに遷移
     * @param id id
     */
    fun callStory(id: String)

    /**
     * May return null, so callers must handle the case with no Activity.
     */
    val activity: Activity?

    fun startNotificationActivity(name: String, id: String?)
}
