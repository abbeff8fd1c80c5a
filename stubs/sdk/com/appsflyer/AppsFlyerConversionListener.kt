// Stand-in for the AppsFlyer SDK (it cannot start here): the listener of attribution results.
package com.appsflyer

interface AppsFlyerConversionListener
