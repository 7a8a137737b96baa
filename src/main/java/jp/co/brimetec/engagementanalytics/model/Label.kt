/*
 * A value type wrapping one label string, which may be null.
 */
package jp.co.brimetec.engagementanalytics.model

data class Label(val label: String?)
