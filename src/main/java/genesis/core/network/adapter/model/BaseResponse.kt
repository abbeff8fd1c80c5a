package genesis.core.network.adapter.model

import unnamed.JsonModel
import unnamed.JsonName

/**
 * Response envelope. The payload sits under the "data" key and may not be null.
 */
@JsonModel(generateAdapter = true)
class BaseResponse<T>(
    @JsonName(name = "data")
    val data: T
)
