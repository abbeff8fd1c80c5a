package genesis.nebula.data.entity.nebulatalk

import com.google.gson.annotations.SerializedName

/**
 * Whether a nickname may be taken, and why not when it may not.
 */
class NicknameValidationEntity(
    @SerializedName("is_valid")
    val isValid: Boolean,
    val message: String?,
)
