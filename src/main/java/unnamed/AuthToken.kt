package unnamed

/**
 * The user's tokens. WalletService.refreshToken puts the device's push token in accessToken when
 * the user has none.
 */
class AuthToken(
    var accessToken: String?,
    var refreshToken: String?,
    var expiresAt: Long?,
)
