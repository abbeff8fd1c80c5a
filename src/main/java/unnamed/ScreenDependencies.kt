/*
 * What a screen needs beyond the base dependencies: a navigator and view state.
 */
package unnamed

interface ScreenDependencies : BaseDependencies {
    val navigator: Name
    val viewState: ReflectionSupport
}
