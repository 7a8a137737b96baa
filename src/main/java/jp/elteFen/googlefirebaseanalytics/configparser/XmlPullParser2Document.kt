/*
 * Copies the events of an XmlPullParser into a fresh DOM Document, starting at the parser's
 * current event and reading to the end.
 */
package jp.elteFen.googlefirebaseanalytics.configparser

import java.io.IOException
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.w3c.dom.Document
import org.w3c.dom.Node
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * XmlPullParser（xml リソース）の内容を DOM の Document にする
 */
object XmlPullParser2Document {

    /**
     * 要素・属性・テキストを写す。読めないときは null
     */
    fun toDocument(parser: XmlPullParser): Document? {
        return try {
            val document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
            // current tracks the open element: a start tag appends a child and descends into it,
            // and an end tag climbs back to the parent.
            var current: Node = document
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        val element = document.createElement(parser.name)
                        for (i in 0 until parser.attributeCount) {
                            element.setAttribute(parser.getAttributeName(i), parser.getAttributeValue(i))
                        }
                        current.appendChild(element)
                        current = element
                    }
                    XmlPullParser.END_TAG -> current = current.parentNode
                    // Text outside the root element, such as whitespace before it, is dropped
                    // because a Document node cannot hold text children.
                    XmlPullParser.TEXT -> if (current !== document) {
                        current.appendChild(document.createTextNode(parser.text))
                    }
                }
                event = parser.next()
            }
            document
        } catch (e: XmlPullParserException) {
            null
        } catch (e: IOException) {
            null
        } catch (e: ParserConfigurationException) {
            null
        }
    }
}
