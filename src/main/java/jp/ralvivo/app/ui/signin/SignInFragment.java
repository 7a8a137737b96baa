/*
 * Sign-in screen. The fragment reads its page type and wait flag from its arguments, gets two API
 * services injected, and builds a SignInPresenter, which registers itself back through
 * setPresenter. The sign-in button is enabled only while both text fields are non-empty. Tapping
 * it, or pressing done on the password field, sends the email and password from the form model to
 * the presenter. The screen closes when the presenter reports completion or the wish-list result,
 * and the wait flag decides which one. While the fragment is resumed, a layout listener hides an
 * image whenever the soft keyboard takes more than 15% of the screen height.
 */
package jp.ralvivo.app.ui.signin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.widget.RxTextView;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.api.cms.CmsConsumerApiService;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.common.PatagoniaProgressDialog;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.databinding.FragmentSignInBinding;
import jp.ralvivo.app.model.tracking.TrackingPageData;

import rx.Observable;

public class SignInFragment extends Fragment implements SignInContract.View {
    public static final String TAG = "SignInFragment";
    public static final String PAGE_TYPE_KEY = "page_type_key";

    /**
     * The tutorial page type also picks the install-flow tracking page in onStart. It also makes
     * finishSignIn open MainActivity with the account tab extra.
     */
    public static final int ROOT_PAGE_TUTORIAL = 1;//从引导页启动的SignIn
    public static final int ROOT_PAGE_ACOUNT = 2;

    /**
     * Read into mWaitToGetWishListId in onCreate, and false when absent. It decides whether
     * onComplete or onFinishGetWishListId closes the screen.
     */
    public static final String WAIT_TO_GET_WISH_LIST_ID_KEY = "wait_to_get_wish_list_id_key";//是否在获取收藏列表ID后再关闭本页面
    private FragmentSignInBinding mBinding;
    private int mPageType;
    private boolean mWaitToGetWishListId;
    private SignInContract.Presenter mPresenter;
    private SignInViewModel mFormModel;
    private PatagoniaProgressDialog progressDialog;

    @Inject
    DemandwareApiService mDemandwareApiService;
    @Inject
    CmsConsumerApiService mCmsConsumerApiService;


    /**
     * Both values go into the arguments bundle, so onCreate can read them back, including when the
     * fragment is recreated.
     */
    public static SignInFragment newInstance(int pageType, boolean waitToGetWishListId) {
        SignInFragment fragment = new SignInFragment();
        Bundle args = new Bundle();
        args.putInt(PAGE_TYPE_KEY, pageType);
        args.putBoolean(WAIT_TO_GET_WISH_LIST_ID_KEY, waitToGetWishListId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing page type becomes -1. That matches neither constant, so it gets the
            // non-tutorial path in onStart and finishSignIn.
            mPageType = getArguments().getInt(PAGE_TYPE_KEY, -1);
            mWaitToGetWishListId = getArguments().getBoolean(WAIT_TO_GET_WISH_LIST_ID_KEY, false);
        }
        // Injection has to run before the presenter is built, because the presenter constructor
        // receives the two injected service fields.
        MyApplication.getInstance().getAppComponent().inject(this);
        // The new presenter isn't stored here. Its constructor calls setPresenter on this
        // fragment, and that sets mPresenter.
        new SignInPresenter(mDemandwareApiService, mCmsConsumerApiService, this);
        mFormModel = new SignInViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, container, false);
        // authCustomer later reads the email and password from this same model instance.
        mBinding.setFormModel(mFormModel);
        initToolbar();
        initValidation();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.signInButton.setOnClickListener(v -> authCustomer());
        // The keyboard done action follows the same path as the button. Returning true consumes
        // it, and any other action falls through to default handling.
        mBinding.passwordText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                authCustomer();
                return true;
            }
            return false;
        });

        mBinding.forgotPassword.setOnClickListener(v -> mPresenter.showPasswordRemainder(this));

    }

    @Override
    public void onStart() {
        super.onStart();
        // The tracking page name and screen label depend on whether sign-in was opened from the
        // tutorial.
        if (mPageType == ROOT_PAGE_TUTORIAL) {
            MyApplication.getInstance().trackingPage(TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_install_sign_in), new ScreenView(ResourceUtils.getString(R.string.tk_page_install_sign_in_ea_screen), ResourceUtils.getString(R.string.tk_page_install_sign_in_ea_label), null)));
        } else {
            MyApplication.getInstance().trackingPage(TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_sign_in), new ScreenView(ResourceUtils.getString(R.string.tk_page_sign_in_ea_screen), null, null)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContentView() == null) {
            return;
        }
        // Attached only while resumed and removed again in onPause, so the listener doesn't pile
        // up across resumes.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutKeyboardVisibilityListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getContentView() == null) {
            return;
        }
        getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutKeyboardVisibilityListener);
    }

    private void authCustomer() {
        // The enabled flag acts as the validation gate. Without this check, the done action could
        // submit with an empty field.
        if (mBinding.signInButton.isEnabled()) {
            mPresenter.authCustomer(getActivity(), mFormModel.email.get(), mFormModel.password.get());
        }
    }

    private void initToolbar() {
        mBinding.toolbar.toolbarLeftButton.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

    }

    /**
     * combineLatest emits only once both fields have emitted, and then again on every later change
     * to either one. RxTextView emits the current text when subscribed, so the button state is set
     * at once. Example: email "a" and password "" give true && false, so the button is disabled.
     */
    private void initValidation() {

        Observable.combineLatest(
                RxTextView.textChangeEvents(mBinding.emailText).map(textViewTextChangeEvent -> !TextUtils.isEmpty(textViewTextChangeEvent.text())),
                RxTextView.textChangeEvents(mBinding.passwordText).map(textViewTextChangeEvent -> !TextUtils.isEmpty(textViewTextChangeEvent.text())),
                (emailIsEnabled, passwordIsEnabled) -> emailIsEnabled && passwordIsEnabled)
                .subscribe(isValid -> mBinding.signInButton.setEnabled(isValid));
    }

    @Override
    public void setPresenter(SignInContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showProgress() {
        // Each call creates a new dialog and keeps it in progressDialog so hideProgress can
        // dismiss it.
        progressDialog = PatagoniaProgressDialog.newInstance(false);
        progressDialog.show(getChildFragmentManager(), PatagoniaProgressDialog.TAG);


    }

    @Override
    public void hideProgress() {
        // Only an attached dialog is dismissed. Allowing state loss lets the dismiss go through
        // even after the fragment's state has been saved.
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onComplete() {

        // Called after the CMS sign-in succeeds. When waiting for the wish-list ID, closing is
        // left to onFinishGetWishListId.
        if (!mWaitToGetWishListId) {
            finishSignIn();
        }
    }

    @Override
    public void onFinishGetWishListId(String wishListId, boolean isSucceeded) {
        // Closes whether or not the lookup succeeded, so a failed lookup still ends sign-in.
        if (mWaitToGetWishListId) {
            finishSignIn();
        }

    }

    @Override
    public void onFailure(@StringRes int strId) {

        // No dialog is shown when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("")
                    .setMessage(strId)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }

    }

    /**
     * Returns RESULT_OK to whatever started the activity, then finishes it. When sign-in came from
     * the tutorial, it also starts MainActivity with the showAccountTab extra.
     */
    private void finishSignIn() {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }

        if (mPageType == ROOT_PAGE_TUTORIAL) {
            Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
            intent.putExtra("showAccountTab", true);
            startActivity(intent);
        }
    }

    /**
     * Swaps the field background to the error drawable and sets the shared form error text. It
     * then sets the layout's error view's left position to 0.
     */
    private void setEditTextError(TextInputLayout layout, EditText editText) {

        editText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_white_and_black_error, null));
        layout.setError(getString(R.string.error_form_common));
        View textInputView = layout.findViewById(R.id.textinput_error);
        textInputView.setLeft(0);
    }

    private View getContentView() {
        return getActivity().findViewById(android.R.id.content);
    }

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutKeyboardVisibilityListener = () -> {
        final Rect r = new Rect();
        View contentView = getContentView();
        contentView.getWindowVisibleDisplayFrame(r);
        final int screenHeight = contentView.getRootView().getHeight();
        // The keyboard height is estimated as the root height minus the bottom of the visible
        // frame. Example: a root of 2000 and r.bottom of 1200 give 800.
        final int keypadHeight = screenHeight - r.bottom;

        // The 15% threshold keeps small insets such as a navigation bar from counting as a
        // keyboard. With the numbers above, 800 > 300, so the keyboard counts as shown.
        final boolean isKeyboardShown = keypadHeight > screenHeight * 0.15;
        if (isKeyboardShown) {
            onKeyboardShown();
        } else {
            onKeyboardHidden();
        }
    };

    private void onKeyboardShown() {
        // The listener can fire when this fragment has no view, so that case is skipped.
        if (getView() == null) return;

        View mountImage = getView().findViewById(R.id.mount_image);
        mountImage.setVisibility(View.GONE);
    }

    private void onKeyboardHidden() {
        // Same null guard as onKeyboardShown, which hides the image that this method shows again.
        if (getView() == null) return;

        View mountImage = getView().findViewById(R.id.mount_image);
        mountImage.setVisibility(View.VISIBLE);
    }
}
