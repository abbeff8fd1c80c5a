package unnamed

/**
 * Domain twin of CompatibilityFlowTypeConfigEntity; mappers convert between the two by constant name.
 */
enum class CompatibilityFlowType {
    Default,
    MixedWithValue,
    MixedWithValueStart,
}
