/*
 * Shows a card screen whose content depends on whether the account is registered. Members get a
 * front and back card that flips with a pair of flip-in and flip-out animators. Guests get only a
 * guest bottom panel, with the flip button and back face hidden. For members, the back shows
 * either a QR image built from the user's mail or a barcode image fetched through the CMS barcode
 * service. The barcode result is saved to shared preferences as a code and an image path, then
 * shown by a download task or, when the saved file still exists, loaded straight into Glide.
 * Tapping the root raises window brightness to full for a limited time, and page tracking is sent
 * on start and on every flip.
 */
package jp.ralvivo.app.ui.common

import android.animation.Animator
import android.animation.AnimatorInflater
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target

import java.io.File

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.activity.MainActivity
import jp.ralvivo.app.api.cms.CmsBarcodeApiService
import jp.ralvivo.app.common.AccountManager
import jp.ralvivo.app.common.ConfigurationsManager
import jp.ralvivo.app.common.ImageManager
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.common.content.SharedPreferencesManager
import jp.ralvivo.app.databinding.FragmentBarcodeBinding
import jp.ralvivo.app.databinding.FragmentCardBottomGuestBinding
import jp.ralvivo.app.databinding.FragmentCardBottomMemberBinding
import jp.ralvivo.app.model.cms.BarcodeResponse
import jp.ralvivo.app.model.tracking.TrackingPageData
import jp.ralvivo.app.rx.NetworkObserver
import jp.ralvivo.app.ui.account.setting.wallpaper.common.DownloadTask

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Implements Animator.AnimatorListener so it can be registered on the flip animator; only
 * onAnimationEnd does any work.
 */
class BarcodeFragment : Fragment(), Animator.AnimatorListener {
    lateinit var mBinding: FragmentBarcodeBinding
    /**
     * Only one of the two bottom bindings is inflated per view, chosen by registration state in
     * initViews; the other stays null.
     */
    private var mBindingMember: FragmentCardBottomMemberBinding? = null
    private var mBindingGuest: FragmentCardBottomGuestBinding? = null
    /**
     * Loaded once in initAnimator and reused for both flip directions; flipCard swaps their
     * targets between the front and back faces.
     */
    private var mAnimationIn: Animator? = null
    private var mAnimationOut: Animator? = null
    /**
     * Records which face is shown so flipCard knows which way to flip; it starts on the front.
     */
    private var mIsBackVisible = false
    /**
     * Set in flipCard and cleared in onAnimationEnd, so taps that arrive during a flip are
     * ignored.
     */
    private var mIsAnimating = false

    /**
     * Created on the thread that constructs the fragment and used only to schedule the delayed
     * brightness reset.
     */
    private val revertHandle = Handler()

    /**
     * Kept as a single instance so toggleScreenMaxBrightness can remove the pending callback
     * before posting it again, restarting the timer instead of stacking resets.
     */
    private val revertScreenBrightnessRunnable = Runnable { this.revertScreenBrightness() }

    @Inject
    lateinit var mCmsBarcodeApiService: CmsBarcodeApiService

    /**
     * Filled by onNext and read in onCompleted; if the call produced no item it stays null and
     * onCompleted shows nothing.
     */
    private var mBarcodeResponse: BarcodeResponse? = null

    /**
     * Holds the barcode request subscription; it is cleared in onDestroyView so results stop
     * arriving once the view is gone.
     */
    private val mCompositeSubscription = CompositeSubscription()

    // Show a QR code unless the configuration explicitly asks for a barcode
    private val viewQr = ConfigurationsManager.getBarcodeDisplay()?.display != "barcode"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val myApplication = MyApplication.getInstance()
        // Injection here runs before onViewCreated, so mCmsBarcodeApiService is set by the time
        // initViews may request a barcode.
        myApplication.appComponent.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_barcode, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animators are loaded before initViews wires the flip buttons, so flipCard finds them
        // non-null.
        initAnimator()
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // Tracking
        val accountManager = AccountManager.getInstance()
        // Registered users and guests report different page, screen and label strings.
        if (accountManager.isAlreadyRegistered) {
            MyApplication.getInstance().trackingPage(TrackingPageData.newInstance(
                    ResourceUtils.getString(R.string.tk_page_landscape_me),
                    ScreenView(
                            ResourceUtils.getString(R.string.tk_page_landscape_me_ea_screen),
                            ResourceUtils.getString(R.string.tk_page_landscape_me_ea_label),
                            null
                    )
            ))
        } else {
            MyApplication.getInstance().trackingPage(TrackingPageData.newInstance(
                    ResourceUtils.getString(R.string.tk_page_landscape_guest),
                    ScreenView(
                            ResourceUtils.getString(R.string.tk_page_landscape_guest_ea_screen),
                            ResourceUtils.getString(R.string.tk_page_landscape_guest_ea_label),
                            null
                    )
            ))
        }
        // Hides the bottom navigation only when the host is MainActivity and this fragment is
        // currently visible.
        if (activity is MainActivity && isVisible) {
            (activity as MainActivity).setBottomNavigationView(false)
        }
    }

    override fun onDestroyView() {
        // Clearing before super unsubscribes the barcode request, so its callbacks stop reaching
        // the binding after teardown.
        mCompositeSubscription.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        revertScreenBrightness()
        super.onPause()
    }

    private fun revertScreenBrightness() {
        // Returns early when detached, because the delayed runnable can run after the fragment has
        // left its activity.
        if (activity == null) return
        val lp = activity!!.window.attributes
        // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system setting, and the attributes
        // must be reassigned for the window to apply it.
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        activity!!.window.attributes = lp
    }

    private fun toggleScreenMaxBrightness() {
        // Removing the pending reset first means each tap restarts the countdown. For example,
        // taps at 0 s and 40 s keep full brightness until 100 s rather than until 60 s.
        revertHandle.removeCallbacks(revertScreenBrightnessRunnable)
        val lp = activity!!.window.attributes
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        activity!!.window.attributes = lp
        revertHandle.postDelayed(revertScreenBrightnessRunnable, MAX_SCREEN_BRIGHTNESS_TERM)
    }

    private fun initAnimator() {
        mAnimationIn = AnimatorInflater.loadAnimator(activity, R.animator.flip_in_vertical)
        mAnimationOut = AnimatorInflater.loadAnimator(activity, R.animator.flip_out_vertical)
        // Only the in animator reports back. flipCard starts both animators together, so the end
        // of this one alone clears mIsAnimating.
        mAnimationIn!!.addListener(this)

    }

    private fun initViews() {
        // Members get the flip button, the back face, the brightness tap and the member bottom
        // panel; guests see only the front with a guest panel.
        if (AccountManager.getInstance().isAlreadyRegistered) {
            mBinding!!.button.visibility = View.VISIBLE
            mBinding!!.cardBack.visibility = View.VISIBLE

            // Click event
            mBinding!!.root.setOnClickListener { toggleScreenMaxBrightness() }
            mBinding!!.button.setOnClickListener { flipCard() }

            // Init bottom view for member card
            mBindingMember = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.fragment_card_bottom_member,
                    mBinding!!.bottom,
                    true
            )
            mBindingMember!!.name.text = userName
            mBindingMember!!.button.setOnClickListener { flipCard() }

            // The QR code is generated locally from the user's mail, so the progress bar is hidden
            // at once. The barcode branch leaves it visible until setBarcode loads an image.
            if (viewQr) {
                mBinding!!.progressbar.visibility = View.GONE
                mBindingMember!!.buttonImage.setImageResource(R.drawable.ic_qr_scan_bk)
                mBinding!!.description.setText(R.string.account_card_qr_showme)
                mBinding!!.barcode.setImageBitmap(ImageManager.createQrImage(AccountManager.getInstance().user.getMail()))
            } else {
                mBinding!!.description.setText(R.string.account_card_barcode_showme)
                mBindingMember!!.buttonImage.setImageResource(R.drawable.ic_barcode_scan_bk)
                //Get barcode
                initBarcodeApi(AccountManager.getInstance().userId, AccountManager.getInstance().barcodeNo)
            }
        } else {
            // Guests get no click listeners, so they can neither flip the card nor raise
            // brightness.
            mBinding!!.button.visibility = View.GONE
            mBinding!!.cardBack.visibility = View.GONE

            // Init bottom view for guest card
            mBindingGuest = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.fragment_card_bottom_guest,
                    mBinding!!.bottom,
                    true
            )
        }
    }

    /**
     * Fetches the barcode on a new thread and delivers results on the main thread, where the
     * callbacks touch views. onNext only stores the response; all decisions wait for onCompleted.
     */
    private fun initBarcodeApi(user_id: String, userCode: String) {
        mCompositeSubscription.add(
            mCmsBarcodeApiService.getBarcode(user_id, userCode)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : NetworkObserver<BarcodeResponse>() {
                        override fun onNext(barcodeResponse: BarcodeResponse) {
                            super.onNext(barcodeResponse)
                            mBarcodeResponse = barcodeResponse
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // On failure, falls back to the last downloaded image if a path was
                            // saved; otherwise the barcode area is left as it was.
                            val pref = SharedPreferencesManager.getInstance().barcodePath
                            if (!TextUtils.isEmpty(pref)) {
                                setBarcode(pref)
                            }
                        }

                        override fun onCompleted() {
                            super.onCompleted()
                            if (mBarcodeResponse != null) {
                                val pref = SharedPreferencesManager.getInstance().barcode
                                // Compares the saved code with the requested userCode, not with
                                // anything in the response, so a different barcode number for the
                                // account invalidates the cached image.
                                if (TextUtils.isEmpty(pref) || pref != userCode) {
                                    // Stored code is missing or differs: save the new one and download the image
                                    SharedPreferencesManager.getInstance().barcode = userCode
                                    // The old path is cleared before downloading so that, if the
                                    // download never succeeds, a later error fallback does not
                                    // show the previous code's image.
                                    SharedPreferencesManager.getInstance().barcodePath = ""
                                    getImage(mBarcodeResponse!!.barcode)
                                } else {
                                    // Stored code matches: reuse the saved image if it is still there
                                    val path = SharedPreferencesManager.getInstance().barcodePath
                                    // A saved file that was removed, or a path that was cleared
                                    // and never refilled, leads to a fresh download instead of a
                                    // blank image.
                                    val file = File(path)
                                    if (file.exists()) {
                                        //Get image from cache
                                        setBarcode(file.absolutePath)
                                    } else {
                                        //Does not get image from cache
                                        getImage(mBarcodeResponse!!.barcode)
                                    }
                                }
                            }
                        }
                    })
        )
    }

    /**
     * Downloads the image at url through DownloadTask and handles only success. It saves the
     * file's path for later onCompleted and onError runs, then displays the image.
     */
    private fun getImage(url: String) {
        val task = DownloadTask(object : DownloadTask.OnCompletedListener {
            override fun onSuccess(file: File) {
                SharedPreferencesManager.getInstance().barcodePath = file.absolutePath
                setBarcode(file.absolutePath)
            }
        })
        task.execute(url)
    }

    private fun setBarcode(path: String) {
        // Checks the image view's own context, which is then passed to Glide for the request.
        if (mBinding!!.barcode.context != null) {
            mBinding!!.progressbar.visibility = View.GONE
            Glide
                .with(mBinding!!.barcode.context)
                .load(path)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .fitCenter()
                .into(mBinding!!.barcode)
        }
    }

    /**
     * Ignored while a flip runs. Flipping back to the front reports the member or guest page, and
     * flipping to the back reports the barcode page. It then points the out animator at the
     * current face and the in animator at the other, and starts both together.
     */
    private fun flipCard() {
        if (mIsAnimating) return
        mIsAnimating = true
        if (mIsBackVisible) {
            // Tracking
            if (AccountManager.getInstance().isAlreadyRegistered) {
                MyApplication.getInstance().trackingPage(
                        TrackingPageData.newInstance(
                                ResourceUtils.getString(R.string.tk_page_landscape_me),
                                ScreenView(
                                        ResourceUtils.getString(R.string.tk_page_landscape_me_ea_screen),
                                        ResourceUtils.getString(R.string.tk_page_landscape_me_ea_label),
                                        null
                                )
                        )
                )
            } else {
                MyApplication.getInstance().trackingPage(
                        TrackingPageData.newInstance(
                                ResourceUtils.getString(R.string.tk_page_landscape_guest),
                                ScreenView(
                                        ResourceUtils.getString(R.string.tk_page_landscape_guest_ea_screen),
                                        ResourceUtils.getString(R.string.tk_page_landscape_guest_ea_label),
                                        null
                                )
                        )
                )
            }
            mAnimationOut!!.setTarget(mBinding!!.cardBack)
            mAnimationIn!!.setTarget(mBinding!!.cardFront)
            mAnimationOut!!.start()
            mAnimationIn!!.start()
            // The face flag changes as soon as the animations start, not when they end;
            // mIsAnimating blocks a second flip in between.
            mIsBackVisible = false
        } else {
            // Tracking
            MyApplication.getInstance().trackingPage(
                    TrackingPageData.newInstance(
                            ResourceUtils.getString(R.string.tk_page_landscape_barcode),
                            ScreenView(
                                    ResourceUtils.getString(R.string.tk_page_landscape_barcode_ea_screen),
                                    ResourceUtils.getString(R.string.tk_page_landscape_barcode_ea_label),
                                    null
                            )
                    )
            )
            mAnimationOut!!.setTarget(mBinding!!.cardFront)
            mAnimationIn!!.setTarget(mBinding!!.cardBack)
            mAnimationOut!!.start()
            mAnimationIn!!.start()
            mIsBackVisible = true
        }
    }

    private val userName: String
        get() {
            // Last name comes first, and a missing part becomes a single space so the format still
            // has two fields. For example, last name "A" with an empty first name gives "A"
            // followed by two spaces.
            val lastName = AccountManager.getInstance().user.lastName
            var lastNameStr = " "
            lastNameStr = if (TextUtils.isEmpty(lastName)) lastNameStr else lastName
            val firstName = AccountManager.getInstance().user.firstName
            var firstNameStr = " "
            firstNameStr = if (TextUtils.isEmpty(firstName)) firstNameStr else firstName
            return String.format("%s %s", lastNameStr, firstNameStr)
        }

    /**
     * Registered only on the in animator, so this marks the whole flip finished and lets flipCard
     * run again.
     */
    override fun onAnimationEnd(animator: Animator) {
        mIsAnimating = false
    }

    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }

    companion object {
        /**
         * Full brightness lasts 60000 ms, one minute, after the latest tap on the card.
         */
        private val MAX_SCREEN_BRIGHTNESS_TERM: Long = 60000

        @JvmStatic
        fun newInstance(): BarcodeFragment {
            return BarcodeFragment()
        }

    }
}
