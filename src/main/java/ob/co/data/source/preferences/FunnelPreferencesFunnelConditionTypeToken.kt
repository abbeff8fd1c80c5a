/*
 * Gson TypeToken subclass that captures FunnelConditionEntity as a runtime Type for parsing.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.user.FunnelConditionEntity

class FunnelPreferencesFunnelConditionTypeToken : TypeToken<FunnelConditionEntity>()
