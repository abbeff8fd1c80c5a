/*
 * Ad config where count reads JSON rewarded_count and enable reads the key enable.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class AdSaveUkraineConfigEntity(
    val enable: Boolean,
    @SerializedName("rewarded_count") val count: Int,
)
