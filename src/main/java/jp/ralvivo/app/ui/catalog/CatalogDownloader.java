/*
 * Downloads each catalog page's image and thumbnail over OkHttp into a folder named after the
 * catalog under the app cache's "catalogs" directory. Downloads run inside an RxJava Observable
 * that emits each page with its local paths filled in. The singleton shares the isDownloading,
 * isCancel and mCurrentDir fields across calls. cancel raises the flag and aborts tagged HTTP
 * calls. Only clear resets all three fields, so it must be called after a cancel or an error
 * before the next download can run normally. Each new download keeps at most two older catalog
 * folders by deleting the least recently modified one.
 */
package jp.ralvivo.app.ui.catalog;

import android.net.Uri;
import android.text.format.DateFormat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CancellationException;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.model.cms.CatalogPage;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;

public class CatalogDownloader {
    private static final String TAG = "CatalogDownloader";

    /**
     * Set as soon as downloadImages returns an Observable, not when it is subscribed. Only
     * successful completion or clear resets it.
     */
    private boolean isDownloading;
    /**
     * Checked before each page and after each buffer write. Only clear resets it.
     */
    private boolean isCancel;

    private static CatalogDownloader ourInstance;

    public static CatalogDownloader getInstance() {
        if (ourInstance == null) {
            ourInstance = new CatalogDownloader();
        }
        return ourInstance;
    }

    private OkHttpClient client;

    private CatalogDownloader() {
        client = new OkHttpClient();

    }

    /**
     * PATH ends with a slash, so getCacheDir("42") yields the cache dir followed by
     * "/catalogs/42".
     */
    private static final String PATH = MyApplication.getInstance().getCacheDir() + File
            .separator + "catalogs/";

    public static String getCacheDir(String catalogId) {
        return PATH + catalogId;
    }


    /**
     * 画像が存在するかどうか
     */
    public boolean exists(final List<CatalogPage> catalogPages, final String catalogId) {
        final File file = new File(getCacheDir(catalogId));
        // Remembered so that the doOnError handler in downloadImages deletes this folder if a
        // download fails.
        mCurrentDir = file;
        if (!file.exists()) {
            return false;
        }
        // Returns false at the first missing image or thumbnail, and true for an empty page list
        // when the folder exists.
        for (CatalogPage catalogPage : catalogPages) {
            // Uses the same last-path-segment naming as saveImageToDisk, so a URL path
            // "/img/p1.jpg" maps to file "p1.jpg".
            String imageFileName = Uri.parse(catalogPage.getImage()).getLastPathSegment();
            String imageThumbFileName = Uri.parse(catalogPage.getImageThumbnail()).getLastPathSegment();
            File imageFile = new File(file.getAbsolutePath() + File.separator + imageFileName);
            File imageThumbFile = new File(file.getAbsolutePath() + File.separator + imageThumbFileName);
            if (!imageFile.exists()) {
                return false;
            }
            if (!imageThumbFile.exists()) {
                return false;
            }
        }
        return true;
    }

    private static final String DONWLOAD_TAG = TAG;

    /**
     * Once more than this many catalog folders exist, one is deleted each time a download starts.
     */
    private static final int DIR_LIMIT = 2;

    /**
     * Set only by exists, and cleared on success or by clear.
     */
    private File mCurrentDir;

    public Observable<CatalogPage> downloadImages(final List<CatalogPage> catalogPages, final String catalogId) {

        // A second request while one is active gets null instead of an Observable, so callers must
        // check for null.
        if (isDownloading) {
            return null;
        }
        isDownloading = true;

        // The loop runs on whichever thread subscribes and blocks there, since each HTTP call uses
        // execute.
        return Observable.create(new Observable.OnSubscribe<CatalogPage>() {
            @Override
            public void call(final Subscriber<? super CatalogPage> subscriber) {
                EAPLogger.d("@@call ");

                final String cacheDir = getCacheDir(catalogId);
                // The folder is created before pruning, so it is counted in the listing and is
                // excluded from deletion by name.
                makeDirAndDeleteOldDir(cacheDir);

                for (CatalogPage catalogPage : catalogPages) {
                    EAPLogger.d("@@call: " + catalogPage.getId());
                    // A cancel stops before the next page and reports CancellationException,
                    // leaving isDownloading true until clear.
                    if (isCancel) {
                        subscriber.onError(new CancellationException());
                        return;
                    }
                    try {
                        saveImageAndThumb(subscriber, cacheDir, catalogPage);
                    } catch (RuntimeException e) {
                        // saveImageToDisk wraps IOException in a RuntimeException. Unwrapping it
                        // here lets the subscriber see the original IOException, while an uncaused
                        // CancellationException is passed through as it is.
                        subscriber.onError(e.getCause() instanceof IOException ? e.getCause() : e);
                        return;
                    }
                }
                mCurrentDir = null;
                // isCancel is left as it is here, since only clear resets it.
                isDownloading = false;
                subscriber.onCompleted();
            }
        }).doOnError(throwable -> {
            // Any error, including a cancel, deletes the folder held in mCurrentDir, so partly
            // written files do not pass a later exists check.
            deleteDirectory(mCurrentDir);
        });
    }


    private static void makeDirAndDeleteOldDir(final String dirName) {
        final File dir = new File(dirName);
        dir.mkdirs();

        final List<File> cacheDirs = Observable.from(new File(PATH).listFiles())
                .filter(File::isDirectory)
                .toList().toBlocking().single();

        EAPLogger.d("cacheCatalogCount: " + cacheDirs.size());

        // 保持数を超えたら最も古いディレクトリを削除する
        if (cacheDirs.size() > DIR_LIMIT) {
            long millis = Long.MAX_VALUE;
            File delFile = null;
            for (File file : cacheDirs) {
                EAPLogger.d(DateFormat.format("yyyy/MM/dd kk:mm:ss", file.lastModified()).toString());
                // The current catalog's folder is never chosen, even if it is the oldest.
                if (!file.getName().equals(dir.getName()) && millis > file.lastModified()) {
                    millis = file.lastModified();
                    delFile = file;
                }
            }

            if (delFile != null) {
                deleteDirectory(delFile);
            }
        }
    }


    private void saveImageAndThumb(final Subscriber<? super CatalogPage> subscriber, final String dirPath, final CatalogPage catalogPage) {
        // The image is fetched first and then the thumbnail. The page gets its local paths and is
        // emitted only after both are saved.
        final String filePath = saveImageToDisk(subscriber, dirPath, catalogPage.getImage());
        final String thumbnailFilePath = saveImageToDisk(subscriber, dirPath, catalogPage.getImageThumbnail());
        catalogPage.setImageCacheFilePath(filePath);
        catalogPage.setImageThumbnailCacheFilePath(thumbnailFilePath);
        subscriber.onNext(catalogPage);
    }


    private String saveImageToDisk(final Subscriber<? super CatalogPage> subscriber, final String dirPath, final String imageUrl) {
        final String imageFileName = Uri.parse(imageUrl).getLastPathSegment();
        // An existing file with the same name in this folder is overwritten.
        final String outputPath = dirPath + "/" + imageFileName;

        try {
            // The output file is created before the request is sent, so a failed request still
            // leaves a file on disk.
            final BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(outputPath));
            final Request request = new Request.Builder().url(imageUrl).tag(DONWLOAD_TAG).build();
            final Call call;
            try {
                call = client.newCall(request);
                if (call.isCanceled()) {
                    return null;
                }
                final Response response = call.execute();
                // For a non-2xx status, the body and file are closed and an IOException is thrown,
                // which becomes a RuntimeException below.
                if (!response.isSuccessful()) {
                    response.body().close();
                    output.close();
                    throw new IOException("Unexpected response code: " + response.code());
                }
                InputStream is = null;
                try {
                    final ResponseBody body = response.body();
                    is = body.byteStream();
                    // Reads in 2 KiB chunks and flushes after each chunk, so the file on disk
                    // tracks progress.
                    byte[] buffer = new byte[1024 * 2];
                    int len = 0;
                    try {
                        while ((len = is.read(buffer)) != -1) {
                            output.write(buffer, 0, len);
                            output.flush();
                            // CancellationException is unchecked, so it skips the IOException
                            // catches. The finally block still closes the streams before it
                            // reaches downloadImages.
                            if (isCancel) {
                                EAPLogger.d("@@@cancel!!!!!");
                                throw new CancellationException();
                            }
                        }
                        EAPLogger.d("downloaded: " + response.request().url());
                        body.close();
                    } catch (IOException ioe) {
                        EAPLogger.e("image download error");
                        throw ioe;
                    }
                } finally {
                    // The body may already be closed on the success path. A second close is caught
                    // and only logged.
                    if (is != null) {
                        is.close();
                    }
                    if (response != null) {
                        try {
                            response.body().close();
                        } catch (Throwable t) {
                            EAPLogger.e("image download error");
                        }
                    }
                    try {
                        output.close();
                    } catch (IOException e) {
                        EAPLogger.e(e);
                    }
                }

            } catch (IOException ioe) {
                throw ioe;
            }
        } catch (IOException e) {
            EAPLogger.e(e);
            // Wrapped because the OnSubscribe call method cannot throw a checked exception.
            // downloadImages unwraps the cause again.
            throw new RuntimeException(e);
        }
        return outputPath;
    }


    public boolean isDownloading() {
        return isDownloading;
    }

    public void cancel() {
        // Setting the flag first makes loops that are between calls stop too. Cancelling a running
        // call makes its blocked read fail with an IOException, which is reported through onError.
        isCancel = true;
        // Both queued and running calls are scanned, and a call made with execute appears among
        // the running calls.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (DONWLOAD_TAG.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (DONWLOAD_TAG.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * Resets all shared state so that downloadImages can start a new run after a cancel, an error
     * or a completed download.
     */
    public void clear() {
        isDownloading = false;
        isCancel = false;
        mCurrentDir = null;
    }


    /**
     * ディレクトリを削除する
     */
    public static boolean deleteDirectory(final File path) {
        // Deletes children depth-first so each folder is empty before its own delete. Failures on
        // child deletes are ignored and show up only in the final result.
        EAPLogger.d("delereDirectory: " + path.getAbsolutePath());
        if (path.exists()) {
            File[] files = path.listFiles();
            // When the listing cannot be read, this returns true without deleting path itself.
            if (files == null) {
                return true;
            }
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return (path.delete());
    }

}
