package unnamed

import android.content.Context
import genesis.nebula.NebulaApplication

/** The app's analytics service, reached from any of its contexts (the reports screen's buy button logs through it). */
val Context.eventBus: AnalyticsService
    get() = (applicationContext as NebulaApplication).analyticsService
