/*
 * Holds a request body as a single immutable string.
 */
package unnamed

class TextRequestBody(
    val body: String
)
