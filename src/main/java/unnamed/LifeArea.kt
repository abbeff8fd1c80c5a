package unnamed

/**
 * A life area the user picked, as genesis.nebula.model.user.User keeps them (not in the tree; its
 * user parcels each by name). No file of the tree names its values.
 */
enum class LifeArea
