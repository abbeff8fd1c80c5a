package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import genesis.nebula.data.entity.nebulatalk.NebulatalkPostContentTypeEntity
import genesis.nebula.data.entity.nebulatalk.NewNebulatalkCommentEntity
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

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private fun api(user: String?): NebulaApi = Retrofit.Builder().baseUrl(backend.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { user?.let { header("User", it) } }.build())
        }).build())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(NebulaApi::class.java)

    private fun newUser(name: String): String {
        val body = """{"birth_day":"1990-05-17","gender":"female","name":"$name"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "users").post(body).build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").get("user_id").asString
        }
    }

    private fun post(title: String, text: String?) = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("title", title).apply { text?.let { addFormDataPart("text", it) } }
        .addFormDataPart("tags[0]", "tag-career").build()

    @Test
    fun postMadeIsFirstInTheFeedAndItsCommentUnderIt() {
        val me = api(newUser("Ann"))

        val created = me.createPost(post("My first post", "Hello there")).blockingGet().data
        me.createFeedComment(created.uuid, NewNebulatalkCommentEntity("Nice one", emptyList())).blockingGet()

        val feed = me.getNebulatalkFeed(mapOf("sort" to "feed-new", "limit" to "2")).blockingGet().data
        assertEquals(created.uuid, feed.list.first().uuid)
        assertEquals(NebulatalkPostContentTypeEntity.Text, feed.list.first().content.single().type)
        assertEquals(1, feed.list.first().meta.comments)
        assertTrue(feed.list.first().meta.isOwner)
        // Three posts, two on this page: the cursor of the next page is the last one shown.
        assertEquals(feed.list.last().uuid, feed.nextCursor)
        val comments = me.getPostComments(created.uuid, emptyMap()).blockingGet().data
        assertEquals(listOf("Nice one"), comments.comments.map { it.body })
        assertEquals("Ann", comments.comments.single().user.nickname)

        // A tag filter keeps only the posts with that tag.
        val career = me.getNebulatalkFeed(mapOf("tags" to "tag-career")).blockingGet().data
        assertEquals(listOf(created.uuid), career.list.map { it.uuid })
    }

    @Test
    fun postWithoutTextOrImageIsRefusedAndLikesToggle() {
        val me = api(newUser("Bea"))

        val refused = runCatching { me.createPost(post("Only a title", null)).blockingGet() }.exceptionOrNull()
        assertEquals(422, (refused as HttpException).code())

        me.likeFeedPost("post-1").blockingGet()
        assertTrue(me.getPost("post-1", "en").blockingGet().data.meta.currentUserHasLike)
        me.likeFeedPost("post-1").blockingGet()
        assertFalse(me.getPost("post-1", "en").blockingGet().data.meta.currentUserHasLike)
        // Someone else's post cannot be deleted.
        assertEquals(403, (runCatching { me.deleteFeedPost("post-1").blockingGet() }.exceptionOrNull() as HttpException).code())
    }
}
