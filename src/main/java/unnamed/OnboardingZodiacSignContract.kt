/*
 * Marker interface extending ViewPresenter for view type V without adding any members.
 */
package unnamed

interface OnboardingZodiacSignContract<V> : ViewPresenter<V> {
}
