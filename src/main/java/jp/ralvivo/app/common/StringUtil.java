/*
 * Turns a URL into a flat file name and places it in the app's private files directory.
 */
package jp.ralvivo.app.common;

import java.io.File;

import jp.ralvivo.app.MyApplication;

/**
 * 文字列の変換
 */
public class StringUtil {

    /**
     * URL から、アプリ領域に保存するファイル名を作る。
     * スキームとホストを除いた残り（パスとクエリ）の、ファイル名に使えない文字を "_" にする。
     * 例: http://127.0.0.1:8080/cms/barcode/123.png → cms_barcode_123.png
     */
    public static String getPathFromUrl(String url) {
        // Strips the scheme and the authority, including any port, up to the first slash; a string
        // without "://" is kept whole.
        String path = url.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/]*", "");
        // The path's leading slash becomes "_", which this step then removes.
        return path.replaceAll("[^A-Za-z0-9._-]", "_").replaceFirst("^_+", "");
    }

    /**
     * @return getPathFromUrl のファイルの、アプリ領域（getFilesDir）での絶対パス
     */
    public static String getAbsolutePathFromUrl(String url) {
        return new File(MyApplication.getInstance().getFilesDir(), getPathFromUrl(url)).getAbsolutePath();
    }
}
