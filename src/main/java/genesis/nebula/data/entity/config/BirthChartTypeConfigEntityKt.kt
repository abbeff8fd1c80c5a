/*
 * Maps by constant name, so BirthChartType must define Default, First and Second, or valueOf
 * throws.
 */
package genesis.nebula.data.entity.config

import unnamed.BirthChartType

fun BirthChartTypeConfigEntity.map() = BirthChartType.valueOf(name)
