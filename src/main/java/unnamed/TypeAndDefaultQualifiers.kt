/*
 * Immutable value holder; equality and hashing compare all four fields.
 */
package unnamed

internal data class TypeAndDefaultQualifiers(
    val type: io5,
    val defaultQualifiers: ae5?,
    val typeParameterForArgument: kx9?,
    val isFromStarProjection: Boolean
)
