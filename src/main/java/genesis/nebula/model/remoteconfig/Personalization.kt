package genesis.nebula.model.remoteconfig

/**
 * A paywall's personalized title (not in the tree; written from its formatter,
 * PersonalizationFormatter): the title the formatter fills in for the user.
 */
class Personalization(val title: String)
