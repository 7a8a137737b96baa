package jp.co.brimetec.engagementanalytics.prefs

/**
 * 端末に保存する状態
 */
interface Prefs {
    /** インストールイベントを送信済みか */
    var isInstalled: Boolean
}
