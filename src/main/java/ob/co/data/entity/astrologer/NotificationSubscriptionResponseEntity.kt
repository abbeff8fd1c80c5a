/*
 * Holds the list of notification subscriptions that a single response carries.
 */
package ob.co.data.entity.astrologer

public class NotificationSubscriptionResponseEntity(
    public val subscriptions: List<NotificationSubscriptionEntity>,
)
