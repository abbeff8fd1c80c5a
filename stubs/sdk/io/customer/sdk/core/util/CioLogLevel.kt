// Stand-in for the Customer.io SDK (not served here): its log levels.
package io.customer.sdk.core.util

enum class CioLogLevel { NONE, ERROR, INFO, DEBUG }
