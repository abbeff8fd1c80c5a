package genesis.nebula.data.entity.config

import unnamed.FD3

/**
 * Both fields are non-null strings; imageUrl is passed on unchanged.
 */
class ChatFreeCreditsBonusConfigEntity(
    val subtitle: String,
    @FD3("image_url")
    val imageUrl: String,
)
