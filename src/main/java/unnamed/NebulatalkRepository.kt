package unnamed

import genesis.nebula.data.entity.nebulatalk.map
import genesis.nebula.data.source.preferences.NebulatalkPreferences
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import android.content.SharedPreferences
import okhttp3.RequestBody

/**
 * Combines persisted preferences, the remote API and an in-memory cache. All three lateinit fields
 * must be assigned before any member is used, or access throws
 * UninitializedPropertyAccessException.
 */
internal class NebulatalkRepository : NebulatalkSessionStore {
    lateinit var preferences: NebulatalkPreferences
    lateinit var remote: RemoteDataSource2
    lateinit var cache: NebulatalkTagsState

    /**
     * Remote calls subscribe on the IO scheduler so the request leaves the caller's thread; the
     * post's multipart body is built by the caller.
     */
    override fun createPost(post: RequestBody): Single<ConversationSummary> =
        remote.api.createPost(post).subscribeOn(Schedulers.io()).map { it.data.map() }

    /**
     * Locale lives only in the cache; unlike the chat language in updateChat, it is not written to
     * preferences.
     */
    override var locale: String?
        get() = cache.query
        set(value) {
            cache.query = value
        }

    override fun getSelectedTagIds(): List<String>? = cache.tagNames

    /**
     * Maps the cached entities into a new list; an empty cache gives an empty list.
     */
    override fun getTags(): List<IdValuePair> = cache.tags.map { it.map() }

    /**
     * Loads the tags of the chat language and keeps them in the cache.
     */
    override fun loadTags(): Single<List<IdValuePair>> =
        remote.api.getTags(preferences.getLanguage()).subscribeOn(Schedulers.io())
            .doOnSuccess { cache.tags = it.data }
            .map { response -> response.data.map { it.map() } }

    /**
     * Passing null clears the selection, the same state clearSession leaves.
     */
    override fun setSelectedTagIds(ids: List<String>?) {
        cache.tagNames = ids
    }

    override fun getPost(id: String): Single<ConversationSummary> =
        remote.api.getPost(id, preferences.getLanguage()).subscribeOn(Schedulers.io()).map { it.data.map() }

    /**
     * Resets only cached tag state; preferences are untouched, so user, nickname and isLoggedIn
     * survive this call.
     */
    override fun clearSession() {
        cache.tags = emptyList()
        cache.tagNames = null
    }

    /**
     * Returns the scheduled API response as is, with no extraction or mapping.
     */
    override fun removePost(id: String): Single<Unit> =
        remote.api.deleteFeedPost(id).subscribeOn(Schedulers.io())

    override val userId: String?
        get() = preferences.getUser()?.uuid

    override val isLoggedIn: Boolean
        get() {
            // Either a stored nickname or a stored user counts as logged in.
            val string = preferences.sharedPreferences.getString("nicknameKey", null)
            return (string != null) || preferences.getUser() != null
        }

    /**
     * One endpoint toggles the like, so liking and unliking are the same call.
     */
    override fun likePost(id: String): Single<Unit> =
        remote.api.likeFeedPost(id).subscribeOn(Schedulers.io())

    /**
     * The feed of the chat language, sorted and filtered by tags as asked; cursor names the last
     * post of the page before (null for the first page).
     */
    override fun getFeed(params: SearchParams): Single<ItemsSection> {
        val query = HashMap<String, String>()
        query["sort"] = params.sort
        query["locale"] = params.locale
        if (params.tags.isNotEmpty()) query["tags"] = params.tags.joinToString(",")
        params.query?.let { query["cursor"] = it }
        return remote.api.getNebulatalkFeed(query).subscribeOn(Schedulers.io()).map { it.data.map() }
    }

    /**
     * The user's own posts still in moderation, as a section without a next page.
     */
    override fun getPendingFeed(): Single<ItemsSection> =
        remote.api.getPendingFeed().subscribeOn(Schedulers.io())
            .map { response -> ItemsSection(null, response.data.mapTo(ArrayList()) { it.map() }) }

    override val isInstructionsEnabled: Boolean
        get() = preferences.sharedPreferences.getBoolean("isNebulatalkInstructionsEnabledKey", true)

    override fun reportPost(uuid: String): Single<Unit> =
        remote.api.reportFeedPost(uuid).subscribeOn(Schedulers.io())

    override fun disableInstructions() {
        val edit = preferences.sharedPreferences.edit()
        edit.putBoolean("isNebulatalkInstructionsEnabledKey", false)
        // commit() writes synchronously on the calling thread, so the value is persisted before
        // this returns.
        edit.commit()
    }

    override fun getLanguage(): String = preferences.getLanguage()

    /**
     * The chat language now and on every change of the preferences; disposing unregisters the
     * listener.
     */
    override fun loadBackground(): Observable<String> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "nebulatalkLanguageKey") emitter.onNext(preferences.getLanguage())
        }
        preferences.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setDisposable(Disposables.fromAction {
            preferences.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        })
        emitter.onNext(preferences.getLanguage())
    }

    override fun updateChat(countryCode: String) {
        val edit = preferences.sharedPreferences.edit()
        edit.putString("nebulatalkLanguageKey", countryCode)
        edit.commit()
    }
}
