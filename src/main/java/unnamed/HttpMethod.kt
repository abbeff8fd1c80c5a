/*
 * Enumerates the three request methods GET, POST and DELETE.
 */
package unnamed

enum class HttpMethod {
    GET, POST, DELETE
}
