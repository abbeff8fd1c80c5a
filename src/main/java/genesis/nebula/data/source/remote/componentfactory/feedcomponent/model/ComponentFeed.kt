/*
 * Groups an optional title, header and sub-header with a replaceable list of body components.
 */
package genesis.nebula.data.source.remote.componentfactory.feedcomponent.model

data class ComponentFeed(
    val title:String?,
    val header: ComponentBody?,
    val subHeader:ComponentBody?,
    var body: List<ComponentBody>
)
