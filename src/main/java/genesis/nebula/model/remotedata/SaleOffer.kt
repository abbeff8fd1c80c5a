/*
 * Sale text for an offer, with every field optional and null by default. The SerializedName keys
 * let Gson fill it from snake_case JSON, and Serializable allows Java serialization.
 */
package genesis.nebula.model.remotedata

import com.google.gson.annotations.SerializedName
import java.io.Serializable


class SaleOffer(
    @SerializedName("sale_title")
    val saleTitle: String? = null,
    @SerializedName("sale_subtitle")
    val saleSubtitle: String? = null,
    @SerializedName("sale_description")
    val saleDescription: String? = null,
    @SerializedName("sale_color_price")
    val saleColorPrice: String? = null,
    @SerializedName("sale_button_title")
    val buttonTitle: String? = null,
) : Serializable
