package genesis.nebula.data.source.remote.componentfactory.feedcomponent.model

/**
 * Gson model for the link a feed component points to.
 */
data class ComponentTarget(
    val link: String,
)
