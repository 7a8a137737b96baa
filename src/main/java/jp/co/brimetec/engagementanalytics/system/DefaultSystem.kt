/*
 * Takes the time from TrueTimeAdjuster and makes each session ID a fresh random UUID.
 */
package jp.co.brimetec.engagementanalytics.system

import java.util.UUID

class DefaultSystem : SystemInterface {

    override fun currentTimeMillis(): Long = TrueTimeAdjuster.currentTimeMillis()

    override fun sessionString(): String = UUID.randomUUID().toString()
}
