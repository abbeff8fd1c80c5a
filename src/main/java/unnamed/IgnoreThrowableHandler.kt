/*
 * An error callback that swallows any throwable it receives.
 */
package unnamed

object IgnoreThrowableHandler : Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
  }
}
