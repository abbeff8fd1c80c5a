/*
 * Lists the analytics and data services the app can name as a provider.
 */
package unnamed

enum class AnalyticsProvider {
    Amplitude, AppsFlyer, Firebase, OneSignal, Iterable, Nebula, SmartLook, Elasticsearch, MetricTree, Chargebacks, CustomerRemote
}
