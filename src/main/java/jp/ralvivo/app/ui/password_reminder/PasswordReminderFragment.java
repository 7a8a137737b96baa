/*
 * Screen where the user enters an email address to request a password reset mail. onCreate reads
 * the type argument, injects the API service and creates the presenter, which registers itself
 * back through setPresenter, along with the view model. onCreateView binds the layout and wires
 * validation so the send button is enabled only for a valid address. Sending goes through
 * sendResetPassword to the presenter, which drives showProgress, hideProgress, onComplete and
 * onFailure. While the screen is resumed, a layout listener hides the header image whenever the
 * soft keyboard takes more than 15 percent of the screen height.
 */
package jp.ralvivo.app.ui.password_reminder;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding.widget.RxTextView;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.common.PatagoniaProgressDialog;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.TextUtil;
import jp.ralvivo.app.common.ValidationHelper;
import jp.ralvivo.app.databinding.FragmentPasswordReminderBinding;
import jp.ralvivo.app.model.tracking.TrackingPageData;

/**
 * パスワードリマインダ画面（メール送信）
 */
public class PasswordReminderFragment extends Fragment implements PasswordReminderContract.View {

    public static final String TAG = PasswordReminderFragment.class.getSimpleName();

    public static String TYPE = "TYPE";
    public static int TYPE_RENEW = 1;
    /**
     * TYPE is the argument key. TYPE_REMIND has no initializer, so it is 0, the same value
     * onCreate falls back to when no arguments are set; a missing type therefore gives the
     * reminder wording in PasswordReminderViewModel.
     */
    public static int TYPE_REMIND;

    public static PasswordReminderFragment newInstance(int type) {
        PasswordReminderFragment ret = new PasswordReminderFragment();
        //パラメータをセットしてFragmentに渡す。
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        ret.setArguments(args);

        return ret;
    }

    /**
     * Package-visible because PasswordReminderFragment_MembersInjector assigns it directly; it is
     * set only by the inject call in onCreate, before the presenter is built.
     */
    @Inject
    DemandwareApiService mDemandwareApiService;

    private PasswordReminderContract.Presenter mPresenter;

    private FragmentPasswordReminderBinding mBinding;

    private PasswordReminderViewModel mFormModel;

    private PatagoniaProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //パラメータを取得する
        int type = 0;
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE);
        }

        // インジェクトする
        MyApplication.getInstance().getAppComponent().inject(this);

        //パスワードリマインダ画面Presenter
        mPresenter = new PasswordReminderPresenter(mDemandwareApiService, this);

        //フォームモデル
        mFormModel = new PasswordReminderViewModel(type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_password_reminder, container, false);
        mBinding.setFormModel(mFormModel);

        //toolbar Init
        initToolbar();

        initValidation();

        TextUtil.INSTANCE.setPrivacyPolicyLink(mBinding.signUpPrivacyPolicyTermsOfServiceText, requireActivity());

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button and the keyboard's done action both go through sendResetPassword, so its
        // enabled check guards each path.
        mBinding.sendPasswordRestButton.setOnClickListener(v -> sendResetPassword());
        mBinding.emailText.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId==EditorInfo.IME_ACTION_DONE) {
                sendResetPassword();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        //トラッキング
        TrackingPageData trackingPageData = TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_install_pass_reset),
                new ScreenView(ResourceUtils.getString(R.string.tk_page_install_pass_reset_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_install_pass_reset_ea_label), null));
        MyApplication.getInstance().trackingPage(trackingPageData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The content view is found through the activity, so nothing is registered while detached;
        // onPause looks it up the same way and removes the same listener instance.
        if (getContentView() == null) return;
        getContentView().getViewTreeObserver()
                .addOnGlobalLayoutListener(mLayoutKeyboardVisibilityListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getContentView() == null) return;
        getContentView().getViewTreeObserver().
                removeOnGlobalLayoutListener(mLayoutKeyboardVisibilityListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here stops a pending reset request from calling back into the view after
        // its binding is gone.
        mPresenter.destroy();
    }

    private void initToolbar() {

        mBinding.toolbar.toolbarLeftButton.setOnClickListener(v -> {
            if (getActivity() != null && isResumed()) {
                getActivity().onBackPressed();
            }
        });
    }

    private void sendResetPassword() {
        // The button's enabled flag holds the result of initValidation, so an empty or invalid
        // email sends nothing, even from the keyboard. The address sent is taken from the view
        // model's email field.
        if (!mBinding.sendPasswordRestButton.isEnabled()) return;
        mPresenter.sendPasswordReset(getContext(), mFormModel.email.get());
    }

    /**
     * RxBinding emits the current text as soon as the subscription starts, so the button's state
     * is set right away and re-evaluated on every edit.
     */
    private void initValidation() {

        //Email
        RxTextView.textChangeEvents(mBinding.emailText)
                .map(e -> !TextUtils.isEmpty(e.text()) && ValidationHelper.isValidEmail(e.text()))
                .subscribe(isValid -> mBinding.sendPasswordRestButton.setEnabled(isValid));
    }

    @Override
    public void setPresenter(PasswordReminderContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showProgress() {
        // Each call creates a new dialog and keeps it in progressDialog, which hideProgress later
        // dismisses and clears.
        progressDialog = PatagoniaProgressDialog.newInstance(false);
        progressDialog.show(getChildFragmentManager(), PatagoniaProgressDialog.TAG);
    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog even before it has resumed or while the app is in the background.
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }

    @Override
    public void onComplete() {
        // The completion dialog is shown as a child; its button leads back only while this screen
        // is resumed and attached.
        PasswordReminderCompleteFragment fragment = new PasswordReminderCompleteFragment();
        fragment.setOnCompleteListener(() -> {
            //確認ダイアログからタップされた場合
            if (isResumed() && getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        fragment.show(getChildFragmentManager(), PasswordReminderCompleteFragment.TAG);
    }

    @Override
    public void onFailure(String message) {
        // The server message passed in is not shown: the field gets the warning icon and error
        // background, and the alert uses a fixed string.
        setEditTextError(mBinding.emailText);

        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.error_password_reminder_title)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Takes any number of fields and gives each the same right-side warning icon and error
     * background.
     */
    private void setEditTextError(EditText... editTexts) {
        for (EditText editText : editTexts) {
            setEditTextRightIcon(editText, R.drawable.ic_form_item_warning);
            editText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_white_and_black_error, null));
        }
    }

    private void setEditTextRightIcon(EditText edittext, int drawableId) {
        // Zero for left, top and bottom leaves those slots without a drawable.
        edittext.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
    }

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutKeyboardVisibilityListener = () -> {
        Rect r = new Rect();
        View contentView = getContentView();

        //画面表示領域をRectに格納
        contentView.getWindowVisibleDisplayFrame(r);
        int screenHeight = contentView.getRootView().getHeight();
        // The keyboard counts as shown when the strip below the visible frame is more than 15
        // percent of the root height. For example, with a 2000 pixel root and a frame bottom of
        // 1200, the gap of 800 exceeds 300, so it counts as shown; a bottom of 1950 leaves 50 and
        // counts as hidden.
        boolean keyboardShown = screenHeight - r.bottom > screenHeight * 0.15;

        if (keyboardShown) {
            onKeyboardShown();
        } else {
            onKeyboardHidden();
        }
    };

    // コンテンツView
    private View getContentView() {
        if (getActivity() == null) {
            return null;
        }
        return getActivity().findViewById(android.R.id.content);
    }

    private void onKeyboardShown() {
        if (getView() == null) return;
        // GONE removes the image from the layout as well as from view, so the rest of the form
        // takes its space.
        getView().findViewById(R.id.mount_image).setVisibility(View.GONE);
    }

    private void onKeyboardHidden() {
        if (getView() == null) return;
        getView().findViewById(R.id.mount_image).setVisibility(View.VISIBLE);
    }

}
