/*
 * Holds two untyped fields, count and offset, whose contents depend on which constructor ran: a
 * list cursor, a pair of outcome trackers, a class resolver, a session check, counters or maps, a
 * latch-backed task, or a credentials pair. Each member casts the fields back to the types its
 * matching constructor stored. An instance therefore supports only the members for the role it was
 * built for, and other members throw ClassCastException. In cursor mode, offset is a nullable
 * position that peekNext, moveNext and movePrevious read and update.
 */
package unnamed

import android.os.Bundle
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicInteger

internal class NavigationState : Supplier {

    /**
     * Cursor mode: offset stays null, meaning nothing has been visited yet, so peekNext first
     * yields 0.
     */
    constructor(items: List<*>) {
        count = items
    }

    private var count: Any? = null
    private var offset: Any? = null

    val nextItem: NavigationItem
        get() {
            // Needs the Config constructor's ConcurrentHashMap; the !! throws if the key is
            // absent.
            val contentMap = count as ConcurrentHashMap<String, NavigationItem>
            return contentMap[CanonicalNames.canonicalName]!!
        }

    val previousItem: NavigationItem
        get() {
            val contentMap = count as ConcurrentHashMap<String, NavigationItem>
            return contentMap[CanonicalNames.canonicalNameCopy]!!
        }

    val currentItem: Any?
        get() {
            // A null position means the cursor has not moved, so there is no current element.
            val position = offset as Int?
            return if (position != null) {
                getElementAt(position, count as List<*>)
            } else null
        }

    /**
     * Resolver mode for resolveClass: count is the fragment provider and offset is the default
     * instance.
     */
    constructor(adapter: PackageFragmentProviderImpl) {
        count = adapter
        offset = DefaultInstances.DEFAULT
    }

    fun getEntries(entryAction: com.onesignal.v1.o): ArrayList<NavigationItem> {
        val navigationEntries = arrayListOf<NavigationItem>()
        // Example: app close gives [], app open gives [previous, next], and any other action gives
        // [next].
        if (entryAction.isAppClose()) return navigationEntries

        val listEntry = if (entryAction.isAppOpen()) previousItem else null
        listEntry?.let { navigationEntries.add(it) }
        navigationEntries.add(nextItem)

        return navigationEntries
    }

    constructor(
        storage: SessionManager2,
        state: Bundle
    ) {
        count = storage
        offset = state
    }

    constructor(i: Int) {
        // Code 6 gives one map and a null offset, 4 gives two AtomicInteger counters, and any
        // other value gives two maps.
        when (i) {
            6 -> {
                count = HashMap<String, PendingCompatibility>()
                offset = null
            }

            4 -> {
                count = AtomicInteger()
                offset = AtomicInteger()
            }

            else -> {
                count = HashMap<String, PendingCompatibility>()
                offset = HashMap<String, PendingCompatibility>()
            }
        }
    }

    /**
     * Sets up two trackers that share one repository.
     */
    constructor(
        context: Config,
        url: com.onesignal.x0,
        config: ModuleDependency
    ) {
        // Both trackers share the repository kept in offset and differ only in the last argument,
        // 0 or 1; nextItem and previousItem read them back by these keys.
        var initChannel = ConcurrentHashMap<String, NavigationItem>()
        count = initChannel
        val repository = OutcomeRepository(context)
        offset = repository
        initChannel[CanonicalNames.canonicalName] =
            OutcomeTracker(repository, url, config, 0)
        initChannel[CanonicalNames.canonicalNameCopy] =
            OutcomeTracker(offset as OutcomeRepository, url, config, 1)
    }

    /**
     * Secondary constructor that accepts a Callable.
     * Initializes the latch state and submits the task.
     */
    constructor(cl: Callable2) {
        // offset holds a one-count latch, stored before a FutureTask wrapping this and cl goes to
        // KeyStore.executor(); count stays null.
        offset = CountDownLatch(1)
        KeyStore.executor()
            .execute(FutureTask(MultiTypeCallable(2, this, cl)))
    }

    fun hasNext(): Boolean = peekNext() != null

    fun size3(): Int = (count as List<*>).size

    /**
     * Example with three items: null gives 0, 0 gives 1, 1 gives 2, and 2 gives null because 2 is
     * not below size - 1.
     */
    fun peekNext(): Int? {
        val position = offset as Int?
        return if (position != null) {
            if (position < (count as List<*>).size - 1) position + 1 else null
        } else {
            0
        }
    }

    /**
     * At the end, offset is left unchanged and null is returned.
     */
    fun moveNext(): Any? {
        val nextPosition = peekNext()
        return if (nextPosition != null) {
            offset = nextPosition
            getElementAt(nextPosition, count as List<*>)
        } else null
    }

    /**
     * Steps back only from positions above 0; at 0, or before the first move, it returns null and
     * leaves offset unchanged.
     */
    fun movePrevious(): Any? {
        val position = offset as Int?
        val previousPosition = when {
            position != null && position > 0 -> position - 1
            else -> null
        }
        return if (previousPosition != null) {
            offset = previousPosition
            getElementAt(previousPosition, count as List<*>)
        } else null

    }

    /**
     * Nested classes resolve through their outer class's descriptor finder, recursively; top-level
     * classes resolve through the first package fragment of fqName's parent.
     */
    fun resolveClass(source: ScreenContract): ClassDescriptor? {
        val fqName = source.getAnalytics()

        if (fqName != null) {
            source.showLoading()

            // With no link mode, the lookup stops with null after the cast confirms resolver mode.
            if (LinkMode.SOURCE == null) {
                offset as DefaultInstances.Default
                return null
            }
        }

        val parentState = source.getState()
        // Nested class: look it up in the scope of its resolved outer class
        if (parentState != null) {
            val classResolver = resolveClass(parentState)
            val scope = classResolver?.getDescriptorFinder()
            val parentQualifier = scope?.findClassifier(source.getName(), LookupLocation.FROM_JAVA_LOADER)

            // Only a ClassDescriptor is returned; any other classifier kind gives null.
            return when (parentQualifier) {
                is ClassDescriptor -> {
                    parentQualifier
                }

                else -> null
            }
        }

        // Top-level class: look it up in the first fragment of its parent package
        if (fqName == null) return null
        val module = (count as PackageFragmentProviderImpl).getFragments(fqName.parent())
            .getFirstOrNull()
        if (module == null) return null
        val loader = module.provider.loader
        return loader.findClass(source.getName(), source)
    }


    override fun isSessionActive(): Boolean {
        val storage = count as SessionManager2
        val state = offset as Bundle

        // Bundle.getInt returns 0 for a missing key, so a Bundle with no session id counts as
        // active.
        val sessionId = state.getInt("session_id")

        if (sessionId == 0) {
            return true
        }

        if (!storage.sessions.containsKey(sessionId)) {
            return true
        }

        val entry = storage.sessions[sessionId]!!

        // Entries in state 6 are always inactive.
        if (entry.state.code == 6) {
            return false
        }

        val statusKey = AppUtilities.joinWithColon("status", SessionManager2.getSessionId(state))
        val storedState = state.getInt(statusKey)
        // The session is inactive when moving from the entry's code to the status stored under the
        // "status"-joined key is a valid transition.
        return !AppUtilities.isValidStateTransition(entry.state.code, storedState)
    }

    /**
     * Credentials mode: count holds the credentials and offset holds the PartnerItem.
     */
    constructor(state: Credentials, storage: PartnerItem) {
        count = state
        offset = storage
    }
}
