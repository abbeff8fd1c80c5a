/*
 * Subclassing TypeToken lets Gson see ABTestConfigEntity as the target type.
 */
package genesis.nebula.infrastructure.analytics.engine.type.nebula.service

import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.ABTestConfigEntity

class ABTestConfigEntityTypeToken : TypeToken<ABTestConfigEntity>()
