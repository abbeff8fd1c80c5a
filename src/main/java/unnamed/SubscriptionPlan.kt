package unnamed

/**
 * The user's subscription plan, as genesis.nebula.model.user.User keeps it (its user parcels it
 * by name). No code names its values.
 */
enum class SubscriptionPlan
