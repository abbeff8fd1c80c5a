package unnamed

/**
 * A life area the user picked, as genesis.nebula.model.user.User keeps them (its user parcels
 * each by name). No code names its values.
 */
enum class LifeArea
