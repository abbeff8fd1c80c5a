/*
 * Captures the generic FunnelConditionEntity type so Gson can deserialize it.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.user.FunnelConditionEntity

class FunnelConditionTypeToken : TypeToken<FunnelConditionEntity>()
