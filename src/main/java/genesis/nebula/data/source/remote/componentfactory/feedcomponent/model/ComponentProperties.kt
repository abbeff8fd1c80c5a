/*
 * Groups a component's property settings; share settings are the only field here.
 */
package genesis.nebula.data.source.remote.componentfactory.feedcomponent.model

class ComponentProperties(
    @Suppress("unused") val share: ComponentPropertyShare
)
