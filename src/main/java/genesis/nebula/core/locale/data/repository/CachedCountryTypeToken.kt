/*
 * Captures the IpLocation type for Gson to parse cached JSON.
 */
package genesis.nebula.core.locale.data.repository

import com.google.gson.reflect.TypeToken
import unnamed.IpLocation

class `IpLocationRepositoryImpl$getCachedCountry$$inlined$fromJsonWithLogging$1` : TypeToken<IpLocation>()
