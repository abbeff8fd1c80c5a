/*
 * Drives the community endpoints of the NebulaApi Retrofit interface against a freshly started
 * Backend and checks the decoded entities. Each test first registers users with a raw OkHttp POST
 * to users, then builds one API client per user whose interceptor stamps a User header on every
 * request. Calls run synchronously through blockingGet on the RxJava2 results. Refusals are read
 * from the HttpException that the RxJava2 adapter raises for a non-2xx response, so each test can
 * assert the exact status code.
 */
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import genesis.nebula.data.entity.nebulatalk.NebulatalkPostContentTypeEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkPostStatusEntity
import genesis.nebula.data.entity.nebulatalk.NewNebulatalkCommentEntity
import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkPostMessageRequestEntity
import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkCreateRoomRequestEntity
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.NebulaApi

/**
 * The community endpoints through the app's own Retrofit interface and entities.
 */
class NebulatalkBackendTest {

    /**
     * JUnit makes a new instance for every test method, so each test gets its own started Backend,
     * and tearDown closes it after that test.
     */
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /**
     * Builds a new client per call. With a null user the interceptor leaves the request unchanged,
     * so no User header is sent. Lenient Gson tolerates loosely formed JSON in responses.
     */
    private fun api(user: String?): NebulaApi = Retrofit.Builder().baseUrl(backend.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { user?.let { header("User", it) } }.build())
        }).build())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(NebulaApi::class.java)

    /**
     * Registers a user and returns data.user_id from the JSON reply. The use block closes the
     * response even though the value is returned from inside it. A reply with no body throws at
     * the body!! access.
     */
    private fun newUser(name: String): String {
        val body = """{"birth_day":"1990-05-17","gender":"female","name":"$name"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "users").post(body).build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").get("user_id").asString
        }
    }

    /**
     * Multipart form with a title, an optional text part and one tag under the indexed key
     * tags[0]. Passing null drops the text part, which is how the second test gets a post with a
     * title only.
     */
    private fun post(title: String, text: String?) = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("title", title).apply { text?.let { addFormDataPart("text", it) } }
        .addFormDataPart("tags[0]", "tag-career").build()

    @Test
    fun postMadeWaitsInItsAuthorsPendingFeedAndCommentsGoUnderAPost() {
        val me = api(newUser("Ann"))

        // A new post comes back in Moderation and owned by its author. Its id is the only one in
        // that author's pending feed.
        val created = me.createPost(post("My first post", "Hello there")).blockingGet().data
        assertEquals(NebulatalkPostStatusEntity.Moderation, created.meta.status)
        assertEquals(listOf(created.uuid), me.getPendingFeed().blockingGet().data.map { it.uuid })
        assertEquals(NebulatalkPostContentTypeEntity.Text, created.content.single().type)
        assertTrue(created.meta.isOwner)
        // The feed shows approved posts: two of the seeded ones, newest first, one per page here.
        val feed = me.getNebulatalkFeed(mapOf("sort" to "feed-new", "limit" to "1")).blockingGet().data
        assertEquals(listOf("post-2"), feed.list.map { it.uuid })
        // The cursor handed back is the uuid of the last post on the page; passing it as cursor
        // gives the next page, and the final page returns a null cursor.
        assertEquals("post-2", feed.nextCursor)
        val next = me.getNebulatalkFeed(mapOf("sort" to "feed-new", "limit" to "1", "cursor" to "post-2")).blockingGet().data
        assertEquals(listOf("post-1"), next.list.map { it.uuid })
        assertEquals(null, next.nextCursor)

        // The comment's author nickname comes from the name given at registration, and the post's
        // comment counter goes from zero to one.
        me.createFeedComment("post-1", NewNebulatalkCommentEntity("Nice one", emptyList())).blockingGet()
        val comments = me.getPostComments("post-1", emptyMap()).blockingGet().data
        assertEquals(listOf("Nice one"), comments.comments.map { it.body })
        assertEquals("Ann", comments.comments.single().user.nickname)
        assertEquals(1, me.getPost("post-1", "en").blockingGet().data.meta.comments)

        // A tag filter keeps only the posts with that tag.
        val dreams = me.getNebulatalkFeed(mapOf("tags" to "tag-dreams")).blockingGet().data
        assertEquals(listOf("post-2"), dreams.list.map { it.uuid })
    }

    @Test
    fun postWithoutTextOrImageIsRefusedAndLikesToggle() {
        val me = api(newUser("Bea"))

        // runCatching captures the error that blockingGet throws. The cast makes the assertion
        // read the HTTP status, here 422, for a post with neither text nor image.
        val refused = runCatching { me.createPost(post("Only a title", null)).blockingGet() }.exceptionOrNull()
        assertEquals(422, (refused as HttpException).code())

        // Liking twice toggles: the first call sets currentUserHasLike and the second clears it.
        me.likeFeedPost("post-1").blockingGet()
        assertTrue(me.getPost("post-1", "en").blockingGet().data.meta.currentUserHasLike)
        me.likeFeedPost("post-1").blockingGet()
        assertFalse(me.getPost("post-1", "en").blockingGet().data.meta.currentUserHasLike)
        // Someone else's post cannot be deleted.
        assertEquals(403, (runCatching { me.deleteFeedPost("post-1").blockingGet() }.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun localRoomChatIsForItsMembersAndDirectChatsReachTheOtherMember() {
        // The raw id is kept because creating a direct room takes the other member's user id, not
        // a client.
        val annId = newUser("Ann")
        val ann = api(annId)
        val bea = api(newUser("Bea"))

        // Rooms near a point come nearest first; writing needs joining first.
        val near = ann.getLocalGeoRooms(mapOf("latitude" to 50.4, "longitude" to 30.5)).blockingGet().data
        // Rooms come back ordered by distance from the given point. Sending before joining returns
        // 403; after join the room reports isMember and accepts the message.
        assertEquals(listOf("room-1", "room-2"), near.rooms.map { it.uuid })
        val refused = runCatching { ann.sendLocalRoomMessage("room-1", NebulatalkPostMessageRequestEntity("Hi")).blockingGet() }
        assertEquals(403, (refused.exceptionOrNull() as HttpException).code())
        assertTrue(ann.joinLocalRoom("room-1").blockingGet().data.item.isMember)
        ann.sendLocalRoomMessage("room-1", NebulatalkPostMessageRequestEntity("Hi all")).blockingGet()
        assertEquals(listOf("Hi all"), ann.getLocalRoomMessages("room-1", emptyMap()).blockingGet().data.messages.map { it.body })

        // One user opens a direct room with the other and writes in it. The room then shows in the
        // other member's list with that message as lastMessage, flagged as not their own.
        val room = bea.createChatRoom(NebulatalkCreateRoomRequestEntity(annId)).blockingGet().data
        bea.sendChatRoomMessage(room.uuid, NebulatalkPostMessageRequestEntity("Hello Ann")).blockingGet()
        val annRooms = ann.getChatRooms().blockingGet().data.chatrooms
        assertEquals(listOf(room.uuid), annRooms.map { it.uuid })
        assertEquals("Hello Ann", annRooms.single().lastMessage!!.body)
        assertFalse(annRooms.single().lastMessage!!.isOwn)
    }
}
