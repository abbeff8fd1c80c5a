package unnamed

interface ChatSessionActions {
    /**
     * Each observation is started separately and returns its own n82.
     */
    fun observeSession(callback: SessionCallback, action: SessionAction): n82
    fun observePayment(payment: PaymentInfo, action: PaymentAction, cancel: PaymentCancelAction): n82
    fun observeChat(userInput: Boolean, callback: ChatCallback, action: ChatEventAction): n82
}
