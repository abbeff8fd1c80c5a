package genesis.nebula.model.remoteconfig

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The countdown on dynamic offers: shown when enabled, for at most maxMinutes.
 */
@Parcelize
class DynamicOfferTimer(
    @SerializedName("is_enabled")
    val isEnable: Boolean,
    @SerializedName("max_minute")
    val maxMinutes: Long,
) : Parcelable
