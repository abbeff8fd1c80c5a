package unnamed

/**
 * Settings block whose only input is developerMode, which selects the value given to b.
 */
class RemoteConfigSettingsInitializer(
  private val developerMode: Boolean
) : Function1<wr3.a, Unit> {

  override fun invoke(p1: wr3.a): Unit = p1.run {
    b(
      when (developerMode) {
        true -> 14400L
        false -> 0L
      }
    )
    a(5L)
  }
}
