@file:JvmName("ResponseErrorKt")

package genesis.nebula.module.common.error

import genesis.nebula.model.horoscope.DisplayTypeDTO
import genesis.nebula.model.horoscope.ErrorTypeDTO

const val ASTROLOGER_NOT_AVAILABLE_TRY_LATER_MSG = "Astrologer not available, try later"

const val NOT_ENOUGH_BALANCE_FOR_START_CHAT_MSG = "Not enough balance for start chat"

// The DTO's Popup corresponds to Show, so the names are not mapped one to one
fun DisplayTypeDTO.map(): DisplayType {
    // The when is exhaustive, so a new DTO constant fails compilation here.
    return when (this) {
        DisplayTypeDTO.Hide -> DisplayType.Hide
        DisplayTypeDTO.Popup -> DisplayType.Show
    }
}

fun ErrorTypeDTO.map(): ErrorType {
    // valueOf throws IllegalArgumentException at runtime if no ErrorType has the same name.
    return ErrorType.valueOf(name)
}
