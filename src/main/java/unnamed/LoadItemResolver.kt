/*
 * Resolves an id to a ScreenModel through the owner's resource config. An excluded config yields
 * null, and so does a mapped result that is not a ScreenModel.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private class LoadItemResolver(private val owner: ItemLoader) : Lambda<ScreenModel?>(1), (Int) -> ScreenModel? {
    override fun invoke(id: Int): ScreenModel? {
        return owner.gate.resources.configAt(id).takeIf { it.isExcluded.not() }?.let { config ->
            EntityMapper.map((owner.gate.source as ModuleHolder).module, config)
        } as? ScreenModel
    }
}
