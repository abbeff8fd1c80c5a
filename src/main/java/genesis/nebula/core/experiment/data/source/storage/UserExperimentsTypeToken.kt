package genesis.nebula.core.experiment.data.source.storage

import com.google.gson.reflect.TypeToken

import genesis.nebula.core.experiment.data.source.model.UserExperimentsEntity

/**
 * Type token for GSON.
 */
class UserExperimentsTypeToken : TypeToken<UserExperimentsEntity>()
