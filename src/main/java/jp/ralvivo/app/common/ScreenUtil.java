/*
 * Screen measurements read from the default display. The gap between the real size
 * (getRealMetrics, the whole panel) and the usable size (getMetrics, which leaves out system
 * decorations such as a navigation bar) shows whether soft keys exist and how big their bar is.
 * The class also gives the status bar height, the usable display size and dp/px conversion by
 * display density.
 */
package jp.ralvivo.app.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtil {

    /**
     * Both axes are checked because a bar at the side shrinks the width, while a bar at the bottom
     * shrinks the height.
     */
    public static boolean hasSoftKeys(Context context, WindowManager windowManager){
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    /**
     * The same metrics object is filled twice, so the usable height must be read before
     * getRealMetrics overwrites it. Example: a real height of 1920 and a usable height of 1794
     * give 126, and equal heights give 0.
     */
    public static int getSoftButtonBarHeight(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Width counterpart of getSoftButtonBarHeight; it is nonzero only when the bar takes width, as
     * at the side.
     */
    public static int getSoftButtonBarWidth(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int usableWidth = metrics.widthPixels;
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int realWidth = metrics.widthPixels;
        if (realWidth > usableWidth) {
            return realWidth - usableWidth;
        } else {
            return 0;
        }
    }

    /**
     * ステータスバーの高さを取得
     * @return
     */
    public static int getStatusBarHeight(Resources resources) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. An id of 0 means the
        // resource was not found, and the result stays 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 指定のアクティビティにおけるディスプレイサイズを取得
     * @param activity
     * @return
     */
    public static Point getDisplaySize(Activity activity){
        Display disp = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getSize reports the usable area, not the full panel size from getRealMetrics.
        disp.getSize(point);
        return point;
    }

    /**
     * dpをピクセルに変換する
     * @param dp
     * @param context
     * @return
     */
    public static float convertDp2Px(float dp, Context context){
        // Multiplies by the display density without rounding. For example, 16dp at density 2.0
        // gives 32.0px.
        float scaledDensity = context.getResources().getDisplayMetrics().density;
        return  (dp * scaledDensity);
    }

    /**
     * pxをdpに変換する
     * @param px
     * @param context
     * @return
     */
    public static float convertPx2Dp(int px,Context context){
        // Inverse of convertDp2Px: 48px at density 3.0 gives 16.0dp.
        float scaledDensity = context.getResources().getDisplayMetrics().density;
        return (px / scaledDensity);
    }

}
