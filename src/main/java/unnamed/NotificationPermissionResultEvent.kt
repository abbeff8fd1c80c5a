/*
 * Event carrying one flag telling whether notifications are enabled.
 */
package unnamed

class NotificationPermissionResultEvent(val enabled: Boolean)
