/*
 * Draws QR codes as bitmaps with ZXing's BarcodeEncoder and loads images into ImageViews with
 * Glide. Every Glide path starts at get, which returns null when Glide.with throws
 * IllegalArgumentException, so the following ?. chains then do nothing. URL loads go through load,
 * which picks a GIF or plain request by the URL's ending, asks for original size and turns off the
 * disk cache. The loadImage overloads size the view or hand a request to into().
 */
package jp.ralvivo.app.common

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AndroidRuntimeException
import android.widget.ImageView
import com.bumptech.glide.GenericRequestBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import jp.ralvivo.app.common.log.EAPLogger
import java.io.File

object ImageManager {

    /**
     * QRコードのサイズを指定する
     */
    var QR_IMAGE_SIZE_PIXEL = 400

    /**
     * Produces a square of QR_IMAGE_SIZE_PIXEL pixels per side, read on each call. An encoder
     * failure is logged and rethrown unchecked, so callers never receive null.
     */
    fun createQrImage(code: String?): Bitmap {
        try {
            val barcodeEncoder = BarcodeEncoder()
            return barcodeEncoder.encodeBitmap(
                code,
                BarcodeFormat.QR_CODE,
                QR_IMAGE_SIZE_PIXEL,
                QR_IMAGE_SIZE_PIXEL)
        } catch (e: WriterException) {
            EAPLogger.e("Barcode Error.", e)
            throw AndroidRuntimeException("Barcode Error.", e)
        }
    }

    @JvmStatic
    fun get(context: Context): RequestManager? {
        var requestManager: RequestManager? = null
        try {
            requestManager = Glide.with(context)
        } catch (e: IllegalArgumentException) {
        }

        return requestManager
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String, imageViewW: Int, w: Int, h: Int) {
        // Scales h to keep the w:h ratio at width imageViewW, with integer division; for example
        // 300, 600 and 400 give 200. The override replaces the original-size override set in load.
        val calculationH = h * imageViewW / w
        view.layoutParams.width = imageViewW
        view.layoutParams.height = calculationH
        load(view, url)?.override(imageViewW, calculationH)?.into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String) {
        if (view.context != null) {
            load(view, url)?.into(view)
        }
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: Uri) {
        if (view.context != null) {
            load(view, url.toString())?.into(view)
        }
    }

    @JvmStatic
    fun loadImage(view: ImageView, id: File) {
        if (view.context != null) {
            get(view.context)?.load(id)
                ?.crossFade()
                ?.diskCacheStrategy(DiskCacheStrategy.NONE)
                ?.into(view)
        }
    }

    @JvmStatic
    fun loadImage(view: ImageView, id: Int) {
        if (view.context != null) {
            get(view.context)?.load(id)
                ?.crossFade()
                ?.diskCacheStrategy(DiskCacheStrategy.NONE)
                ?.into(view)
        }
    }

    @JvmStatic
    fun loadGifImage(view: ImageView, id: Int) {
        if (view.context != null) {
            get(view.context)?.load(id)
                ?.asGif()
                ?.crossFade()
                ?.diskCacheStrategy(DiskCacheStrategy.NONE)
                ?.into(view)
        }
    }

    @JvmStatic
    fun load(view: ImageView, url: String): GenericRequestBuilder<String, *, *, out GlideDrawable>? {
        var request: GenericRequestBuilder<*, *, *, *>? = null

        // The check is case-sensitive and looks only at the end, so ".GIF" or a query string after
        // ".gif" takes the plain branch.
        if (url.endsWith(".gif")) {
            request = get(view.context)?.load(url)
                ?.asGif()
                ?.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                ?.crossFade()
                ?.diskCacheStrategy(DiskCacheStrategy.NONE)
        } else {
            // Same original-size, no-disk-cache request without GIF decoding or cross-fade.
            request = get(view.context)?.load(url)
                ?.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                ?.diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        return request as GenericRequestBuilder<String, *, *, out GlideDrawable>?
    }

}
