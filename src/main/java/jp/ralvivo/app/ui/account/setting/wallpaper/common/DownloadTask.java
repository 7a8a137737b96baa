/*
 * Downloads an image from a URL on a background thread and stores it as a PNG in app-private
 * storage, then hands the File to the listener on the main thread. If the file already exists, the
 * network is skipped. getImage fetches the URL twice through getResponse: once to read only the
 * dimensions and pick a sample size, and once to decode the scaled bitmap, which downloadImage
 * then writes. A static counter shared by all instances tracks tasks that were created but have
 * not yet reached onPostExecute, and hasCompleted reports on it.
 */
package jp.ralvivo.app.ui.account.setting.wallpaper.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.common.StringUtil;
import jp.ralvivo.app.common.log.EAPLogger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask extends AsyncTask<String, Void, File> {
    /**
     * Pixel budget: the sampling loop in getImage compares against four times this value,
     * 2,359,296.
     */
    private static final long MAX_IMAGE_SIZE = 589824L;
    private static final int QUALITY = 100;
    /**
     * Count of pending tasks, raised in the constructor and lowered in onPostExecute. A task that
     * is cancelled or never executed keeps it above zero, because onPostExecute does not run for
     * it.
     */
    private static int mStack;

    public interface OnCompletedListener {
        /**
         * 完了したとき呼び出し
         * @param file ダウンロードした画像ファイル
         */
        void onSuccess(File file);
    }

    private OnCompletedListener mListener;

    public DownloadTask(OnCompletedListener listener) {
        mStack++;
        mListener = listener;
    }

    @Override
    protected File doInBackground(String... params) {
        if (params == null || params.length < 1) {
            return null;
        }
        String url = params[0];
        File file = new File(StringUtil.getAbsolutePathFromUrl(url));
        if (!file.exists()) {
            String path = StringUtil.getPathFromUrl(url);
            Bitmap bitmap = getImage(url);
            downloadImage(bitmap, path);
        }
        // The File is returned whether or not the fetch or write succeeded, so the listener can
        // receive a file that was never written.
        return file;
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        mStack--;
        if (mListener != null) {
            mListener.onSuccess(file);
        }
    }

    /**
     * ダウンロードフラグ確認
     * @return ダウンロードが完了したときtrue
     */
    public static boolean hasCompleted() {
        return mStack==0;
    }

    private static void downloadImage(final Bitmap bitmap, final String fileName) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = MyApplication.getInstance().openFileOutput(fileName, Context.MODE_PRIVATE);
            bitmap.compress(Bitmap.CompressFormat.PNG, QUALITY, fileOutputStream);
            fileOutputStream.flush();
        } catch (IOException e) {
            EAPLogger.e(e);
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                EAPLogger.e(e);
            }
        }
    }

    private static Bitmap getImage(String url) {
        ResponseBody responseBody = getResponse(url);

        if (responseBody == null) {
            return null;
        }
        // 画像サイズ取得
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // ビットマップが生成されていなくてもサイズだけを読み込ませるために必要
        BitmapFactory.decodeStream(responseBody.byteStream(), null, options);
        responseBody.close();

        // 画像圧縮比率
        options.inSampleSize = 1;
        // Doubles inSampleSize until the pixel count divided by it fits the budget. For example,
        // 4000x3000 is 12,000,000; divided by 1, 2 and 4 it still exceeds 2,359,296, while divided
        // by 8 it is 1,500,000, so the loop stops at 8.
        while (options.outWidth * options.outHeight / options.inSampleSize > MAX_IMAGE_SIZE * 4) {
            options.inSampleSize *= 2;
        }
        // 圧縮する場合に必要
        options.inJustDecodeBounds = false;
        // 再度画像を取得します
        responseBody = getResponse(url);

        if (responseBody == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(responseBody.byteStream(), null, options);
        responseBody.close();

        return bitmap;
    }

    /**
     * Returns the body of a successful response still open, and getImage closes it after decoding.
     * An unsuccessful response is closed here, and a network error is logged; both yield null.
     */
    private static ResponseBody getResponse(String url) {
        Request request = new Request.Builder().url(url).get().build();
        Response response;
        try {
            response = new OkHttpClient().newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                return null;
            }
            return response.body();
        } catch (IOException e) {
            EAPLogger.e(e);
            return null;
        }
    }
}
