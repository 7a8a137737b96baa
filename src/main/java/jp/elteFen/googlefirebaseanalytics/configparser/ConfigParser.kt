/*
 * Reads an Android XML resource into a DOM document and pulls analytics settings out of its string
 * and bool entries, matched by their name attribute. The resource overload converts the parser
 * with XmlPullParser2Document and then hands the document to the document overload. That overload
 * reads the tracking id first, then the two enable flags, and packs them into a Result. A parse
 * failure or a missing required flag throws IllegalArgumentException.
 */
package jp.elteFen.googlefirebaseanalytics.configparser

import android.content.Context
import java.util.Locale
import org.w3c.dom.Document
import org.w3c.dom.Node

object ConfigParser {

    private const val TAG_GA_TRACKING_ID = "ga_tracking_id"
    private const val TAG_GA_ENABLE = "ga_enable"
    private const val TAG_FA_ENABLE = "fa_enable"

    /**
     * Throws IllegalArgumentException when XmlPullParser2Document returns null for the resource.
     */
    fun toConfig(context: Context, xmlRes: Int): Result {
        val xml = context.resources.getXml(xmlRes)
        val document = XmlPullParser2Document.toDocument(xml)
            ?: throw IllegalArgumentException("Failed to parse the given configuration xml")
        return toConfig(document)
    }

    fun toConfig(document: Document): Result {
        val tid = getString(document, TAG_GA_TRACKING_ID)
        // ga_enable is only required when a tracking id is configured
        val enableGA = if (tid.isNullOrBlank()) false else getBool(document, TAG_GA_ENABLE)
            ?: throw IllegalArgumentException("ga_enable is required parameter")
        // fa_enable is required whether or not a tracking id exists, so a missing entry throws
        // here. So does a value other than true, yes, false or no.
        val enableFA = getBool(document, TAG_FA_ENABLE)
            ?: throw IllegalArgumentException("fa_enable is required parameter")
        return Result(
            gaTrackingId = tid,
            gaEnable = enableGA,
            faEnable = enableFA
        )
    }

    /**
     * Returns the text of the first element whose name attribute equals attributeValue, so later
     * duplicates are ignored. Returns null when no element matches.
     */
    fun getString(document: Document, attributeValue: String): String? {
        val nodes = document.getElementsByTagName("string")

        for (i in 0 until nodes.length) {
            val node = nodes.item(i)

            if (node.nodeType == Node.ELEMENT_NODE) {
                for (j in 0 until node.attributes.length) {
                    val attr: Node? = node.attributes.item(j)

                    if (attr != null
                        && attr.nodeName == "name"
                        && attr.nodeValue == attributeValue
                    ) {
                        return node.textContent
                    }
                }
            }
        }

        return null
    }

    /**
     * Uses the same first-match lookup as getString, but over bool elements.
     */
    fun getBool(document: Document, attributeValue: String): Boolean? {
        val nodes = document.getElementsByTagName("bool")

        for (i in 0 until nodes.length) {
            val node = nodes.item(i)

            if (node.nodeType == Node.ELEMENT_NODE) {
                for (j in 0 until node.attributes.length) {
                    val attr: Node? = node.attributes.item(j)

                    if (attr != null
                        && attr.nodeName == "name"
                        && attr.nodeValue == attributeValue
                    ) {
                        // The match ignores case and surrounding whitespace, so " YES " gives
                        // true. Any other text gives null, which toConfig treats the same as a
                        // missing entry.
                        return when (node.textContent.toLowerCase(Locale.ROOT).trim()) {
                            "true", "yes" -> true
                            "false", "no" -> false
                            else -> null
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * gaTrackingId is null when no matching string exists. gaEnable is false whenever the id is
     * null or blank.
     */
    data class Result(
        val gaTrackingId: String? = null,
        val gaEnable: Boolean,
        val faEnable: Boolean
    )
}
