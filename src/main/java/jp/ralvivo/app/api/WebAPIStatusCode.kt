/*
 * Names the web API status codes, each carrying its numeric code as rawValue.
 */
package jp.ralvivo.app.api

enum class WebAPIStatusCode(val rawValue: Int) {
    SUCCESS(200),
    NO_DATA(0),
    BAD_REQUEST(2400),
    INVALID_API_KEY(1001),
    INVALID_PTK(1002),
    INVALID_REQUEST_HEADER(1006),
    FORCE_UPDATE(1005),
    MAINTENANCE(1008)
}
