/*
 * Captures the UserCountry type for Gson to parse country JSON.
 */
package genesis.nebula.core.locale.data.repository

import com.google.gson.reflect.TypeToken
import unnamed.UserCountry

class `UserCountryRepositoryImpl$getCountry$$inlined$fromJsonWithLogging$1` : TypeToken<UserCountry>()
