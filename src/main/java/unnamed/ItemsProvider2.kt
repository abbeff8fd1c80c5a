package unnamed

/**
 * Exposes a read-only list of AstrologerDto values.
 */
interface ItemsProvider2 {
    val items: List<AstrologerDto>
}
