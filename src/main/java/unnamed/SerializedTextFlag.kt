/*
 * A serializable holder of an optional name, value, label and enabled flag.
 */
package unnamed

import java.io.Serializable

class SerializedTextFlag(
    var name: String?,
    var value: String?,
    var label: String?,
    var enabled: Boolean?,
) : Serializable
