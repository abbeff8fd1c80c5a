/*
 * Display modes for a ResponseError; mapResponseError drops errors marked Hide.
 */
package genesis.nebula.model.httpexception.response

enum class DisplayType {
    Hide, Popup,
    ;
}
