/*
 * Wraps a Google Analytics Tracker and sends screen-view and event hits that carry shared state.
 * Every send runs the same steps in order. First it marks the hit as a new session if one was
 * requested since the last hit. Then it adds all persistent custom dimensions, and finally it adds
 * the one-time dimensions and empties them. One-time values are written after persistent ones, so
 * for the same index the one-time value is the last one set on that hit.
 */
package jp.ralvivo.app.common.analytics

import android.content.Context

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

import jp.ralvivo.app.model.tracking.TrackingEventData
import jp.ralvivo.app.model.tracking.TrackingPageData

class GALogger(context: Context, resourceId: Int) {
    private val tracker: Tracker = GoogleAnalytics.getInstance(context).newTracker(resourceId)
    private val customDimensions = HashMap<Int, String>()
    private val oneTimeCustomDimensions = HashMap<Int, String>()
    /**
     * Set by startNewSession and used up by the next hit of either kind.
     */
    private var newSession: Boolean = false

    init {
        this.tracker.enableExceptionReporting(true)
    }

    /**
     * Without clearing, existing dimensions carry over into the new session.
     */
    fun startNewSession(clearCustomDimensions: Boolean) {
        newSession = true
        if (clearCustomDimensions) {
            customDimensions.clear()
            oneTimeCustomDimensions.clear()
        }
    }

    fun sendScreenName(screenName: TrackingPageData) {
        val builder = HitBuilders.ScreenViewBuilder()
            .set("&cd", screenName.googleScreenName)

        setNewSessionIfNeeded(builder)
        setCustomDimensions(builder)
        setOneTimeCustomDimensions(builder)

        tracker.send(builder.build())
    }

    fun sendEvent(event: TrackingEventData) {
        sendEvent(
            event.googleCategory,
            event.googleAction,
            event.googleLabel
        )
    }

    /**
     * Null parts are left unset, e.g. sendEvent("menu", "tap", null) sends only category and
     * action.
     */
    fun sendEvent(category: String?, action: String?, label: String?) {
        var builder = HitBuilders.EventBuilder()

        if (category != null) {
            builder = builder.setCategory(category)
        }
        if (action != null) {
            builder = builder.setAction(action)
        }
        if (label != null) {
            builder = builder.setLabel(label)
        }

        setNewSessionIfNeeded(builder)
        setCustomDimensions(builder)
        setOneTimeCustomDimensions(builder)

        tracker.send(builder.build())
    }

    fun setCustomDimension(key: Int, value: String) {
        customDimensions[key] = value
    }

    fun setOneTimeCustomDimension(key: Int, value: String) {
        oneTimeCustomDimensions[key] = value
    }

    /**
     * Checks persistent dimensions only; one-time values are not seen here.
     */
    fun hasCustomDimension(key: Int): Boolean {
        return customDimensions.containsKey(key)
    }

    private fun setNewSessionIfNeeded(builder: HitBuilders.HitBuilder<*>) {
        if (newSession) {
            builder.setNewSession()
        }

        // Reset every time, so at most one hit carries the new-session mark.
        newSession = false
    }

    private fun setCustomDimensions(builder: HitBuilders.HitBuilder<*>) {
        for ((key, value) in customDimensions) {
            builder.setCustomDimension(key, value)
        }
    }

    private fun setOneTimeCustomDimensions(builder: HitBuilders.HitBuilder<*>) {
        for ((key, value) in oneTimeCustomDimensions) {
            builder.setCustomDimension(key, value)
        }

        // Cleared after applying, so each one-time value reaches exactly one hit.
        oneTimeCustomDimensions.clear()
    }
}
