/*
 * Holds a component's target as one link string, non-null by type.
 */
package ob.co.data.source.remote.componentfactory.feedcomponent.model

data class ComponentTarget(
    @Suppress("unused") val link: String
)
