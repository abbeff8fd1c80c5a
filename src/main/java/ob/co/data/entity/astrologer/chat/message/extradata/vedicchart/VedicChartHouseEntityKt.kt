/*
 * Copies house and signNumber into a domain VedicChartHouse without changing them.
 */
package ob.co.data.entity.astrologer.chat.message.extradata.vedicchart

import unnamed.VedicChartHouse

fun VedicChartHouseEntity.toDomain(): VedicChartHouse =
    VedicChartHouse(house = house, signNumber = signNumber)
