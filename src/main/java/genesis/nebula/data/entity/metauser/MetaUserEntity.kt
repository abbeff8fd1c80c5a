/*
 * Models the two user events, login and install, for serialization with Gson. Both subtypes carry
 * the AppsFlyer id and raw data through the shared sealed parent, but each overrides them under
 * its own JSON keys. Their nested enums fix the wire strings used for type and method.
 */
package genesis.nebula.data.entity.metauser

import com.google.gson.annotations.SerializedName

/**
 * The parent holds only the two AppsFlyer values, so code that takes any MetaUserEntity can read
 * them without knowing the subtype.
 */
sealed class MetaUserEntity(
    open val appsFlyerId: String?,
    open val appsFlyerData: Map<String, Any?>?,
) {

    class Login(
        val type: Type,
        val method: Method,
        val email: String?,
        @SerializedName("device_appsflyer_id") override val appsFlyerId: String?,
        @SerializedName("appsflyer_raw_data") override val appsFlyerData: Map<String, Any?>?,
    ) : MetaUserEntity(appsFlyerId, appsFlyerData) {

        enum class Type {
            @SerializedName("login")
            Login,

            @SerializedName("sign-up")
            SignUp,
        }

        enum class Method {
            @SerializedName("login")
            Login,

            @SerializedName("sign-up")
            SignUp,

            @SerializedName("link-login")
            LinkLogin,
        }
    }

    class Install(
        @SerializedName("installation_type") val type: Type,
        @SerializedName("user_identity_method") val method: Method,
        @SerializedName("installed_at") val installTime: Long,
        @SerializedName("funnel_id") val funnelId: String?,
        @SerializedName("funnel") val funnel: String?,
        @SerializedName("appsflyer_id") override val appsFlyerId: String?,
        @SerializedName("appsflyer_data") override val appsFlyerData: Map<String, Any?>?,
    ) : MetaUserEntity(appsFlyerId, appsFlyerData) {

        enum class Type {
            @SerializedName("install")
            Install,

            @SerializedName("reinstall")
            Reinstall,
        }

        /**
         * Wire strings mix separators: new_user uses an underscore while link-login uses a hyphen,
         * so they must be matched exactly.
         */
        enum class Method {
            @SerializedName("new_user")
            NewUser,

            @SerializedName("keychain")
            Keychain,

            @SerializedName("receipt")
            Receipt,

            @SerializedName("login")
            Login,

            @SerializedName("link-login")
            LinkLogin,
        }
    }
}
