/*
 * Declares the analytics operations: restarting a session, setting persistent or next-hit-only
 * custom dimensions, sending screen and event hits, and checking whether a persistent dimension
 * index is set.
 */
package jp.ralvivo.app.common.analytics

import jp.ralvivo.app.model.tracking.TrackingEventData
import jp.ralvivo.app.model.tracking.TrackingPageData

interface AnalyticsManagerInterface {
    fun startNewSession(clearCustomDimensions: Boolean)
    fun setCustomDimension(index: Int, value: String)
    fun setOneTimeCustomDimension(index: Int, value: String)
    fun trackingPage(screenName: TrackingPageData)
    fun trackingEvent(event: TrackingEventData)
    fun trackingEvent(category: String, action: String, label: String?)
    fun hasCustomDimension(index: Int): Boolean
}
