package unnamed

sealed class UiState3 {

    object Empty : UiState3()

    class Success(purchase: TextMessage.Purchase) : UiState3() {
        /**
         * The value is exposed as the wider TextMessage type, not as TextMessage.Purchase.
         */
        val purchase: TextMessage = purchase
    }
    class Error(val message: String) : UiState3()

    object Cancelled : UiState3()
}
