package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.config.TarotMonetizationTypeConfigEntity
import unnamed.ProductKind
import unnamed.TarotAccess

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build. Whether the tarot card is offered, and what opening it takes.
 */
class TarotConfig(
    @SerializedName("is_available")
    val isAvailable: Boolean = false,
    @SerializedName("monetization_type")
    val type: TarotMonetizationTypeConfigEntity? = null,
)

/** The monetization type maps to the product kind of the same name; none is free. */
fun TarotConfig.map() = TarotAccess(isAvailable, type?.let { ProductKind.valueOf(it.name) } ?: ProductKind.Free)
