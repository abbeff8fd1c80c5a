/*
 * Captures GooglePayPayerInfo as a Gson TypeToken for parsing payer info.
 */
package ob.co.infrastructure.googlepay.token

import com.google.gson.reflect.TypeToken
import ob.co.infrastructure.googlepay.model.GooglePayPayerInfo

class GooglePayPayerInfoTypeToken : TypeToken<GooglePayPayerInfo>()
