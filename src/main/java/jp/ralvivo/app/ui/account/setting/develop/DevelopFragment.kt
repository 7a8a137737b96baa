/*
 * Builds, in code, a vertical column of three developer buttons: one clears all stored
 * preferences, one opens the information detail screen for a fixed Information record, and one
 * opens a product detail screen with an extra page value. onCreateView builds the layout only on
 * its first call and keeps it in mView, so later calls return that same view. getPageTitle and
 * getAnalyticsPageData both give null.
 */
package jp.ralvivo.app.ui.account.setting.develop

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import jp.ralvivo.app.common.content.SharedPreferencesManager
import jp.ralvivo.app.fragment.common.BaseFragment
import jp.ralvivo.app.model.cms.Information
import jp.ralvivo.app.ui.information.detail.InformationDetailActivity
import jp.ralvivo.app.ui.product.detail.ProductDetailActivity

class DevelopFragment : BaseFragment() {
    private var mView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            val linearLayout = LinearLayout(context)
            linearLayout.orientation = LinearLayout.VERTICAL
            mView = initView(linearLayout)
        }
        return mView!!
    }

    /**
     * Adds the buttons to the given container and returns that same container. With a null
     * container nothing is added and null is returned, so the mView!! in onCreateView would then
     * throw.
     */
    private fun initView(container: ViewGroup?): View? {
        container?.apply {
            val button1 = Button(container.context)
            button1.text = "SharedPreferencesManager　初期化"
            button1.setOnClickListener {
                // The dialog is shown first and the preferences are cleared right after, in the
                // same click handler.
                AlertDialog.Builder(container.context)
                    .setTitle("開発用")
                    .setMessage(" SharedPreferencesManager.getInstance().removeUserInfo(); を行いました")
                    .setOnDismissListener { activity?.finish() }
                    .create()
                    .show()
                // Clears every stored preference. The host activity is closed once the dialog
                // is dismissed.
                SharedPreferencesManager.getInstance().removeAll()
            }
            container.addView(button1)

            val button2 = Button(container.context)
            button2.text = "ディープリンク用"
            button2.setOnClickListener {
                // A new Information with only an id and a url set is all the detail screen's
                // intent factory receives.
                val information = Information()
                information.id = "develop"
                information.url = "https://pub.s1.exacttarget.com/25kvwu1uoer/"
                startActivity(InformationDetailActivity.getStartActivityIntent(container.context, information))
            }
            container.addView(button2)

            val button3 = Button(container.context)
            button3.text = "商品詳細"
            button3.setOnClickListener {
                // Uses requireContext, which throws if the click arrives after the fragment is
                // detached.
                val intent = ProductDetailActivity.getStartActivityPdIntent(requireContext(), "12332")
                // Adds the "nowpage" extra, with value 4, to the intent the factory built.
                intent.putExtra("nowpage", 4)
                startActivity(intent)
            }
            container.addView(button3)
        }
        return container
    }

    companion object {
        @JvmStatic
        fun newInstance(): DevelopFragment {
            return DevelopFragment()
        }
    }

    /**
     * The Nothing? return type means these overrides can only ever return null.
     */
    override fun getPageTitle(): Nothing? = null

    override fun getAnalyticsPageData(): Nothing? = null

}
