package genesis.nebula.infrastructure.abtesttracking

import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.config.ABTestConfigEntity

// Gson type token for reading an ABTestConfigEntity
internal class ABTestConfigEntityTypeToken : TypeToken<ABTestConfigEntity>()
