/*
 * Contract for a boolean flag, an enabled switch, a visibility check and observable state.
 */
package unnamed

import io.reactivex.Observable

interface FlagStore {

	fun setFlag(value: Boolean)

	fun setEnabled(enabled: Boolean)

	fun updateFlag(value: Boolean) : Boolean

	fun isVisible(): Boolean

	fun getState(): Observable<*>
}
