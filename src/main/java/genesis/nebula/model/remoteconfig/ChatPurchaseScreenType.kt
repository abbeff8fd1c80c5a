package genesis.nebula.model.remoteconfig

/**
 * Domain twin of ChatPurchaseScreenTypeEntity; mappers convert between the two by constant name.
 */
enum class ChatPurchaseScreenType {
    @com.google.gson.annotations.SerializedName("in_app")
    InApp,
    @com.google.gson.annotations.SerializedName("payment")
    Payment,
    PayU,
}
