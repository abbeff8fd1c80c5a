/*
 * Maps the configuration to D80, turning each offer into C80 and, only when info-screen settings
 * exist, filling a new zj with the image URL, design name and format.
 */
@file:JvmName("ChatFreeMinOfferConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.B80
import unnamed.C80
import unnamed.D80
import unnamed.zj

fun ChatFreeMinOfferConfigEntity.map() = D80(
    option,
    isEnabled,
    offers.map { offer ->
        C80(
            offer.id,
            offer.amount,
        )
    },
    infoScreen?.let {
        zj().apply {
            b = it.imageUrl
            d = it.designName
            // valueOf throws IllegalArgumentException unless B80 declares a constant with the same
            // name, Screen or Popup.
            e = it.format?.let { format -> B80.valueOf(format.name) }
        }
    },
)
