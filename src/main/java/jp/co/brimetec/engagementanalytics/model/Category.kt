/*
 * A value type wrapping exactly one non-null category string.
 */
package jp.co.brimetec.engagementanalytics.model

data class Category(val category: String)
