/*
 * Forwards every analytics call unchanged to one private GALogger built from the given context and
 * resource id. Subclasses get the whole interface with no extra logic. All state lives in that
 * logger, one per manager instance: persistent and one-time dimensions and the new-session flag.
 */
package jp.ralvivo.app.common.analytics

import android.content.Context

import jp.ralvivo.app.model.tracking.TrackingEventData
import jp.ralvivo.app.model.tracking.TrackingPageData

abstract class AnalyticsManager(context: Context, resourceId: Int) : AnalyticsManagerInterface {
    private val logger = GALogger(context, resourceId)

    override fun startNewSession(clearCustomDimensions: Boolean) {
        logger.startNewSession(clearCustomDimensions)
    }

    override fun setCustomDimension(index: Int, value: String) {
        logger.setCustomDimension(index, value)
    }

    /**
     * The value rides only on the next screen or event hit sent, then is dropped.
     */
    override fun setOneTimeCustomDimension(index: Int, value: String) {
        logger.setOneTimeCustomDimension(index, value)
    }

    override fun trackingPage(screenName: TrackingPageData) {
        logger.sendScreenName(screenName)
    }

    override fun trackingEvent(event: TrackingEventData) {
        logger.sendEvent(event)
    }

    override fun trackingEvent(category: String, action: String, label: String?) {
        logger.sendEvent(category, action, label)
    }

    override fun hasCustomDimension(index: Int): Boolean {
        return logger.hasCustomDimension(index)
    }
}
