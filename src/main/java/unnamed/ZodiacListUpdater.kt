/*
 * Converts zodiac sign entities into ZodiacHeader items, stores them on the presenter and shows
 * them. If the arguments name a sign under zodiac_to_open, it then reports that sign's position
 * plus one. Enum names map by value and the element text is uppercased before lookup, so an
 * unknown name throws.
 */
package unnamed

import android.os.Bundle
import genesis.nebula.data.entity.zodiac.ZodiacSignEntity
import genesis.nebula.module.common.model.zodiac.ZodiacHeader
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld

class ZodiacListUpdater(
    private val store: ZodiacPartnerPresenter,
    private val view: ZodiacScreenView,
    private val arguments: Bundle?
) : (Any) -> Any {

    override fun invoke(fxBase: Any): Any {
        fxBase as List<ZodiacSignEntity>

        val zodiacList = fxBase.map {
            ZodiacHeader(ZodiacSignTypeOld.valueOf(it.type.name), it.name, it.dates, ZodiacElement.valueOf(it.element.uppercase()), false, false)
        }

        store.items = zodiacList
        view.showItems(zodiacList)

        val sign = arguments?.getString("zodiac_to_open")
        if (sign != null) {
            // The match ignores case; if nothing matches, the result is null and no count is
            // shown.
            val position = store.items.indexOfFirstOrNull { it.type.name.equals(sign, ignoreCase = true) }
            if (position != null) {
                view.showCount(position.toInt() + 1)
            }
        }
        return Unit
    }
}
