/*
 * Caches wallpaper images as Base64 JPEG strings in the private "wallpaper" preferences, keyed by
 * image URL. loadWallpaper shows the cached image if there is one. Otherwise Glide downloads the
 * URL into the view, and the downloaded image is saved together with a "lasttime" stamp.
 * needGetData compares that stamp with the current hour to decide whether the cache is stale, and
 * clearData wipes the whole file.
 */
package jp.ralvivo.app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Locale;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.event.WallpaperManageListener;

public class WallpaperManager {

    /**
     * Static, so these fields are shared by every instance and reassigned on each save, load or
     * clear.
     */
    static SharedPreferences pref;
    static SharedPreferences.Editor editor;
    /**
     * Only one listener is kept, and setting a new one replaces the old.
     */
    private WallpaperManageListener listener;

    public void addWorkManageMyListener(WallpaperManageListener l) {
        listener = l;
    }

    public static void saveWallpaper(String key, Drawable drawableImage) {
        Bitmap bitmap = drawableToBitmap(drawableImage);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Re-encodes at JPEG quality 100, which drops any alpha channel. The timestamp is written
        // in the same apply so the data and the stamp land together.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byte_arr = stream.toByteArray();
        String imgdata = Base64.encodeToString(byte_arr, 0);
        //SharedPreferences に 画像データを保存
        pref = MyApplication.getInstance().getApplicationContext().getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putString(key, imgdata);
        // 最終チェックの時間を保存
        editor.putString("lasttime", timeStamp());
        editor.apply();
    }

    public void loadWallpaper(ImageView imageView, String key, boolean isAfter) {
        String imgdata = null;
        // SharedPreferences から 画像データを取り出す
        pref = MyApplication.getInstance().getApplicationContext().getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
        imgdata = pref.getString(key, null);
        // Missing or empty data starts a download, and the key doubles as the URL. Otherwise the
        // stored bytes are decoded on the calling thread and the listener fires at once.
        if (imgdata == null || imgdata.equals("")) {
            getImage(imageView, key, isAfter);
        } else {
            // イメージデータをデコード
            byte[] byte_arr = Base64.decode(imgdata, 0);
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(byte_arr, 0, byte_arr.length));
            if (isAfter && listener != null) listener.onFinish();
        }
    }

    private void getImage(final ImageView imageView, final String url, final boolean isAfter) {
        // Glide's disk cache is turned off because the preferences copy is what gets reused.
        Glide.with(imageView.getContext()).load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if(e != null) {
                            e.printStackTrace();
                        }
                        if (isAfter && listener != null){
                            listener.onFinish();
                        }
                        // Returning false lets Glide carry on with its default failure handling
                        // for the view.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        Drawable drawableImage = resource.getCurrent();
                        saveWallpaper(url,drawableImage); //bitmapでsharedPreferenceに保存
                        if (isAfter && listener != null){
                            listener.onFinish();
                        }
                        // Returning false lets Glide set the loaded image into the view as usual.
                        return false;
                    }
                }).centerCrop().into(imageView);
    }


    /**
     * A BitmapDrawable returns its own bitmap. Any other drawable is drawn onto a new ARGB_8888
     * bitmap of its intrinsic size, with sizes of 0 or less raised to 1; a color drawable with no
     * intrinsic size becomes a 1x1 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        try {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        if(intrinsicWidth <= 0) intrinsicWidth = 1;
        int intrinsicHeight = drawable.getIntrinsicHeight();
        if(intrinsicHeight <= 0) intrinsicHeight = 1;
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private static String getLastSave() {
        pref = MyApplication.getInstance().getApplicationContext().getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
        // Returns an empty string when nothing was saved, which needGetData treats as stale.
        return pref.getString("lasttime", "");
    }

    public static void clearData() {
        pref = MyApplication.getInstance().getApplicationContext().getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * True when nothing was saved, the stored stamp has another length than the current one, or it
     * sorts before the current one. The comparison is between strings.
     */
    public static boolean needGetData(){
        String s2 =  timeStamp();
        String s1 = getLastSave();
        // Every field after the year has two digits, so equal-length stamps sort in time order. A
        // stamp saved at hour 9 compares below one taken at hour 10 the same day, so the cache
        // turns stale each new hour; an equal stamp returns false.
        int c = s1.compareTo(s2);
        if(TextUtils.isEmpty(s1) || s1.length() != s2.length() || c < 0 ) {
            return true;
        }
        return false;
    }

    /**
     * Concatenates year, zero-based month, day and hour, each padded to two digits. Month 2, day 5
     * and hour 9 append "020509" to the year.
     */
    private static String timeStamp()
    {
        String timestamp = "";
        // Calendar.getInstance uses the device's default time zone, so stamps follow that zone.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour_of_day = calendar.get(Calendar.HOUR_OF_DAY);
        timestamp += String.valueOf(year);
        timestamp += String.format(Locale.US, "%02d", month);
        timestamp += String.format(Locale.US, "%02d", day);
        timestamp += String.format(Locale.US, "%02d", hour_of_day);
        return timestamp;
    }



}
