package unnamed

/**
 * Domain twin of FunnelConditionEntity; mappers convert between the two by constant name.
 */
enum class FunnelCondition {
    WebToAppChat,
    WebToAppContent,
}
