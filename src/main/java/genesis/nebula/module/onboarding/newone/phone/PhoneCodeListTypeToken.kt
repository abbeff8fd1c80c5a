/*
 * Captures the generic List<State.PhoneCode> type so Gson can deserialize such lists.
 */
package genesis.nebula.module.onboarding.newone.phone

import com.google.gson.reflect.TypeToken

class PhoneCodeListTypeToken : TypeToken<List<State.PhoneCode>>()
