package unnamed

/**
 * Remote calls for room info, sending messages and room details, each returned as an ApiCall.
 */
interface ResourceSource {
    fun getInfo(id: Int): ApiCall<OtherInfo>
    fun sendMessage(roomId: ChatMessageRequest, message: String): ApiCall<Unit>
    fun getDetails(id: ChatMessageRequest): ApiCall<LocalRoomDetails>
}
