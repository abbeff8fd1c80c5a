/*
 * Gson TypeToken subclass that captures the CountryDto type for reflective deserialization.
 */
package genesis.nebula.core.locale.data.repository

import com.google.gson.reflect.TypeToken
import unnamed.CountryDto

internal class CountryTypeToken : TypeToken<CountryDto>()
