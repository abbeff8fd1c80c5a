package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Settings block whose only input is developerMode, which selects the minimum fetch interval.
 */
class RemoteConfigSettingsInitializer(
  private val developerMode: Boolean
) : Function1<FirebaseRemoteConfigSettings.Builder, Unit> {

  override fun invoke(p1: FirebaseRemoteConfigSettings.Builder): Unit = p1.run {
    setMinimumFetchIntervalInSeconds(
      when (developerMode) {
        true -> 14400L
        false -> 0L
      }
    )
    setFetchTimeoutInSeconds(5L)
    Unit
  }
}
