/*
 * Declares the app's back-end HTTP endpoints as a Retrofit service interface, where each method
 * describes one request: its verb and relative path come from the annotation, and its path
 * segments, query string and body come from the annotated parameters. Most methods return an
 * RxJava Single, which sends the request only when subscribed and emits either the parsed response
 * or an error. A few return a Call that the caller executes or enqueues itself, one returns an
 * Observable, and the analytics calls are suspend functions for coroutines. Most responses are
 * parsed into BaseResponse, some local-room ones into Response, and the zodiac horoscope list into
 * its entity directly. Several paths are declared twice with different return types, so the same
 * request can be read as different entities.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerEntity
import genesis.nebula.data.entity.astrologer.AstrologerFilterCollectionsEntity
import genesis.nebula.data.entity.astrologer.AstrologerIntroOfferEntity
import genesis.nebula.data.entity.astrologer.ExpertResponseEntity
import genesis.nebula.data.entity.astrologer.AstrologerStatusByIdEntity
import genesis.nebula.data.entity.astrologer.AstrologersResponseEntity
import genesis.nebula.data.entity.astrologer.NotificationSubscriptionEntity
import genesis.nebula.data.entity.astrologer.NotificationSubscriptionRequestEntity
import genesis.nebula.data.entity.astrologer.chat.AstrologerChatBulkEntity
import genesis.nebula.data.entity.astrologer.chat.AstrologerChatEntity
import genesis.nebula.data.entity.astrologer.chat.AstrologerChatMessagesResponseEntity
import genesis.nebula.data.entity.astrologer.chat.AstrologerChatShortEntity
import genesis.nebula.data.entity.astrologer.chat.AstrologerChatsShortResponseEntity
import genesis.nebula.data.entity.astrologer.chat.ChatExpertResponseEntity
import genesis.nebula.data.entity.astrologer.chat.ChatListResponseEntity
import genesis.nebula.data.entity.astrologer.chat.ChatSubscriptionEntity
import genesis.nebula.data.entity.astrologer.chat.ChatsCountEntity
import genesis.nebula.data.entity.astrologer.chat.MarkAsReadAstrologerChatResponseEntity
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatLoginEntity
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatSessionEntity
import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageEntity
import genesis.nebula.data.entity.astrologer.chat.review.getreviews.ChatsReviewsResponseEntity
import genesis.nebula.data.entity.astrologer.chat.review.CreateChatReviewRequestEntity
import genesis.nebula.data.entity.astrologer.chat.review.ReviewResponseEntity
import genesis.nebula.data.entity.balance.AddTransactionRequestEntity
import genesis.nebula.data.entity.balance.AddTransactionResponseEntity
import genesis.nebula.data.entity.balance.BalanceEntity
import genesis.nebula.data.entity.balance.ChatSpentEntity
import genesis.nebula.data.entity.balance.FreeMinutesBonusRequestEntity
import genesis.nebula.data.entity.balance.FreeMinutesBonusResponseEntity
import genesis.nebula.data.entity.balance.UseFreeOnceBonusResponseEntity
import genesis.nebula.data.entity.compatibility.CompatibilityDetailReportEntity
import genesis.nebula.data.entity.compatibility.CompatibilityPartnerReportRequestEntity
import genesis.nebula.data.entity.compatibility.CompatibilityRelationReportResponseEntity
import genesis.nebula.data.entity.compatibility.CompatibilityReportExpandedItemEntity
import genesis.nebula.data.entity.compatibility.CompatibilityReportResponseEntity
import genesis.nebula.data.entity.guide.articles.ArticleCommentResponseEntity
import genesis.nebula.data.entity.guide.articles.ArticleCommentsResponseEntity
import genesis.nebula.data.entity.guide.articles.ArticleResponseEntity
import genesis.nebula.data.entity.guide.articles.ArticlesResponseEntity
import genesis.nebula.data.entity.horoscope.HoroscopeListEntity
import genesis.nebula.data.entity.horoscope.UserHoroscopeEntity
import genesis.nebula.core.config.entity.ABTestConfigEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkCommentEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkCommentsEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkFeedEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkPostCommentsEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkPostEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkRepliesEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkRoomIdsRequestEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkTagEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkTopicsEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkUserOnboardedEntity
import genesis.nebula.data.entity.nebulatalk.NewNebulatalkCommentEntity
import genesis.nebula.data.entity.nebulatalk.NicknameValidationEntity
import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkChatMessagesEntity
import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkMessageEntity
import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkPostMessageRequestEntity
import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkChatRoomsEntity
import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkCreateRoomRequestEntity
import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkRoomEntity
import genesis.nebula.data.entity.nebulatalk.chat.local.LocalGeoRoomEntity
import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomEntity
import genesis.nebula.data.entity.notifications.NotificationResponseEntity
import genesis.nebula.data.entity.payment.PaymentAutoRefillSettingsEntity
import genesis.nebula.data.entity.payment.PaymentAutoRefillSettingsResponseEntity
import genesis.nebula.data.entity.payment.PaymentOrderRequestEntity
import genesis.nebula.data.entity.payment.PaymentOrderResponseEntity
import genesis.nebula.data.entity.payment.PaymentOrderStatusEntity
import genesis.nebula.data.entity.payment.PaymentOrderStatusResponseEntity
import genesis.nebula.data.entity.payment.SpentUserMarkerEntity
import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodsEntity
import genesis.nebula.data.entity.payment.googlepay.GooglePayDataEntity
import genesis.nebula.data.entity.payment.googlepay.SolidOrderStatusEntity
import genesis.nebula.data.entity.premium.CurrentPurchasedProductEntity
import genesis.nebula.data.entity.premium.FreeQuestionCountEntity
import genesis.nebula.data.entity.premium.FreeQuestionEntity
import genesis.nebula.data.entity.premium.PremiumEntity
import genesis.nebula.data.entity.premium.WinBackAnswerEntity
import genesis.nebula.data.entity.purchase.ValidatePurchaseEntity
import genesis.nebula.data.entity.uploadfile.UploadFileResponseEntity
import genesis.nebula.data.entity.user.CreateFriendResponseEntity
import genesis.nebula.data.entity.user.CreateUserFromInviteTokenEntity
import genesis.nebula.data.entity.user.CreateUserResponseEntity
import genesis.nebula.data.entity.user.EmailUpdateEntity
import genesis.nebula.data.entity.user.FriendCreateEntity
import genesis.nebula.data.entity.user.UserInfoEntityResponse
import genesis.nebula.data.entity.user.UserRequestEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import genesis.nebula.data.source.remote.api.response.Response
import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentFeed
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation from these annotations. The paths have no leading slash, so
 * each one resolves relative to the base URL of the Retrofit instance, including any path segments
 * that base URL already has.
 */
interface NebulaApi {

    @GET("gateway/chat-service/chats/{chatId}/messages")
    fun getChatMessages(
        @Path("chatId") chatId: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Single<BaseResponse<AstrologerChatMessagesResponseEntity>>

    /**
     * Uses the same query-map rules as getChatMessages: every value is stringified, and a null
     * value fails before anything is sent.
     */
    @GET("gateway/chat-service/chats-short")
    fun getShortChats(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Single<BaseResponse<AstrologerChatsShortResponseEntity>>

    /**
     * Fetches one entry of the chats-short collection listed by getShortChats, addressed by its id
     * in the path.
     */
    @GET("gateway/chat-service/chats-short/{chatId}")
    fun getShortChat(
        @Path("chatId") chatId: String
    ): Single<BaseResponse<AstrologerChatShortEntity>>

    /**
     * The map is serialized by the configured body converter into the request body, so its keys
     * must be the field names the chat service expects.
     */
    @POST("gateway/chat-service/chats")
    fun createChat(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Single<BaseResponse<AstrologerChatEntity>>

    @POST("gateway/chat-service/chats/{chatId}/messages")
    fun sendChatMessage(
        @Path("chatId") id: String,
        @Body body: Map<String, String>
    ): Single<BaseResponse<AstrologerChatMessageEntity>>

    @GET("gateway/chat-service/messages/{messageId}")
    fun getChatMessage(
        @Path("messageId") id: String
    ): Single<BaseResponse<AstrologerChatMessageEntity>>

    @POST("gateway/chat-service/chats/{chatId}/action/mark-as-read/{lastReadMessageCreatedAt}")
    fun markChatAsRead(
        @Path("chatId") chatId: String,
        @Path("lastReadMessageCreatedAt") lastReadMessageCreatedAt: Long
    ): Single<BaseResponse<MarkAsReadAstrologerChatResponseEntity>>

    /**
     * With Single<Unit> the response body is ignored. The RxJava adapter still emits an
     * HttpException for a non-2xx status, so success means only that the server accepted the bulk
     * entity.
     */
    @POST("gateway/chat-service/chats/{chatId}/messages/action/bulk")
    fun bulkUpdateChatMessages(
        @Path("chatId") chatId: String,
        @Body bulk: AstrologerChatBulkEntity
    ): Single<Unit>

    @GET("gateway/chat-service/free-questions")
    fun getFreeQuestions(): Single<BaseResponse<List<FreeQuestionEntity>>>

    /**
     * Reads the current user's count, which subscribeFreeQuestions below also returns after it
     * changes.
     */
    @GET("gateway/chat-service/free-questions/users/me")
    fun getFreeQuestionCount(): Single<BaseResponse<FreeQuestionCountEntity>>

    /**
     * The body is a JSON-style object of Long values built by the caller. The response has the
     * same count entity as getFreeQuestionCount, so the caller can refresh from either.
     */
    @POST("gateway/chat-service/free-questions/users/subscribe")
    fun subscribeFreeQuestions(
        @Body body: Map<String, @JvmSuppressWildcards Long>
    ): Single<BaseResponse<FreeQuestionCountEntity>>

    /**
     * Unlike its neighbours, this returns an Observable. Retrofit's RxJava adapter makes it emit
     * the one parsed response and then complete, or emit an error.
     */
    @POST("gateway/chat-service/login")
    fun getLiveChatLogin(): Observable<BaseResponse<AstrologerLiveChatLoginEntity>>

    /**
     * Sends the same request as createLiveChatSession below, but as a lazy Single that is sent on
     * subscribe.
     */
    @POST("gateway/chat-service/chats/{chatId}/sessions")
    fun startLiveChatSession(
        @Path("chatId") chatId: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Single<BaseResponse<AstrologerLiveChatSessionEntity>>

    /**
     * Uses the same endpoint and body as startLiveChatSession, but returns a Call. Nothing is sent
     * until execute (blocking) or enqueue (callback) is called, and each Call can be executed only
     * once, so a retry needs clone().
     */
    @POST("gateway/chat-service/chats/{chatId}/sessions")
    fun createLiveChatSession(
        @Path("chatId") chatId: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<BaseResponse<AstrologerLiveChatSessionEntity>>

    /**
     * The session id, not the chat id, addresses the session here and in finishLiveChatSession.
     * The server's reply body is discarded.
     */
    @POST("gateway/chat-service/sessions/{sessionId}/reject")
    fun rejectLiveChatSession(@Path("sessionId") sessionId: String): Single<Unit>

    @POST("gateway/chat-service/sessions/{sessionId}/finish")
    fun finishLiveChatSession(@Path("sessionId") sessionId: String): Single<Unit>

    /**
     * A POST and a GET share this path: the POST asks for the offer and ignores the reply, and
     * getIntroOffer reads the resulting offer.
     */
    @POST("gateway/chat-service/intro-offer")
    fun requestIntroOffer(): Single<Unit>

    @GET("gateway/chat-service/intro-offer")
    fun getIntroOffer(): Single<BaseResponse<AstrologerIntroOfferEntity>>

    @GET("gateway/chat-service/balance")
    fun getBalance(): Single<BaseResponse<BalanceEntity>>

    /**
     * Sends the same GET as getSpentUserMarker below. The one response is parsed into
     * ChatSpentEntity here and into SpentUserMarkerEntity there, so each caller sees only the
     * fields its entity declares.
     */
    @GET("gateway/chat-service/user/finance-info")
    fun getChatSpentInfo(): Single<BaseResponse<ChatSpentEntity>>

    /**
     * Sends the same request as getChatSpentInfo, read into a different entity.
     */
    @GET("gateway/chat-service/user/finance-info")
    fun getSpentUserMarker(): Single<BaseResponse<SpentUserMarkerEntity>>

    /**
     * The body is a map of String values, serialized as the request body.
     */
    @POST("gateway/chat-service/action/use-free-once-bonus")
    fun useFreeOnceBonus(
        @Body body: Map<String, @JvmSuppressWildcards String>
    ): Single<BaseResponse<UseFreeOnceBonusResponseEntity>>

    /**
     * Unlike useFreeOnceBonus, the request is a typed entity, so its field names come from that
     * entity's serialization.
     */
    @POST("gateway/chat-service/usbb/transactions/via-bonus")
    fun claimFreeMinutesBonus(
        @Body body: FreeMinutesBonusRequestEntity
    ): Single<BaseResponse<FreeMinutesBonusResponseEntity>>

    /**
     * Sends the transaction entity and returns the server's confirmation entity wrapped in
     * BaseResponse.
     */
    @POST("gateway/chat-service/transactions/confirm")
    fun confirmTransaction(
        @Body body: AddTransactionRequestEntity
    ): Single<BaseResponse<AddTransactionResponseEntity>>

    /**
     * All three auto-refill calls return PaymentAutoRefillSettingsResponseEntity, so the caller
     * can keep one settings state and replace it after a read, an enable or an update.
     */
    @GET("gateway/chat-service/autorefill-settings")
    fun getAutoRefillSettings(): Single<BaseResponse<PaymentAutoRefillSettingsResponseEntity>>

    /**
     * Enabling takes a free-form map body, while updateAutoRefillSettings sends the typed settings
     * entity to the collection path.
     */
    @POST("gateway/chat-service/autorefill-settings/action/enable")
    fun enableAutoRefill(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Single<BaseResponse<PaymentAutoRefillSettingsResponseEntity>>

    @POST("gateway/chat-service/autorefill-settings")
    fun updateAutoRefillSettings(
        @Body body: PaymentAutoRefillSettingsEntity
    ): Single<BaseResponse<PaymentAutoRefillSettingsResponseEntity>>

    /**
     * The Long timestamp is written into the path as its decimal digits. The unit is whatever the
     * caller passes, because nothing here converts it.
     */
    @GET("gateway/compatibility-service/friends-relation/reports/date/{timestamp}")
    fun getRelationReportByDate(
        @Path("timestamp") timestamp: Long
    ): Single<BaseResponse<CompatibilityRelationReportResponseEntity>>

    @POST("gateway/compatibility-service/friends-relation")
    fun createFriendsRelation(
        @Body body: CompatibilityPartnerReportRequestEntity
    ): Single<BaseResponse<CompatibilityReportResponseEntity>>

    /**
     * The map of String values is the whole request body, and the response has the same report
     * type as createFriendsRelation.
     */
    @POST("gateway/compatibility-service/friends-relation/zodiac")
    fun getZodiacCompatibilityReport(
        @Body body: Map<String, @JvmSuppressWildcards String>
    ): Single<BaseResponse<CompatibilityReportResponseEntity>>

    /**
     * The reply is parsed as BaseResponse<Unit>, so only the wrapper's own fields carry
     * information.
     */
    @GET("gateway/compatibility-service/friends-relation/invite/sent/{reportId}")
    fun getSentRelationInvite(
        @Path("reportId") reportId: String
    ): Single<BaseResponse<Unit>>

    @POST("gateway/compatibility-service/friends-relation/invite/accept")
    fun acceptRelationInvite(
        @Body body: Map<String, @JvmSuppressWildcards String>
    ): Single<BaseResponse<Unit>>

    /**
     * Unlike the other relation calls, this DELETE ignores the reply body, and a non-2xx status
     * surfaces as an error of the Single.
     */
    @DELETE("gateway/compatibility-service/friends-relation/{relationId}")
    fun deleteRelation(
        @Path("relationId") id: String
    ): Single<Unit>

    @GET("gateway/compatibility-service/report/{reportId}/{timestamp}")
    fun getCompatibilityDetailReport(
        @Path("reportId") reportId: String,
        @Path("timestamp") day: Long
    ): Single<BaseResponse<CompatibilityDetailReportEntity>>

    @GET("gateway/compatibility-service/report/details/{detailsId}")
    fun getCompatibilityReportDetails(
        @Path("detailsId") detailsId: String
    ): Single<BaseResponse<CompatibilityReportExpandedItemEntity>>

    /**
     * The response list is declared as ArrayList<Any>, so the converter decides the runtime type
     * of each element, and the caller must inspect the elements before using them.
     */
    @POST("gateway/report/compatibility")
    fun postCompatibilityReport(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Single<BaseResponse<ArrayList<Any>>>

    @GET("gateway/payment-service/payment-methods")
    fun getPaymentMethods(): Single<BaseResponse<TokenizedMethodsEntity>>

    /**
     * The three headers are added to this request only. Retrofit splits each string at the first
     * colon into a header name and value, so this sends CONNECT_TIMEOUT, READ_TIMEOUT and
     * WRITE_TIMEOUT, each with the value 30000.
     */
    @Headers("CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000")
    @POST("gateway/payment-service/recurring-payment-order")
    fun createRecurringPaymentOrder(
        @Body body: PaymentOrderRequestEntity
    ): Single<BaseResponse<PaymentOrderStatusResponseEntity>>

    /**
     * The card order and the next order endpoint take the same request entity and return the same
     * response type, and differ only in path.
     */
    @POST("gateway/payment-service/card-order")
    fun createCardOrder(
        @Body body: PaymentOrderRequestEntity
    ): Single<BaseResponse<PaymentOrderResponseEntity>>

    @POST("gateway/payment-service/paypal-order")
    fun createPaypalOrder(
        @Body body: PaymentOrderRequestEntity
    ): Single<BaseResponse<PaymentOrderResponseEntity>>

    /**
     * The id fills the {id} segment, and the response is the order's status entity.
     */
    @GET("gateway/payment-service/orders/{id}/status")
    fun getPaymentOrderStatus(
        @Path("id") id: String
    ): Single<BaseResponse<PaymentOrderStatusEntity>>

    /**
     * Carries the same three 30000-valued headers as createRecurringPaymentOrder. The response
     * type is also the one getSolidOrderStatus returns for an id.
     */
    @Headers("CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000")
    @POST("gateway/payment-service/google-pay-order")
    fun createGooglePayOrder(
        @Body body: GooglePayDataEntity
    ): Single<BaseResponse<SolidOrderStatusEntity>>

    @GET("gateway/payment-service/solid-order/{id}")
    fun getSolidOrderStatus(
        @Path("id") id: String
    ): Single<BaseResponse<SolidOrderStatusEntity>>

    /**
     * Builds gateway/nebula-talk/tags?content_locale=<value>. The parameter is non-null, so Kotlin
     * itself keeps a null locale out.
     */
    @GET("gateway/nebula-talk/tags")
    fun getTags(
        @Query("content_locale") contentLocale: String
    ): Single<BaseResponse<List<NebulatalkTagEntity>>>

    /**
     * The String-only query map needs no wildcard suppression. A null value still cannot occur
     * because the type is non-null.
     */
    @GET("gateway/nebula-talk/feed")
    fun getNebulatalkFeed(
        @QueryMap params: Map<String, String>
    ): Single<BaseResponse<NebulatalkFeedEntity>>

    @GET("gateway/nebula-talk/pending-feed")
    fun getPendingFeed(): Single<BaseResponse<List<NebulatalkPostEntity>>>

    /**
     * The RequestBody is sent as given, without a converter, and its own media type becomes the
     * Content-Type. A multipart or other body must therefore be fully built by the caller.
     */
    @POST("gateway/nebula-talk/feed")
    fun createPost(
        @Body requestBody: RequestBody
    ): Single<BaseResponse<NebulatalkPostEntity>>

    /**
     * The post uuid goes into the path and the locale into the query string, as in getTags.
     */
    @GET("gateway/nebula-talk/feed/{uuid}")
    fun getPost(
        @Path("uuid") uuid: String,
        @Query("content_locale") contentLocale: String
    ): Single<BaseResponse<NebulatalkPostEntity>>

    @GET("gateway/nebula-talk/feed/{uuid}/feed-comments")
    fun getPostComments(
        @Path("uuid") uuid: String,
        @QueryMap params: Map<String, String>
    ): Single<BaseResponse<NebulatalkPostCommentsEntity>>

    @GET("gateway/nebula-talk/comments/{uuid}/replies")
    fun getCommentReplies(
        @Path("uuid") uuid: String,
        @QueryMap body: Map<String, String>
    ): Single<BaseResponse<NebulatalkRepliesEntity>>

    /**
     * The path name is post_id, but the value comes from uuid. The comment entity is the JSON
     * body, and the created comment comes back.
     */
    @POST("gateway/nebula-talk/feed/{post_id}/feed-comments")
    fun createFeedComment(
        @Path("post_id") uuid: String,
        @Body body: NewNebulatalkCommentEntity
    ): Single<BaseResponse<NebulatalkCommentEntity>>

    /**
     * Replies to a comment under comments/, while replyToFeedComment posts to feed-comments/. The
     * two comment families have separate paths for replies, likes, reports, deletes and reads.
     */
    @POST("gateway/nebula-talk/comments/{comment_id}/replies")
    fun replyToComment(
        @Path("comment_id") uuid: String,
        @Body body: NewNebulatalkCommentEntity
    ): Single<BaseResponse<NebulatalkCommentEntity>>

    /**
     * Likes and reports return Single<Unit>, so the caller learns only success or an error, not
     * the new like or report count.
     */
    @POST("gateway/nebula-talk/comments/{uuid}/likes")
    fun likeComment(
        @Path("uuid") uuid: String
    ): Single<Unit>

    @POST("gateway/nebula-talk/comments/{id}/reports")
    fun reportComment(
        @Path("id") id: String
    ): Single<Unit>

    /**
     * The DELETE addresses the comment by the id in the path, and the reply body is ignored.
     */
    @DELETE("gateway/nebula-talk/comments/{comment_id}")
    fun deleteComment(
        @Path("comment_id") id: String
    ): Single<Unit>

    @GET("gateway/nebula-talk/comments/{id}")
    fun getNebulatalkComment(
        @Path("id") uuid: String
    ): Single<BaseResponse<NebulatalkCommentEntity>>

    /**
     * Topic listing takes its filters as a String query map, and its comments are read with
     * getTopicComments.
     */
    @GET("gateway/nebula-talk/topics")
    fun getTopics(
        @QueryMap params: Map<String, String>
    ): Single<BaseResponse<NebulatalkTopicsEntity>>

    /**
     * This and the other local-room reads parse into Response rather than BaseResponse, so callers
     * unwrap a different wrapper type here.
     */
    @GET("gateway/nebula-talk/local-rooms/onboarding")
    fun getLocalRoomOnboarding(): Single<Response<NebulatalkLocalRoomEntity>>

    @GET("gateway/nebula-talk/local-rooms/{id}")
    fun getLocalRoom(
        @Path("id") uuid: String
    ): Single<Response<NebulatalkLocalRoomEntity>>

    /**
     * As with createPost, the RequestBody goes out unconverted, with its own content type.
     */
    @POST("gateway/nebula-talk/local-rooms")
    fun createLocalRoom(
        @Body body: RequestBody
    ): Single<Response<NebulatalkLocalRoomEntity>>

    /**
     * Unlike the other local-room calls, the message list is wrapped in BaseResponse, while
     * sending a message returns Response.
     */
    @GET("gateway/nebula-talk/local-rooms/{id}/chat-messages")
    fun getLocalRoomMessages(
        @Path("id") uuid: String,
        @QueryMap params: Map<String, String>
    ): Single<BaseResponse<NebulatalkChatMessagesEntity>>

    /**
     * The path name room_id is filled from uuid, and the request entity is serialized as the body.
     */
    @POST("gateway/nebula-talk/local-rooms/{room_id}/chat-messages")
    fun sendLocalRoomMessage(
        @Path("room_id") uuid: String,
        @Body body: NebulatalkPostMessageRequestEntity
    ): Single<Response<NebulatalkMessageEntity>>

    /**
     * Joining one room returns the room entity, while joinMultipleLocalRooms sends a list of ids
     * in one body and ignores the reply.
     */
    @POST("gateway/nebula-talk/local-rooms/{id}/join")
    fun joinLocalRoom(
        @Path("id") uuid: String
    ): Single<Response<NebulatalkLocalRoomEntity>>

    @POST("gateway/nebula-talk/local-rooms/multi-join")
    fun joinMultipleLocalRooms(
        @Body body: NebulatalkRoomIdsRequestEntity
    ): Single<Unit>

    /**
     * Leaving and deleting address the same room path, one as a POST action and one as a DELETE,
     * and both discard the reply body.
     */
    @POST("gateway/nebula-talk/local-rooms/{id}/leave")
    fun leaveLocalRoom(
        @Path("id") uuid: String
    ): Single<Unit>

    @DELETE("gateway/nebula-talk/local-rooms/{id}")
    fun deleteLocalRoom(
        @Path("id") uuid: String
    ): Single<Unit>

    /**
     * Reads the current user's rooms through the me/ path, so no user id is passed.
     */
    @GET("gateway/nebula-talk/me/local-rooms")
    fun getMyLocalRooms(): Single<Response<NebulatalkLocalRoomEntity>>

    /**
     * The Any? query map follows the rules in getChatMessages: values are stringified, and a null
     * value throws before sending.
     */
    @GET("gateway/nebula-talk/local-rooms")
    fun getLocalGeoRooms(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Single<BaseResponse<LocalGeoRoomEntity>>

    @GET("gateway/nebula-talk/chatrooms")
    fun getChatRooms(): Single<BaseResponse<NebulatalkChatRoomsEntity>>

    /**
     * Creates a direct chat room from the request entity and returns the new room, which
     * getChatRoom reads back by id.
     */
    @POST("gateway/nebula-talk/chatrooms")
    fun createChatRoom(
        @Body body: NebulatalkCreateRoomRequestEntity
    ): Single<BaseResponse<NebulatalkRoomEntity>>

    @GET("gateway/nebula-talk/chatrooms/{id}")
    fun getChatRoom(
        @Path("id") uuid: String
    ): Single<BaseResponse<NebulatalkRoomEntity>>

    /**
     * Mutes the room given by the id in the path, and the reply body is ignored.
     */
    @POST("gateway/nebula-talk/chatrooms/{id}/mute")
    fun muteChatRoom(
        @Path("id") uuid: String
    ): Single<Unit>

    /**
     * Both ids fill their own path segments. For example, room "r1" and member "m2" give
     * chatrooms/r1/members/m2/block.
     */
    @POST("gateway/nebula-talk/chatrooms/{room_id}/members/{member_id}/block")
    fun blockChatRoomMember(
        @Path("room_id") roomId: String,
        @Path("member_id") memberId: String
    ): Single<Unit>

    /**
     * Room messages are paged or filtered through the String query map and come back in the same
     * entity as local-room messages.
     */
    @GET("gateway/nebula-talk/chatrooms/{id}/chat-messages")
    fun getChatRoomMessages(
        @Path("id") uuid: String,
        @QueryMap params: Map<String, String>
    ): Single<BaseResponse<NebulatalkChatMessagesEntity>>

    /**
     * Unlike sendLocalRoomMessage, the result is wrapped in BaseResponse instead of Response.
     */
    @POST("gateway/nebula-talk/chatrooms/{room_id}/chat-messages")
    fun sendChatRoomMessage(
        @Path("room_id") uuid: String,
        @Body body: NebulatalkPostMessageRequestEntity
    ): Single<BaseResponse<NebulatalkMessageEntity>>

    /**
     * The feed post calls (delete, like and report) each take the post uuid in the path and return
     * Single<Unit>.
     */
    @DELETE("gateway/nebula-talk/feed/{uuid}")
    fun deleteFeedPost(
        @Path("uuid") uuid: String
    ): Single<Unit>

    @POST("gateway/nebula-talk/feed/{uuid}/likes")
    fun likeFeedPost(
        @Path("uuid") uuid: String
    ): Single<Unit>

    @POST("gateway/nebula-talk/feed/{uuid}/reports")
    fun reportFeedPost(
        @Path("uuid") uuid: String
    ): Single<Unit>

    /**
     * The path name comment_id is filled from uuid, and the new reply is returned as a comment
     * entity.
     */
    @POST("gateway/nebula-talk/feed-comments/{comment_id}/replies")
    fun replyToFeedComment(
        @Path("comment_id") uuid: String,
        @Body body: NewNebulatalkCommentEntity
    ): Single<BaseResponse<NebulatalkCommentEntity>>

    @POST("gateway/nebula-talk/feed-comments/{uuid}/likes")
    fun likeFeedComment(
        @Path("uuid") uuid: String
    ): Single<Unit>

    @DELETE("gateway/nebula-talk/feed-comments/{comment_id}")
    fun deleteFeedComment(
        @Path("comment_id") id: String
    ): Single<Unit>

    @POST("gateway/nebula-talk/feed-comments/{id}/reports")
    fun reportFeedComment(
        @Path("id") id: String
    ): Single<Unit>

    @GET("gateway/nebula-talk/feed-comments/{id}")
    fun getFeedComment(
        @Path("id") uuid: String
    ): Single<BaseResponse<NebulatalkCommentEntity>>

    /**
     * The String query map passes the paging or filter keys, as in getCommentReplies.
     */
    @GET("gateway/nebula-talk/feed-comments/{uuid}/replies")
    fun getFeedCommentReplies(
        @Path("uuid") uuid: String,
        @QueryMap params: Map<String, String>
    ): Single<BaseResponse<NebulatalkRepliesEntity>>

    /**
     * Topic comments come back as NebulatalkCommentsEntity, a different wrapper from the feed's
     * NebulatalkPostCommentsEntity.
     */
    @GET("gateway/nebula-talk/topics/{uuid}/comments")
    fun getTopicComments(
        @Path("uuid") uuid: String,
        @QueryMap params: Map<String, String>
    ): Single<BaseResponse<NebulatalkCommentsEntity>>

    @POST("gateway/nebula-talk/topics/{topic_id}/comments")
    fun createTopicComment(
        @Path("topic_id") uuid: String,
        @Body body: NewNebulatalkCommentEntity
    ): Single<BaseResponse<NebulatalkCommentEntity>>

    @POST("gateway/nebula-talk/topics/{uuid}/likes")
    fun likeTopic(
        @Path("uuid") uuid: String
    ): Single<Unit>

    /**
     * The nickname to check travels in the String map body, and the verdict comes back as
     * NicknameValidationEntity.
     */
    @POST("gateway/nebula-talk/user/validate_nickname")
    fun validateNickname(
        @Body body: Map<String, @JvmSuppressWildcards String>
    ): Single<BaseResponse<NicknameValidationEntity>>

    /**
     * Onboarding also sends a String map body, and the response is the onboarded-user entity.
     */
    @POST("gateway/nebula-talk/user/onboard")
    fun onboardNebulatalkUser(
        @Body body: Map<String, @JvmSuppressWildcards String>
    ): Single<BaseResponse<NebulatalkUserOnboardedEntity>>

    /**
     * This single-astrologer read goes through astrologer-service, while the astrologer lists,
     * follows and reviews below go through astro-crm-service.
     */
    @GET("gateway/astrologer-service/astrologers/{astrologerId}")
    fun getAstrologer(
        @Path("astrologerId") astrologerId: String
    ): Single<BaseResponse<ExpertResponseEntity>>

    /**
     * The Int is sent as the per_page query parameter. For example, 5 gives
     * astrologers/rand?per_page=5.
     */
    @GET("gateway/astro-crm-service/astrologers/rand")
    fun getRandomAstrologers(
        @Query("per_page") perPage: Int
    ): Single<BaseResponse<AstrologersResponseEntity>>

    @GET("gateway/astro-crm-service/articles")
    fun getArticles(
        @QueryMap params: Map<String, @JvmSuppressWildcards String>
    ): Single<BaseResponse<ArticlesResponseEntity>>

    @GET("gateway/astro-crm-service/articles/{id}")
    fun getArticle(
        @Path("id") id: String
    ): Single<BaseResponse<ArticleResponseEntity>>

    @POST("gateway/astro-crm-service/articles/{id}/comments")
    fun createArticleComment(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards String>
    ): Single<BaseResponse<ArticleCommentResponseEntity>>

    /**
     * The query map holds Int values, which Retrofit stringifies, for example page=2.
     */
    @GET("gateway/astro-crm-service/articles/{id}/comments")
    fun getArticleComments(
        @Path("id") id: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Int>
    ): Single<BaseResponse<ArticleCommentsResponseEntity>>

    @POST("gateway/chat-service/subscribe-specialist-activity/create")
    fun createNotificationSubscription(
        @Body body: NotificationSubscriptionRequestEntity
    ): Single<BaseResponse<NotificationSubscriptionEntity>>

    @GET("gateway/push-service/settings")
    fun getNotificationSettings(): Single<BaseResponse<NotificationResponseEntity>>

    /**
     * Takes a free-form settings map and returns the same entity as getNotificationSettings, so
     * the caller can replace its settings with the reply.
     */
    @POST("gateway/push-service/settings")
    fun updateNotificationSettings(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Single<BaseResponse<NotificationResponseEntity>>

    /**
     * Specializations, languages and focuses all parse into AstrologerFilterCollectionsEntity, so
     * one mapper can serve the three filter lists.
     */
    @GET("gateway/astro-crm-service/specializations")
    fun getSpecializations(): Single<BaseResponse<AstrologerFilterCollectionsEntity>>

    @GET("gateway/astro-crm-service/languages")
    fun getLanguages(): Single<BaseResponse<AstrologerFilterCollectionsEntity>>

    @GET("gateway/astro-crm-service/focuses")
    fun getFocuses(): Single<BaseResponse<AstrologerFilterCollectionsEntity>>

    @GET("gateway/astro-crm-service/astrologers")
    fun getAstrologers(
        @QueryMap params: Map<String, @JvmSuppressWildcards String>
    ): Single<BaseResponse<AstrologersResponseEntity>>

    /**
     * Follow and unfollow both return the astrologer entity wrapped in BaseResponse.
     */
    @POST("gateway/astro-crm-service/astrologers/{astrologerId}/action/follow")
    fun followAstrologer(
        @Path("astrologerId") astrologerId: String
    ): Single<BaseResponse<AstrologerEntity>>

    @POST("gateway/astro-crm-service/astrologers/{astrologerId}/action/unfollow")
    fun unfollowAstrologer(
        @Path("astrologerId") astrologerId: String
    ): Single<BaseResponse<AstrologerEntity>>

    /**
     * Statuses are requested with a POST whose map body carries the ids, and one status entity per
     * astrologer comes back.
     */
    @POST("gateway/astro-crm-service/astrologers/show-statuses")
    fun getAstrologerStatuses(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Single<BaseResponse<List<AstrologerStatusByIdEntity>>>

    /**
     * The values are declared nullable, but Retrofit throws IllegalArgumentException for a null
     * value in a query map, so null entries must be removed before calling.
     */
    @GET("gateway/astro-crm-service/astrologers/{id}/reviews")
    fun getAstrologerReviews(
        @Path("id") id: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards String?>
    ): Single<BaseResponse<ChatsReviewsResponseEntity>>

    @POST("gateway/astro-crm-service/reviews")
    fun createAstrologerReview(
        @Body body: CreateChatReviewRequestEntity
    ): Single<BaseResponse<ReviewResponseEntity>>

    /**
     * The page number becomes a single query parameter, for example customers/reviews?page=1.
     */
    @GET("gateway/astro-crm-service/customers/reviews")
    fun getCustomerReviews(
        @Query("page") page: Int
    ): Single<BaseResponse<ChatsReviewsResponseEntity>>

    /**
     * The body is declared before the path, and Retrofit does not depend on parameter order. The
     * PUT replaces the review with the given id.
     */
    @PUT("gateway/astro-crm-service/reviews/{id}")
    fun updateChatReview(
        @Body body: CreateChatReviewRequestEntity,
        @Path("id") id: String
    ): Single<BaseResponse<ReviewResponseEntity>>

    /**
     * This and the following zodiac and member paths have no gateway/ prefix, so they resolve
     * directly under the base URL.
     */
    @GET("zodiacs/me/horoscope")
    fun getMyHoroscope(
        @QueryMap params: Map<String, String>
    ): Single<BaseResponse<UserHoroscopeEntity>>

    /**
     * Returns HoroscopeListEntity without a BaseResponse wrapper, so the converter parses the
     * whole body into it.
     */
    @GET("zodiacs/{zodiac}/horoscopes")
    fun getZodiacHoroscopes(
        @Path("zodiac") zodiac: String,
        @QueryMap params: Map<String, String>
    ): Single<HoroscopeListEntity>

    @GET("zodiacs/me/profile")
    fun getMyZodiacProfile(): Single<BaseResponse<@JvmSuppressWildcards ComponentFeed>>

    @GET("members/{memberId}/profile")
    fun getMemberProfile(
        @Path("memberId") memberId: String
    ): Single<BaseResponse<ComponentFeed>>

    /**
     * Mirrors getMyHoroscope for another member, whose id fills {memberId}.
     */
    @GET("members/{memberId}/horoscope")
    fun getMemberHoroscope(
        @Path("memberId") memberId: String,
        @QueryMap params: Map<String, String>
    ): Single<BaseResponse<UserHoroscopeEntity>>

    /**
     * A suspend method has Retrofit return the parsed body directly and throw HttpException for a
     * non-2xx status. It must be called from a coroutine, and the caller catches failures.
     */
    @POST("gateway/analytics-event-service/purchase-context")
    suspend fun sendPurchaseContext(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>

    @POST("gateway/analytics-event-service/livechat-session-context")
    suspend fun sendLiveChatSessionContext(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>

    @POST("gateway/analytics-event-service/events/trigger-deeplink-open")
    suspend fun sendDeeplinkOpenEvent(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>

    @POST("gateway/analytics-event-service/events/trigger-push-open")
    suspend fun sendPushOpenEvent(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Unit>

    /**
     * Unlike the other analytics calls, this sends a typed config entity instead of a map.
     */
    @POST("gateway/analytics-event-service/events/save-product-test")
    suspend fun saveProductTest(
        @Body body: ABTestConfigEntity
    ): BaseResponse<Unit>

    /**
     * The user id fills {id}, and the String map is the body.
     */
    @POST("users/{id}/premium/web")
    fun updatePremiumWeb(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards String>
    ): Single<Unit>

    @GET("users/{id}/topics/relationship/lessons/last")
    fun getLastRelationshipLesson(
        @Path("id") id: String
    ): Single<BaseResponse<@JvmSuppressWildcards ComponentFeed>>

    /**
     * The nullable String values go into the body, where the converter decides how nulls are
     * written.
     */
    @POST("users/me/attach-landing-device")
    fun attachLandingDevice(
        @Body body: Map<String, @JvmSuppressWildcards String?>
    ): Single<Unit>

    @POST("gateway/premium-service/users/me/attach-google-click-id")
    fun attachGoogleClickId(
        @Body body: Map<String, @JvmSuppressWildcards String?>
    ): Single<Unit>

    /**
     * The file is sent as a caller-built RequestBody, as in createPost, and the response carries
     * the upload result entity.
     */
    @POST("gateway/file-service/files")
    fun uploadFile(
        @Body requestBody: RequestBody
    ): Single<BaseResponse<UploadFileResponseEntity>>

    /**
     * Both the user path and the map body are set by the caller, and the reply is discarded.
     */
    @POST("users/{id}/topics/relationship/enroll")
    fun enrollRelationship(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Single<Unit>

    /**
     * Sent as a POST without a body, so Retrofit sends an empty body.
     */
    @POST("gateway/user-service/users/me/action/winback-showed")
    fun markWinBackShown(): Single<Unit>

    // The user's sign-out; the API token stops being known.
    @POST("gateway/user-service/users/me/action/logout")
    fun logout(): Single<Unit>

    /**
     * Posts the answer entity as the body, and only success or an error reaches the caller.
     */
    @POST("gateway/analytics-event-service/events/win-back-feedback")
    fun sendWinBackFeedback(
        @Body body: WinBackAnswerEntity
    ): Single<Unit>


    // region Nebula-api
    @POST("members/{token}/action/attach-user")
    fun attachUserByToken(
        @Path("token") token: String
    ): Single<Unit>

    /**
     * Sends the same request as createMember below, with the same body and response types.
     */
    @POST("members")
    fun createFriend(
        @Body body: FriendCreateEntity
    ): Single<BaseResponse<CreateFriendResponseEntity>>

    /**
     * Deletes the member given by the id in the path, with the reply discarded.
     */
    @DELETE("members/{memberId}")
    fun deleteFriend(
        @Path("memberId") id: String
    ): Single<Unit>

    /**
     * The new user's request entity is the body, and the created user comes back in BaseResponse.
     */
    @POST("users")
    fun createUser(
        @Body body: UserRequestEntity
    ): Single<BaseResponse<CreateUserResponseEntity>>

    /** A sign-in by email and password, or a sign-up of the caller (or of [EmailAuthRequestEntity.user]). */
    @POST("auth/email")
    fun authWithEmail(
        @Body body: genesis.nebula.data.entity.auth.EmailAuthRequestEntity
    ): Single<BaseResponse<genesis.nebula.data.entity.auth.AuthResponseEntity>>

    /**
     * The user id fills {user}, and the email entity is the body.
     */
    @POST("users/{user}/emails")
    fun updateUserEmail(
        @Path("user") userId: String,
        @Body body: EmailUpdateEntity
    ): Single<Unit>


    /**
     * A member read parses into CreateUserResponseEntity, the same type as createUser and
     * makeFullUser.
     */
    @GET("members/{memberId}")
    fun getMember(
        @Path("memberId") id: String
    ): Single<BaseResponse<CreateUserResponseEntity>>

    /**
     * The token fills the path and the entity is the body. The result has the same user entity
     * type as createUser.
     */
    @POST("members/{token}/action/make-full-user")
    fun makeFullUser(
        @Path("token") token: String,
        @Body body: CreateUserFromInviteTokenEntity
    ): Single<BaseResponse<CreateUserResponseEntity>>

    /**
     * Deletes the current user through the me/ path, so no id is passed.
     */
    @DELETE("gateway/user-service/users/me")
    fun deleteCurrentUser(): Single<Unit>

    /** The chat with an astrologer goes (DeleteChatFragment); with [clearHistory] only its messages. */
    @DELETE("gateway/chat-service/chats/{chatId}")
    fun deleteChat(
        @Path("chatId") chatId: String,
        @Query("clear_history") clearHistory: Boolean,
    ): Single<Unit>

    /** The chat's astrologer is blocked for the user (BlockExpertFragment). */
    @POST("gateway/chat-service/chats/{chatId}/block")
    fun blockChatExpert(@Path("chatId") chatId: String): Single<Unit>

    /** The user's phone number, left on the chat queue's phone page. */
    @POST("gateway/user-service/users/me/phone")
    fun updatePhone(@Body body: genesis.nebula.data.entity.user.PhoneUpdateEntity): Single<Unit>

    /** The user's feedback on the app, from the review-for-bonus screen's form, as its event entity's data. */
    @POST("gateway/analytics-event-service/events/platform-feedback")
    fun sendPlatformFeedback(@Body body: Map<String, @JvmSuppressWildcards Any>): Single<Unit>

    /**
     * Reads the premium state of the user named in the path.
     */
    @GET("users/{user}/premium")
    fun getUserPremium(
        @Path("user") id: String,
    ): Single<BaseResponse<PremiumEntity>>

    @GET("users/{user}")
    fun getUserInfo(
        @Path("user") userId: String
    ): Single<BaseResponse<UserInfoEntityResponse>>

    /**
     * A GET whose reply body is discarded, so success is only the absence of an error.
     */
    @GET("users/{user}/sync")
    fun syncUser(
        @Path("user") userId: String
    ): Single<Unit>

    /**
     * Posts the user entity to the same users/{user} path that getUserInfo reads, and the reply is
     * ignored.
     */
    @POST("users/{user}")
    fun migrateUser(
        @Path("user") userId: String,
        @Body body: UserRequestEntity
    ): Single<Unit>

    /**
     * Uses the same path, body and response types as createFriend.
     */
    @POST("members")
    fun createMember(
        @Body body: FriendCreateEntity
    ): Single<BaseResponse<CreateFriendResponseEntity>>

    /**
     * postGooglePurchase and validatePurchase send the same body to the same path. The first is a
     * Single with the reply ignored, and the second is a Call whose reply is parsed into
     * ValidatePurchaseEntity.
     */
    @POST("google/purchases")
    fun postGooglePurchase(
        @Body body: CurrentPurchasedProductEntity
    ): Single<Unit>

    /**
     * Nothing is sent until the Call is executed or enqueued, and a second execution needs
     * clone().
     */
    @POST("google/purchases")
    fun validatePurchase(
        @Body body: CurrentPurchasedProductEntity
    ): Call<BaseResponse<@JvmSuppressWildcards ValidatePurchaseEntity>>

    //endregion

    //region The astrologer chat repository's (AstrologerChatRepositoryImpl) chat-service calls
    @GET("gateway/chat-service/chats/{chatId}")
    fun getChat(@Path("chatId") chatId: String?): Single<BaseResponse<ChatListResponseEntity>>

    /**
     * Reads the chat count entity from chats/count.
     */
    @GET("gateway/chat-service/chats/count")
    fun getChatsCount(): Single<BaseResponse<ChatsCountEntity>>

    /**
     * Returns the expert of the chat given by the id in the path.
     */
    @GET("gateway/chat-service/chats/{chatId}/expert")
    fun getChatAstrologer(@Path("chatId") chatId: String): Single<BaseResponse<ChatExpertResponseEntity>>

    /**
     * The config comes back as an untyped map, so the caller reads each key and casts its value.
     */
    @GET("gateway/chat-service/chats/config")
    fun getChatConfig(): Single<BaseResponse<Map<String, @JvmSuppressWildcards Any?>>>

    /** Unlocks the chat [chatId] for [price] (in cents) of the balance. */
    @POST("gateway/chat-service/chats/{chatId}/action/unlock/{price}")
    fun unlockChat(@Path("chatId") chatId: String?, @Path("price") price: Long): Single<BaseResponse<ChatListResponseEntity>>

    /**
     * The Long map is the body, and the updated subscription entity is returned.
     */
    @POST("gateway/chat-service/users/me/subscription")
    fun updateSubscriptionExpiry(@Body body: Map<String, @JvmSuppressWildcards Long>): Single<BaseResponse<ChatSubscriptionEntity>>

    /**
     * The history parses into the same entity as getShortChats, so both can share one mapper.
     */
    @GET("gateway/chat-service/chats/history")
    fun getChatHistory(): Single<BaseResponse<AstrologerChatsShortResponseEntity>>
    //endregion

    //region The user manager's (WalletService) load of the user
    /** The user created at the back end from [body]: the user with its device's ids, the language, the gift and the referrer. */
    @POST("users/load")
    fun loadUser(@Body body: LabeledItem): Single<BaseResponse<CreateUserResponseEntity>>
    //endregion
}
