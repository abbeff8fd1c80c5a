/*
 * New Year promo config, where option comes from option_name and words from the words key.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class NewYearPromoConfigEntity(
    @SerializedName("option_name")
    val option: String,
    val words: List<String>,
)
