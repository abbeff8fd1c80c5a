/*
 * Subclassing Gson's TypeToken records GooglePayPayerInfo as a runtime type for Gson parsing.
 */
package genesis.nebula.infrastructure.googlepay.token

import com.google.gson.reflect.TypeToken
import genesis.nebula.infrastructure.googlepay.model.GooglePayPayerInfo

internal class GooglePayPayerInfoTypeToken : TypeToken<GooglePayPayerInfo>()
