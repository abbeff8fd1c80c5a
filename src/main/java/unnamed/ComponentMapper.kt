package unnamed

import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentBody

interface ComponentMapper {
    /**
     * Results are untyped ArrayLists; element types are not checked here.
     */
    fun mapBody(body: ComponentBody): ArrayList<*>
    fun mapHeader(body: ComponentBody): ArrayList<*>
    fun mapList(body: List<*>): ArrayList<*>
}
