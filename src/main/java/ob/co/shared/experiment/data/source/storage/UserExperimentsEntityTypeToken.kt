package ob.co.shared.experiment.data.source.storage

import com.google.gson.reflect.TypeToken
import ob.co.shared.experiment.data.source.storage.model.UserExperimentsEntity

/**
 * Class is needed to get reified types for Gson
 * */
class UserExperimentsEntityTypeToken : TypeToken<UserExperimentsEntity>()
