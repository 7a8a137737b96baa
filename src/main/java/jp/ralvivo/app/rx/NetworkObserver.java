/*
 * Base RxJava observer for network calls that turns failures into alert dialogs and passes
 * Retrofit responses to an overridable hook. onError first tries to read the error body as a CMS
 * status. A force-update or maintenance code locks the app and shows a blocking dialog. Otherwise
 * the exception kind or type picks the message. Subclasses get the outcome through
 * onError(Throwable, boolean) and Response values through onNext(T, int, Headers). All instances
 * share one static dialog reference.
 */
package jp.ralvivo.app.rx;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.RetrofitException;
import jp.ralvivo.app.api.WebAPIStatusCode;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.model.cms.BaseCmsResponse;

import okhttp3.Headers;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;

/**
 * httpエラーと通信エラーのハンドリング + Responseの対応<br>
 */
public abstract class NetworkObserver<T> implements Observer<T> {

    /**
     * Static, so every observer of any type shares it. It keeps the last dialog, and the activity
     * that built it, until it is replaced.
     */
    private static AlertDialog mAlertDialog;


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        boolean isDisplayedAlertDialog = false;
        if (throwable instanceof RetrofitException) {
            RetrofitException exception = (RetrofitException) throwable;
            try {
                // Any failure here is caught and logged, and handling falls through to the kind
                // switch. Such failures include a missing response, a null error body, an empty
                // body that Gson turns into null, or a missing status.
                BaseCmsResponse cmsResponse = new Gson().fromJson(exception.getResponse().errorBody().string(),
                        BaseCmsResponse.class);
                if (cmsResponse.getStatus().getCode() == WebAPIStatusCode.FORCE_UPDATE.getRawValue()) {
                    showUpdateDialog(cmsResponse.getStatus().getMessage());
                    // Returns early, so the two-argument onError hook is not called for force
                    // update or maintenance.
                    return;
                } else if (cmsResponse.getStatus().getCode() == WebAPIStatusCode.MAINTENANCE.getRawValue()) {
                    showMaintenanceDialog(cmsResponse.getStatus().getMessage(), cmsResponse.getStatus().getUrl
                            ());
                    return;
                }
            } catch (Exception e) {
                EAPLogger.d("CmsResponseException:" + e.getMessage());
            }
            // UNCONNECTED, NETWORK and HTTP each map to their own message. UNEXPECTED and any
            // other kind show nothing and report false to the hook.
            switch (exception.getKind()) {
                case UNCONNECTED:
                    EAPLogger.d("UnconnectedError:" + exception.getMessage());
                    showDialog(R.string.error_unconnected);
                    isDisplayedAlertDialog = true;
                    break;
                case NETWORK:
                    EAPLogger.d("NetworkError:" + exception.getMessage());
                    showDialog(R.string.error_network);
                    isDisplayedAlertDialog = true;
                    break;
                case HTTP:
                    EAPLogger.d("HttpError:" + exception.getMessage());
                    showDialog(R.string.error_500);
                    isDisplayedAlertDialog = true;
                    break;
                case UNEXPECTED:
                    EAPLogger.d("UnExpectedError:" + exception.getMessage());
                    isDisplayedAlertDialog = false;
                    break;
                default:
                    EAPLogger.d("default Error:" + exception.getMessage());
                    isDisplayedAlertDialog = false;
            }
        } else if (throwable instanceof UnknownHostException) {
            EAPLogger.d(throwable.getClass().getSimpleName() + ":" + throwable.getMessage());
            showDialog(R.string.error_unconnected);
            isDisplayedAlertDialog = true;
        } else if (throwable instanceof SocketTimeoutException) {
            EAPLogger.d("SocketTimeoutException");
            showDialog(R.string.error_timeout);
            isDisplayedAlertDialog = true;
        } else if (throwable instanceof HttpException) {
            EAPLogger.d("HttpException");
            showDialog(R.string.error_500);
            isDisplayedAlertDialog = true;
        }
        // A throwable that matches none of the branches reaches the hook with false and no dialog.
        onError(throwable, isDisplayedAlertDialog);
    }

    @Override
    public void onNext(T response) {

        if (response != null) {
            EAPLogger.d(response.getClass().getName());
            // Only retrofit Response values reach the three-argument hook, along with their status
            // code and headers. Other non-null values are only logged by class name, and null is
            // ignored.
            if (response instanceof Response) {
                Response r = (Response) response;
                onNext(response, r.code(), r.headers());
            }
        }

    }

    /**
     * @return 破棄されていない前面のActivity、なければnull
     */
    private Activity getPublicActivity() {

        // A destroyed activity cannot host a dialog, so it is treated the same as having no
        // foreground activity.
        Activity activity = MyApplication.getInstance().getForegroundActivity();
        if (activity != null && !activity.isDestroyed()) {
            return activity;

        } else {
            return null;
        }
    }

    private void showUpdateDialog(String message) {

        // The lock is set before the activity check, so it takes effect even when no dialog can be
        // shown.
        MyApplication.getInstance().lockApplicationFlag = true;

        Activity activity = getPublicActivity();
        if (activity == null || isShowDialog()) {
            return;
        }
        cancel();

        // The dialog cannot be cancelled and its button has no listener. Pressing OK dismisses it,
        // and the dismiss listener then opens the Play Store page for this package.
        mAlertDialog = new AlertDialog.Builder(activity).setCancelable(false).setMessage
                (message).setPositiveButton(R.string.ok, null).setOnDismissListener(dialog -> {
            // The foreground activity is fetched again because the one that built the dialog may
            // be gone by the time the dialog is dismissed.
            Activity mActivity = getPublicActivity();
            if (mActivity == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ResourceUtils.getString(R.string.google_play_store_url, "jp.ralvivo.app")));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // resolveActivity skips the launch when no app can open the link, where startActivity
            // would throw.
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
            }
        }).create();
        mAlertDialog.show();
    }

    private void showMaintenanceDialog(String message, String detailUrl) {

        MyApplication.getInstance().lockApplicationFlag = true;

        Activity activity = getPublicActivity();
        if (activity == null || isShowDialog()) {
            return;
        }
        cancel();

        // Follows the same flow as the update dialog, but the button leads to detailUrl from the
        // CMS status.
        mAlertDialog = new AlertDialog.Builder(activity).setCancelable(false).setMessage(message).setPositiveButton(R.string.read_detail, null)
                .setOnDismissListener(dialog -> {
                    Activity mActivity = getPublicActivity();
                    if (mActivity == null) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(detailUrl));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                        mActivity.startActivity(intent);
                    }
                }).create();
        mAlertDialog.show();
    }

    private void showDialog(int messageStrId) {

        Activity activity = getPublicActivity();
        // Message id 0 means no resource, so nothing is shown. When a dialog is already showing,
        // cancel() is tried on it and no new dialog is created.
        if (activity == null || messageStrId == 0 || isShowDialog()) {
            cancel();
            return;
        }
        mAlertDialog = new AlertDialog.Builder(activity).setMessage(ResourceUtils.getString(messageStrId)).setPositiveButton(R.string.ok, null).create();
        mAlertDialog.show();
    }

    private void showDebugDialog(String message) {

        Activity activity = getPublicActivity();
        if (activity == null || message == null || message.equals("") || isShowDialog()) {
            cancel();
            return;
        }
        mAlertDialog = new AlertDialog.Builder(activity).setTitle("debugビルド専用Dialog").setMessage(message).setPositiveButton(R.string.ok, null).create();
        mAlertDialog.show();
    }

    private void cancel() {

        if (mAlertDialog != null) {
            Activity ownerActivity = mAlertDialog.getOwnerActivity();

            // The dialog is cancelled only when it has an owner activity that is not finishing.
            // Otherwise the dialog and its reference are left as they are.
            if (ownerActivity != null && !ownerActivity.isFinishing()) {
                mAlertDialog.cancel();
            }
        }
    }

    private boolean isShowDialog() {

        return mAlertDialog != null && mAlertDialog.isShowing();
    }


    /**
     * @param throwable error
     * @param isDisplayedAlertDialog エラーダイアログを表示したか
     */
    protected void onError(Throwable throwable, boolean isDisplayedAlertDialog) {
        // Override
    }

    /**
     * Response型の場合のみ呼ばれる<br>
     *
     * @param response Response
     * @param code     HttpStatus
     * @param headers  ヘッダー
     */
    protected void onNext(T response, int code, Headers headers) {
        // Override
    }

}
