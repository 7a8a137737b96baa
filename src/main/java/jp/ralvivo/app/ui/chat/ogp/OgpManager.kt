/*
 * Fetches a web page with Jsoup on a new background thread and reads its og:title, og:description
 * and og:image meta tags into an OgpData. It reports the result to an OgpListener on the main
 * thread. getOgp calls onError at once when the app reports it is offline. Otherwise any status
 * other than 200 goes to onHttpError, and any exception goes to onError. getImage turns a relative
 * image path into a full URL by resolving it against the page URL through getFullPath.
 */
package jp.ralvivo.app.ui.chat.ogp

import android.os.Handler
import android.os.Looper

import java.net.SocketTimeoutException
import java.net.URI
import java.net.URISyntaxException
import java.net.UnknownHostException

import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.common.log.EAPLogger

import org.jsoup.Jsoup
import org.jsoup.UnsupportedMimeTypeException
import org.jsoup.nodes.Document

object OgpManager {
    interface OgpListener {
        fun onSuccess(ogpData: OgpData)

        fun onError()

        fun onHttpError(statusCode: Int)
    }

    fun getOgp(
        url: String,
        listener: OgpListener,
    ) {
        // Bound to the main looper, so every listener callback posted from the worker thread runs
        // on the main thread.
        val handler = Handler(Looper.getMainLooper())

        val myApp = MyApplication.getInstance()
        if (myApp.networkStatus == "OFFLINE") {
            listener.onError()
            return
        }

        Thread(Runnable {
            try {
                // Uses a five-second timeout. ignoreHttpErrors stops error statuses from throwing,
                // so the code can read the status and pass it on.
                val response = Jsoup.connect(url).timeout(5000).ignoreHttpErrors(true).execute()
                val statusCode = response.statusCode()
                // For example, a 404 or a 204 is sent to onHttpError, and the body is not parsed.
                if (statusCode != 200) {
                    handler.post(
                        Runnable {
                            listener.onHttpError(statusCode)
                        },
                    )
                    return@Runnable
                }
                val document = response.parse()

                val ogpData =
                    OgpData(
                        url,
                        getTitle(document),
                        getDescription(document),
                        getImage(document, url),
                    )
                handler.post(
                    Runnable {
                        listener.onSuccess(ogpData)
                    },
                )
            } catch (e: UnsupportedMimeTypeException) {
                // Wrong content type, unknown host, timeout and any other exception are all logged
                // the same way and end in onError.
                EAPLogger.e(e)
                handler.post(
                    Runnable {
                        listener.onError()
                    },
                )
            } catch (e: UnknownHostException) {
                EAPLogger.e(e)
                handler.post(
                    Runnable {
                        listener.onError()
                    },
                )
            } catch (e: SocketTimeoutException) {
                EAPLogger.e(e)
                handler.post(
                    Runnable {
                        listener.onError()
                    },
                )
            } catch (e: Exception) {
                EAPLogger.e(e)
                handler.post(
                    Runnable {
                        listener.onError()
                    },
                )
            }
        }).start()
    }

    internal fun getTitle(aDocument: Document): String? {
        // getElementsByAttributeValue returns every matching element. hasAttr is true if any of
        // them has content, and attr gives the first content value found, so repeated og:title
        // tags yield the first one.
        val n = aDocument.getElementsByAttributeValue("property", "og:title")
        return if (n.hasAttr("content")) {
            n.attr("content")
        } else {
            null
        }
    }

    internal fun getDescription(aDocument: Document): String? {
        val n = aDocument.getElementsByAttributeValue("property", "og:description")
        return if (n.hasAttr("content")) {
            n.attr("content")
        } else {
            null
        }
    }

    internal fun getImage(
        aDocument: Document,
        aOgpUrlStr: String,
    ): String? {
        val n = aDocument.getElementsByAttributeValue("property", "og:image")
        if (n.hasAttr("content")) {
            val pathStr = n.attr("content")
            pathStr?.let {
                val fullPath = getFullPath(it, aOgpUrlStr)
                if (fullPath != null) {
                    return fullPath
                }
            }
        }
        return null
    }

    private fun getFullPath(
        aImagePathStr: String,
        aOgpUrlStr: String,
    ): String? {
        var result: String? = aImagePathStr
        // スキームが含まれていないときはドメインと合わせる
        if (aImagePathStr.indexOf("http://") != 0 && aImagePathStr.indexOf("https://") != 0) {
            try {
                val base = URI(aOgpUrlStr)
                result = base.resolve(aImagePathStr).toString()
            } catch (e: URISyntaxException) {
                result = null
            } catch (e: IllegalArgumentException) {
                result = null
            }
        }
        return result
    }
}
