/*
 * Models two kinds of user metadata, a login event and an install event, as a sealed pair with
 * their own Gson field names. Both subclasses override the shared AppsFlyer id and data
 * properties, so each can write them under different JSON keys: "device_appsflyer_id" and
 * "appsflyer_raw_data" for Login, "appsflyer_id" and "appsflyer_data" for Install. Each enum
 * constant is written as the string given in its SerializedName.
 */
package ob.co.data.entity.metauser

import com.google.gson.annotations.SerializedName

/**
 * The private constructor means only the nested subclasses can extend this class, so code that
 * checks the type can cover both cases.
 */
sealed class MetaUserEntity private constructor(
    open val appsFlyerId: String?,
    open val appsFlyerData: Map<String, Any?>?,
) {

    class Login(
        val type: Type,
        val method: Method,
        val email: String?,
        @SerializedName("device_appsflyer_id") override val appsFlyerId: String?,
        @SerializedName("appsflyer_raw_data") override val appsFlyerData: Map<String, Any?>?,
    ) : MetaUserEntity(appsFlyerId = appsFlyerId, appsFlyerData = appsFlyerData) {

        /**
         * Login serializes as "login" and SignUp as "sign-up", the same strings that Method uses
         * for its matching constants.
         */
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

            @SerializedName("keychain")
            Keychain,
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
    ) : MetaUserEntity(appsFlyerId = appsFlyerId, appsFlyerData = appsFlyerData) {

        enum class Type {
            @SerializedName("install")
            Install,

            @SerializedName("reinstall")
            Reinstall,
        }

        /**
         * The constant names must match those of InstallMethodDto, because the DTO mapping looks
         * each one up with valueOf(name).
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
