/*
 * A value type wrapping exactly one non-null action string.
 */
package jp.co.brimetec.engagementanalytics.model

data class Action(val action: String)
