/*
 * Serializable sealed choice between a plain string value and a path with an optional label.
 */
package unnamed

import java.io.Serializable

sealed class Source : Serializable {

    class ValueSource(val value: String) : Source()

    class PathSource(
        val path: String,
        val label: String?,
    ) : Source()
}
