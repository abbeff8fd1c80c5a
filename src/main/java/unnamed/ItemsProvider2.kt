package unnamed

/**
 * Exposes a read-only list of AstrologerDTO values.
 */
interface ItemsProvider2 {
    val items: List<AstrologerDTO>
}
