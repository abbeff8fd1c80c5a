/*
 * Gson TypeToken subclass that captures BalanceEntity as a runtime Type for parsing.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.balance.BalanceEntity

class BalancePreferencesBalanceTypeToken : TypeToken<BalanceEntity>()
