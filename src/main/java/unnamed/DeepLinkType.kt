package unnamed

/**
 * Enum with one constant, so a when over it needs a single branch.
 */
enum class DeepLinkType {
    DeepLink,
}
