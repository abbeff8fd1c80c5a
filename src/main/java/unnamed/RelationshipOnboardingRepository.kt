/*
 * Keeps relationship onboarding state in RelationshipOnboardingStorage and its shared preferences,
 * and reaches the back end through remote. The completion flag and onboarding time are plain
 * preference keys. Saved onboarding data is sent later by syncOnboarding, which stores the data's
 * type as JSON, enrolls the given id and clears the data on success. loadOnboardingType fetches
 * the last relationship lesson on the io scheduler and resolves it, together with the stored type,
 * into a ChatStartType. Both lateinit fields must be set before any method runs.
 */
package unnamed

import com.google.gson.GsonBuilder
import genesis.nebula.data.entity.guide.relationship.map
import java.util.concurrent.TimeUnit
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RelationshipOnboardingRepository : OnboardingRepository {

    lateinit var remote: ScreenBindings
    lateinit var relationshipPreferences: RelationshipOnboardingStorage

    override fun hasOnboardingData(): Boolean {
        val preferences = getPreferences()
        return preferences.getOnboardingData() != null
    }

    override fun getOnboardingTime(): Long {
        val preferences = getPreferences().getSharedPreferences()
        // Returns 0 when no time was saved and after clearOnboardingTime, so a cleared time reads
        // the same as a stored zero.
        val time = preferences.getLong("relationship_onboarding_time", 0L)
        return time
    }

    override fun clearOnboardingTime() {
        val relationshipOnboardingStorage = getPreferences().getSharedPreferences()
        val edit = relationshipOnboardingStorage.edit()
        edit.putLong("relationship_onboarding_time", 0L)
        // commit writes synchronously on the calling thread, and its Boolean result is ignored
        // here as well as in the other writers.
        edit.commit()
    }

    override fun saveOnboarding(onboarding: ConsultationFilterState) {
        val preferences = getPreferences()
        val map = map(onboarding)
        preferences.saveOnboardingData(map)
    }

    override fun getOnboardingType(): ChatStartType {
        val preferences = getPreferences()
        val onboardingType = preferences.getOnboardingType()
        return map(onboardingType)
    }

    /**
     * Every storage access in this class goes through this getter.
     */
    fun getPreferences(): RelationshipOnboardingStorage {
        return this.relationshipPreferences
    }

    override fun isOnboardingComplete(): Boolean {
        val preferences = getPreferences().getSharedPreferences()
        val onboardingComplete =
            preferences.getBoolean("relationship_onboarding_complete", false)
        return onboardingComplete
    }

    override fun markOnboardingComplete() {
        val relationshipOnboardingStorage = getPreferences().getSharedPreferences()
        val edit = relationshipOnboardingStorage.edit()
        edit.putBoolean("relationship_onboarding_complete", true)
        edit.commit()
    }

    override fun saveOnboardingTime(time: Long) {
        val preferences = getPreferences()
        val sharedPreferences = preferences.getSharedPreferences()
        val edit = sharedPreferences.edit()
        edit.putLong("relationship_onboarding_time", time)
        edit.commit()
    }

    override fun syncOnboarding(id: String) {
        val preferences = getPreferences()
        // Does nothing when no data is saved, so a call made after a successful sync has cleared
        // it sends no request.
        val onboardingData = preferences.getOnboardingData()

        if (onboardingData != null) {
            val preferences2 = getPreferences()
            val relationshipOnboardingType = onboardingData.type
            val sharedPreferences = preferences2.getSharedPreferences()
            val edit = sharedPreferences.edit()
            // A fresh Gson serializes the type before the network call, so the stored type is
            // written even if enrollment later fails.
            val string = GsonBuilder().create().toJson(relationshipOnboardingType)
            edit.putString("relationship_onboarding_type", string)
            edit.commit()
            val enrollRelationshipCall = remote.api.enrollRelationship(
                id,
                map(onboardingData)
            )

            val scheduler = Schedulers.io()

            // Retries after a 15 second delay; the stored onboarding data is cleared once the call succeeds
            val retryingCall = enrollRelationshipCall.subscribeOn(scheduler)
                .retryWhen(ConsumerFunctionAdapter(
                    4,
                    { it.delay(15L, TimeUnit.SECONDS) })
                )
            // The subscription starts here and its Disposable is not kept, so the request runs on
            // without the caller holding a handle to it.
            retryingCall
                .doOnSuccess(ConsumerAdapter(22, { getPreferences().saveOnboardingData(null) }))
                .subscribe()
        }
    }

    override fun loadOnboardingType(id: String): Single<ChatStartType> {
        val remote = this.remote
        // The stored type is read once, at call time, before the lesson request is subscribed.
        val onboardingType = getPreferences().getOnboardingType()
        val lastRelationshipLessonCall = remote.api.getLastRelationshipLesson(id)
        val scheduler = Schedulers.io()
        val lessonCall = lastRelationshipLessonCall.subscribeOn(scheduler)
        val mappedLesson = lessonCall.map(MapperAdapter(17, RemoteLessonMapper(remote)))
        // flatMap passes each mapped lesson, together with remote and the stored type, to
        // DispatchingCallback, and the Single it returns replaces the lesson downstream.
        val dispatched = mappedLesson.flatMap(DispatchingCallback(
                0,
                remote,
                onboardingType
            ))

        // The last step turns the dispatched result into the ChatStartType handed to the caller.
        return dispatched.map(ConsumerFunctionAdapter(5, {
                map(
                    it
                )
            }))
    }
}
