/*
 * Carries a feed component's main, background and icon image strings, each nullable.
 */
package genesis.nebula.data.source.remote.componentfactory.feedcomponent.model

data class ComponentImage(
    val main: String?,
    val background: String?,
    val icon: String?
)
