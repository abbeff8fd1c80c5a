package unnamed

/**
 * The user's subscription plan, as genesis.nebula.model.user.User keeps it (not in the tree; its
 * user parcels it by name). No file of the tree names its values.
 */
enum class SubscriptionPlan
