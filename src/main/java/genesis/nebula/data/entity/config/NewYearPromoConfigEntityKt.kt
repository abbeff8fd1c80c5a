/*
 * Passes option and the words list unchanged into the domain NewYearPromo.
 */
package genesis.nebula.data.entity.config

import unnamed.NewYearPromo

fun NewYearPromoConfigEntity.map() = NewYearPromo(
    option = option,
    words = words,
)
