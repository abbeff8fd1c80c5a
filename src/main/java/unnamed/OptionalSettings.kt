/*
 * Component payload whose three settings all default to null, so any may be absent.
 */
package unnamed

class OptionalSettings(
    val enabled: Boolean? = null,
    val maxCount: Int? = null,
    val minCount: Int? = null,
) : ComponentPayload
