/*
 * A value type wrapping one value string, which may be null.
 */
package jp.co.brimetec.engagementanalytics.model

data class Value(val value: String?)
