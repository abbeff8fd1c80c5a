package genesis.nebula.infrastructure.googlepay.token

import com.google.gson.reflect.TypeToken

import genesis.nebula.infrastructure.googlepay.model.GooglePayPayerInfo

/**
 * The subclass keeps the generic type, so Gson can read it at runtime.
 */
class GooglePayPayerInfoToken : TypeToken<GooglePayPayerInfo>()
