/*
 * Abstract base that only implements RequestSpec, adding no members.
 */
package unnamed

abstract class BaseScreen2 : RequestSpec
