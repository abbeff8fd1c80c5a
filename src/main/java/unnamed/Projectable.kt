/*
 * Feed item and parameterized entity that also exposes a type projection.
 */
package unnamed

interface Projectable : ParameterizedEntity, AstrologerFeedItem {
    val projection: KotlinTypeProjection
}
