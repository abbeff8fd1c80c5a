/*
 * Gives Gson the full `Map<String, Any>` type for JSON conversion.
 */
package genesis.nebula.infrastructure.analytics.event.type

import com.google.gson.reflect.TypeToken

/**
 * The anonymous subclass keeps the type arguments available at runtime despite erasure.
 */
class ReportOrderSuccessSpecialTypeToken : TypeToken<Map<String, Any>>()
