/*
 * Fixed error message texts, exposed to Java as static members of ResponseErrorKt through JvmName.
 */
@file:JvmName("ResponseErrorKt")

package genesis.nebula.model.httpexception.response

const val ASTROLOGER_NOT_AVAILABLE_TRY_LATER_MSG = "Astrologer not available, try later"
const val NOT_ENOUGH_BALANCE_FOR_START_CHAT_MSG = "Not enough balance for start chat"
const val SESSION_ON_HOLD_ERROR_MESSAGE = "Session is on hold"
