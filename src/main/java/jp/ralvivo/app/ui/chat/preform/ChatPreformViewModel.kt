package jp.ralvivo.app.ui.chat.preform

import androidx.databinding.ObservableField

/**
 * チャット開始フォームの表示内容（問い合わせ項目と通信中表示）
 */
class ChatPreformViewModel {
    /** 選択中の問い合わせ項目 */
    @JvmField
    val preformItem = ObservableField<String>()

    /** 通信中は true（プログレスを表示する） */
    @JvmField
    val loding = ObservableField(false)
}
