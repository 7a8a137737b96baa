/*
 * Turns chosen phrases in a TextView's text into tappable links. Each link opens WebviewActivity
 * with the mapped URL as the "url" extra. setPrivacyPolicyLink builds the phrase-to-URL pairs from
 * string resources. setSpannableLink creates the spans through createSpannableString, swaps any
 * URLSpan for URLSpanNoUnderline and installs LinkMovementMethod so that taps reach the spans.
 */
package jp.ralvivo.app.common

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import jp.ralvivo.app.R
import jp.ralvivo.app.ui.web.WebviewActivity

object TextUtil {

    /**
     * 同意してサインアップに指定テキストビューにプライバシーポリシー links をセットします。
     *
     * @param targetTextView テキスト ビュー
     * @param activity アクティビティ
     */
    fun setPrivacyPolicyLink(targetTextView: TextView, activity: Activity) {
        // Keys are the visible link phrases and values are their URLs; HashMap order does not
        // matter because each key is searched on its own.
        val urlMap: MutableMap<String, String> = HashMap<String, String>()
        urlMap[ResourceUtils.getString(R.string.sign_up_privacy_policy_terms_str)] = ResourceUtils.getString(R.string.sign_up_privacy_policy_link)
        urlMap[ResourceUtils.getString(R.string.sign_up_terms_of_service_link_str)] = ResourceUtils.getString(R.string.sign_up_terms_of_service_link)
        setSpannableLink(targetTextView, urlMap, activity)
    }

    /**
     * テキスト ビュー文字列テキストにスパンの文字列を置換, リンク URL をセットします。
     *
     * @param targetTextView テキスト ビュー
     * @param linkUrlMap     keyに文字列置換, リンクさせたい文字列 valueにリンクさせたい URL をセットする Map
     */
    fun setSpannableLink(targetTextView: TextView, linkUrlMap: Map<String, String>, activity: Activity) {
        // toString() drops any spans already on the TextView, so only the spans built from
        // linkUrlMap carry over.
        val spannableString = SpannableString(createSpannableString(targetTextView.text.toString(), linkUrlMap, activity))

        // URLSpanを同じURLを持つアンダーラインなしのURLSpanNoUnderlineに置き換える
        for (urlSpan in spannableString.getSpans(0, spannableString.length, URLSpan::class.java)) {
            val start: Int = spannableString.getSpanStart(urlSpan)
            val end: Int = spannableString.getSpanEnd(urlSpan)
            spannableString.removeSpan(urlSpan)
            val url: String = urlSpan.getURL()
            spannableString.setSpan(URLSpanNoUnderline(url), start, end, 0)
        }

        targetTextView.setText(spannableString)
        // Without LinkMovementMethod, the TextView does not pass taps on to the clickable spans.
        targetTextView.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * 引数の文字列に対して、スパン化する文字列とリンクURLを指定することができます。
     *
     * @param message    スパン化したい文字列を含む文字列
     * @param linkUrlMap keyに文字列置換, リンクさせたい文字列 valueにリンクさせたい URL をセットする Map
     * @return スパン化された任意の文字列
     */
    fun createSpannableString(message: String, linkUrlMap: Map<String, String>, activity: Activity): SpannableString {
        val spannableString = SpannableString(message)

        // linkUrlMapの数分spanをセット
        for ((key, value) in linkUrlMap) {
            //linkUrlMapに登録されている keyの文字列を検索
            val m: Matcher = Pattern.compile(key).matcher(message)
            // Each key is compiled as a regular expression, so characters such as '.' or '(' in a
            // phrase are read as pattern syntax.
            var start = 0
            var end = 0

            // Only the first occurrence of a key gets linked; when the key is absent, start and
            // end stay 0 and the span is empty at the start of the text.
            if (m.find()) {
                // keyの文字列がmessage内にある時だけstart, endをセットする
                start = m.start()
                end = m.end()
            }

            //リンクテキストをセット
            spannableString.setSpan(object : NoUnderlineClickableSpan() {
                // 文字に設定したspanのクリックイベントを取得
                override fun onClick(view: View) {
                    // 引数のURLに該当するページへ遷移する
                    val intent = Intent(activity, WebviewActivity::class.java)
                    // value is captured separately for each map entry, so each span opens its own
                    // URL.
                    intent.putExtra("url", value)
                    activity.startActivity(intent)
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return spannableString
    }
}
