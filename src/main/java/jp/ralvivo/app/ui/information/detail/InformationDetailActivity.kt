/*
 * Shows the detail screen for one Information item, started either with a parcelled Information or
 * with an ID plus extras copied from another intent. onCreate picks the first fragment from those
 * extras, finishes when the data it needs is missing, and adds the fragment only on a fresh start.
 * openFragment, the detail-page listener callback, maps a fragment class name to a new fragment,
 * which pushFragment swaps into the same container on the back stack. The wallpaper branch also
 * subscribes to DeepLinkEvent so that any such event finishes the activity, and onDestroy releases
 * every subscription held in mCompositeSubscription.
 */
package jp.ralvivo.app.ui.information.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.ralvivo.app.R
import jp.ralvivo.app.activity.BaseActivity
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.common.uri.UriPageMoveFromDetailListener
import jp.ralvivo.app.databinding.ActivityDetailBinding
import jp.ralvivo.app.event.DeepLinkEvent
import jp.ralvivo.app.model.cms.Information
import jp.ralvivo.app.rx.RxEventBusProvider
import jp.ralvivo.app.ui.account.detail.EventNoticeDetailFragment
import jp.ralvivo.app.ui.account.event.EventFragment
import jp.ralvivo.app.ui.account.order.OrderFragment
import jp.ralvivo.app.ui.account.setting.wallpaper.WallpaperFragment
import jp.ralvivo.app.ui.account.support.SupportFragment
import jp.ralvivo.app.ui.product.wish_list.ProductWishListFragment
import jp.ralvivo.app.ui.store.detail.StoreDetailFragment

import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

// region class


/**
 * お知らせ詳細画面クラス
 */
class InformationDetailActivity : BaseActivity(), UriPageMoveFromDetailListener
{
    // onCreate checks KEY_MODEL first, so if the saveIntent copied by the second factory already
    // holds a model extra, that Information is shown and the ID is ignored.
    companion object
    {
        /** Information型のインテントを渡す場合のキー */
        private const val KEY_MODEL = "detailActivityModel"

        /** InformationのID渡す場合のキー */
        private const val KEY_INFORMATION_ID = "informationId"

        /**
         * Informationを指定して起動
         */
        @JvmStatic
        fun getStartActivityIntent(context: Context, information: Information) =
                Intent(context, InformationDetailActivity::class.java)
                        .putExtra(KEY_MODEL, information)

        /**
         * informationIdを指定して起動
         */
        @JvmStatic
        fun getStartActivityIntent(context: Context, saveIntent: Intent, informationId: String) =
                Intent(context, InformationDetailActivity::class.java)
                        .putExtras(saveIntent)
                        .putExtra(KEY_INFORMATION_ID, informationId)
    }

    /** DeepLinkEventの発行を受け取り、リスナー登録を解除した自身が消えるようにするためのサブスクリプション */
    private val mCompositeSubscription = CompositeSubscription()
    // endregion

    // region overridden function
    /**
     * 全画面提供共通処理
     *
     * @param savedInstanceState インスタンスステート
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        setPagerNum(0)
        // binding.container is the view with id container, the same view pushFragment later
        // replaces through R.id.container.
        val binding: ActivityDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail)

        val fragment: InformationDetailFragment
        // Fragmentの初期化
        if (intent.getParcelableExtra<Information>(KEY_MODEL) != null)
        {
            // Informationが直接渡されたケース
            val information = intent.getParcelableExtra<Information>(KEY_MODEL)
            // An Information whose url is null is rejected, and the activity closes without
            // showing anything.
            if (information?.url == null)
            {
                // Information自体に不備があるケース
                finish()
                // finish() only schedules closing, so return is needed to stop the fragment setup
                // below from running.
                return
            }
            fragment = InformationDetailFragment.newInstance(information)
        } else
        {
            val id = intent.getStringExtra(KEY_INFORMATION_ID)
            if (id == null)
            {
                // 起動に必要なinformationIdがない
                finish()
                return
            }
            // The whole launching intent goes to the fragment, so any extras copied from
            // saveIntent reach it too.
            fragment = InformationDetailFragment.newInstance(id, intent)
        }
        // A recreated activity keeps the fragments restored with it.
        if (savedInstanceState != null) return
        // The first fragment is not put on the back stack, so popping back through pushed screens
        // ends at this one.
        supportFragmentManager.beginTransaction().replace(binding.container.id, fragment).commit()
    }

    /**
     * activity表示先を選択
     *
     * @param fragmentName 対象のフラグメント名
     * @param detailId チラシidなどのパラメーター
     */
    override fun openFragment(fragmentName: String, detailId: String?)
    {
        // A name that matches no branch does nothing, and the current screen stays.
        when (fragmentName)
        {
            StoreDetailFragment::class.java.name ->
            {
                EAPLogger.d("### StoreDetailFragment")
                val fragment = StoreDetailFragment.newInstance(detailId, false)
                pushFragment(fragment)
            }

            EventNoticeDetailFragment::class.java.name ->
            {
                EAPLogger.d("### EventNoticeDetailFragment")

                // A null or non-integer detailId is ignored and the current screen stays.
                val eventId = detailId?.toIntOrNull() ?: return
                val fragment = EventNoticeDetailFragment.newInstance(eventId, false)
                pushFragment(fragment)
            }

            OrderFragment::class.java.name ->
            {
                EAPLogger.d("### OrderFragment")
                val fragment = OrderFragment.newInstance(false)
                pushFragment(fragment)
            }

            ProductWishListFragment::class.java.name ->
            {
                EAPLogger.d("### ProductWishListFragment")
                val fragment = ProductWishListFragment.newInstance()
                pushFragment(fragment)
            }

            EventFragment::class.java.name ->
            {
                EAPLogger.d("### EventFragment")
                val fragment = EventFragment.newInstance(false)
                pushFragment(fragment)
            }

            WallpaperFragment::class.java.name ->
            {
                EAPLogger.d("### WallPaperFragment")
                val fragment = WallpaperFragment.newInstance()
                pushFragment(fragment)

                EAPLogger.d("DeepLinkイベント：フラグメント消し用設置")
                // Every opening of the wallpaper screen adds one more subscription. Any
                // DeepLinkEvent then finishes the whole activity, not only the wallpaper fragment.
                // The subscriptions stay active until onDestroy.
                mCompositeSubscription.addAll(RxEventBusProvider
                        .provide()
                        .onEvent(DeepLinkEvent::class.java, Action1 {
                            EAPLogger.d("DeepLinkイベント：フラグメント消し")
                            finish()
                        }))
            }

            SupportFragment::class.java.name ->
            {
                EAPLogger.d("### SupportFragment")
                val fragment = SupportFragment.newInstance()
                pushFragment(fragment)
            }
        }
    }

    private fun pushFragment(fragment: Fragment)
    {
        EAPLogger.d("### ${fragment.javaClass.name}")
        // Each pushed fragment replaces the visible one and is recorded under its class name. Back
        // then restores the fragment that was shown before it.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment)
                .addToBackStack(fragment.javaClass.name)
                .commit()
    }
    // endregion

    // region protected function
    /**
     * @see Activity.onDestroy
     */
    override fun onDestroy()
    {
        super.onDestroy()

        // After unsubscribe the composite is spent, so the check keeps the cleanup to a single
        // call.
        if (!mCompositeSubscription.isUnsubscribed)
        {
            EAPLogger.d("CompositeSubscription削除")
            mCompositeSubscription.unsubscribe()
        }
    }
    // endregion
}
// endregion
