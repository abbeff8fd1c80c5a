/*
 * Gathers helpers for coroutine context switching, delays and blocking runs, reflection-based type
 * and descriptor checks, annotation proxies and animation keyframe parsing. Most helpers are
 * stateless companion functions, and several call one another: annotateWithOrigin goes through
 * unwrapDelegate to annotateType, and areEquivalent, areEqualTypes and areEquivalentTypeParameters
 * recurse into each other, with areEquivalent also using getRootDescriptor. The coroutine helpers
 * that switch a thread's context always restore it in a finally block. hasSupertypeMatching
 * borrows the supertype deque and visited set held by the TypeCheckingContext and clears the
 * context on each path that used them.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.icu.text.CompactDecimalFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.ProductDetails
import androidx.transition.TransitionManager
import com.google.android.gms.common.annotation.KeepForSdk
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.internal.bind.TreeTypeAdapter
import genesis.nebula.data.entity.feed.ExtendedInfoEntity
import genesis.nebula.data.entity.feed.ExtendedInfoEntityKt
import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkRoomEntity
import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.user.UserEntityKt
import genesis.nebula.data.source.database.api.model.horoscope.`HeaderInfoOrmKt$map$$inlined$fromJsonNotNull$1`
import genesis.nebula.data.source.database.api.model.horoscope.`UserOrmKt$map$$inlined$fromJsonNotNull$1`
import genesis.nebula.model.remoteconfig.IntroOfferConfig
import genesis.nebula.module.activity.MainActivity
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException
import java.nio.Buffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.time.Period
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.locks.LockSupport
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import com.bumptech.glide.load.Key as CacheKey
import com.bumptech.glide.load.Options as TranscodeOptions
import com.bumptech.glide.load.engine.Resource as Resource2
import com.bumptech.glide.load.engine.cache.DiskCache as DiskCacheContract
import com.bumptech.glide.load.engine.cache.DiskCache.Writer as CacheWriter
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as DataTranscoder

/**
 * Members of DimensionUtils that are copies of library functions (kotlinx-coroutines: withContext,
 * delay, runBlocking, launch, handleCoroutineException, cancelChildren, asCoroutineDispatcher and
 * DispatchedTask's resume; kotlin-reflect: type enhancement, annotation proxies, descriptor
 * equivalence and the supertype walk of its type checker; Lottie's AnimatableValueParser; the
 * standard library's Reader.readLines), moved here unchanged. Their callers are other library
 * copies or call the library's own functions; this file stays out of the build (build/left-out.txt).
 */
class DimensionUtilsLibraryCopies {
    companion object {
        /**
         * Runs function in the caller's context merged with contextElement and returns its result,
         * or the suspend marker when the dispatched path has to wait; it takes one of three paths
         * depending on how far the merged context differs from the caller's.
         */
        fun runInContext(
            contextElement: ContextElement,
            function: (Any?, Any?) -> Any?,
            continuation: Continuation3
        ): Any? {
            val context = continuation.context
            // The fold with CopyableElementCheck decides the merge: when it yields false, plain
            // plus is enough; otherwise mergeContexts combines the two contexts.
            val newContext: CoroutineContext =
                if (!(contextElement.fold(false, CopyableElementCheck.INSTANCE) as Boolean)) {
                    context.plus(contextElement)
                } else {
                    CoroutineContextsKt.mergeContexts(context, contextElement, false)
                }
            // A job in the merged context that is no longer active makes the call fail at once
            // with that job's cancellation exception, so function never starts.
            val job = newContext.get(CoroutineJob.Key.INSTANCE)
            if (job != null && !job.isActive) {
                throw job.cancellationException()
            }
            val result: Any?
            if (newContext === context) {
                // Identical context: nothing to switch, so function runs directly in a scope bound
                // to the caller's continuation.
                val scope = CoroutineResumeSubscriber(continuation, newContext)
                result = ViewUtils.runWithCoroutine(scope, scope, function)
            } else {
                val key = InterceptorElement.KEY
                // Same interceptor but other elements: no thread hop is needed, only the
                // thread-local context elements have to be swapped around the call.
                if (newContext.get(key) == context.get(key)) {
                    val undispatched = UndispatchedScope(continuation, newContext)
                    // oldState is what restoreThreadContext needs in the finally below; without
                    // the restore the thread would keep newContext's elements after function
                    // returns or throws.
                    val oldState = ThreadContext.updateThreadContext(newContext, null)
                    try {
                        result = ViewUtils.runWithCoroutine(undispatched, undispatched, function)
                    } finally {
                        ThreadContext.restoreThreadContext(newContext, oldState)
                    }
                } else {
                    // Different interceptor: function must be started through the new dispatcher,
                    // and DecisionContinuation decides whether the result came back at once or the
                    // caller has to suspend.
                    val dispatched = DecisionContinuation(continuation, newContext)
                    try {
                        val intercepted = Continuation2.intercepted(
                            Continuation2.createUnintercepted(function, dispatched, dispatched)
                        )
                        // Resuming the intercepted continuation with Unit starts function on the
                        // target dispatcher.
                        ResourceUtils.resumeCancellable(intercepted, Unit, null)
                    } catch (e: Throwable) {
                        // A failure while starting is also handed to the dispatched continuation
                        // as a failed result before being rethrown to the caller.
                        dispatched.resumeWith(TypeUtils.createFailure(e))
                        throw e
                    }
                    // Either the finished value, when function completed before this point, or the
                    // suspend marker.
                    result = dispatched.getResult()
                }
            }
            return result
        }

        /**
         * Wraps builder so it carries origin: null origin returns builder unchanged, a simple type
         * becomes AnnotatedSimpleType, a flexible one AnnotatedFlexibleType, and any other kind
         * throws UnknownScreenException.
         */
        fun annotateType(
            builder: AbstractNullableBuilder,
            origin: AbstractKotlinType?
        ): AbstractNullableBuilder {
            if (origin == null) {
                return builder
            }
            val annotated: AbstractNullableBuilder
            if (builder is AbstractSimpleType) {
                annotated = AnnotatedSimpleType(builder, origin)
            } else {
                if (builder !is FlexibleTypeRef) {
                    throw UnknownScreenException()
                }
                annotated = AnnotatedFlexibleType(builder, origin)
            }
            return annotated
        }

        /**
         * Builds a runtime instance of annotationClass through a dynamic proxy; the proxy
         * implements only that interface and uses its class loader, and method calls are answered
         * from values by AnnotationProxyHandler.
         */
        fun createAnnotationProxy(
            annotationClass: Class<*>,
            methods: List<*>,
            values: Map<*, *>
        ): Any {
            val equalsHandler = AnnotationInvocationHandler(annotationClass, methods, values)
            // hashCode and toString are computed lazily, so each is built at most once per proxy
            // and only if asked for.
            val hashCode = lazy(AnnotationHashCode(values))
            val toStringValue = lazy(AnnotationStringBuilder(annotationClass, values))
            return Proxy.newProxyInstance(
                annotationClass.getClassLoader(),
                arrayOf<Class<*>>(annotationClass),
                AnnotationProxyHandler(annotationClass, toStringValue, hashCode, equalsHandler, values)
            )
        }

        /**
         * Maps each type parameter of from to the default type of the type parameter of to at the
         * same position.
         */
        fun buildTypeSubstitutor(from: ClassDescriptor, to: ClassDescriptorBase): ValueMapState {
            from.declaredTypeParameters().size
            to.declaredTypeParameters().size
            val constructors = from.declaredTypeParameters().map { it.typeConstructor() }
            val projections = to.declaredTypeParameters().map { ViewUtils.asTypeProjection(it.defaultType()) }
            // zip stops at the shorter list, so with 2 parameters in from and 3 in to the map
            // holds 2 entries and the third parameter of to is left out.
            val map = constructors.zip(projections).toMap()
            return ValueMapState(map, false)
        }

        /**
         * Suspends the caller for millis milliseconds and returns Unit, or the suspend marker
         * while waiting.
         */
        fun delay(millis: Long, continuation: Continuation3): Any? {
            // Zero or negative delays finish at once without touching the dispatcher, for example
            // delay(0) returns Unit directly.
            if (millis <= 0L) {
                return Unit
            }
            val cancellable = CancellableTask(Continuation2.intercepted(continuation), 1)
            cancellable.initCancellability()
            // A resume is scheduled only for finite values; for Long.MAX_VALUE nothing in this
            // method schedules one.
            if (millis < Long.MAX_VALUE) {
                val element = cancellable.context.get(InterceptorElement.KEY)
                // The interceptor schedules the resume when it supports delays itself; otherwise
                // DefaultDelayHolder does.
                val delaySupport: DelaySupport? = if (element is DelaySupport) element else null
                (delaySupport ?: DefaultDelayHolder.INSTANCE).scheduleResumeAfterDelay(millis, cancellable)
            }
            val result = cancellable.getResult()
            // The marker has to be passed up unchanged so the caller actually suspends; any other
            // outcome is reported as Unit.
            if (result === SuspendMarker.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        /**
         * Returns the first annotation, in array order, whose class has the given fully qualified
         * name, wrapped in AnnotationInstance; null when none matches or the array is empty.
         */
        fun findAnnotation(
            annotations: Array<Annotation>,
            fqName: AnnotationFqName
        ): AnnotationInstance? {
            for (annotation in annotations) {
                val javaClass = TypeUtils.toJavaClass(TypeUtils.annotationKClass(annotation))
                if (ReflectClassId.classIdOf(javaClass).fqName() == fqName) {
                    return AnnotationInstance(annotation)
                }
            }
            return null
        }

        /**
         * Looks the class up through finder and returns its binary class, or null when the lookup
         * finds nothing.
         */
        fun findClassByClassId(finder: ResultMapper2, classId: ClassId): BinaryClassRef? {
            val result = finder.findKotlinClass(classId)
            return result?.binaryClass
        }

        /**
         * Returns a new ExecutorDispatcher around executor.
         */
        fun wrapExecutor(executor: Executor): ExecutorDispatcher {
            if (executor is DispatcherExecutor) {
                executor as DispatcherExecutor
            }
            return ExecutorDispatcher(executor)
        }

        /**
         * Wraps every annotation in array order; the list is sized up front, so an empty array
         * gives an empty list.
         */
        fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<AnnotationInstance> {
            val list = ArrayList<AnnotationInstance>(annotations.size)
            for (annotation in annotations) {
                list.add(AnnotationInstance(annotation))
            }
            return list
        }

        /**
         * Only DelegatingType has a delegate; any other type gives null, which annotateType then
         * treats as no origin.
         */
        fun unwrapDelegate(type: AbstractKotlinType): AbstractKotlinType? {
            if (type !is DelegatingType) {
                return null
            }
            return type.delegate()
        }

        /**
         * Parses keyframes at scale 1.0 with FrameValueParser and tags the FrameValue with 0.
         */
        @Throws(IOException::class)
        fun createFrameReader(reader: FrameJsonReader, composition: Composition): FrameValue {
            return FrameValue(KeyframesReader.read(reader, composition, 1.0f, FrameValueParser.INSTANCE, false), 0)
        }

        /**
         * scaled picks the screen's dp scale for the parsed values; otherwise they are kept at
         * scale 1.0.
         */
        @Throws(IOException::class)
        fun createStreamReader(reader: StreamJsonReader, composition: Composition, scaled: Boolean): StreamValue {
            return StreamValue(
                KeyframesReader.read(
                    reader,
                    composition,
                    if (scaled) ScreenScale.dpScale() else 1.0f,
                    TypeUtils.STREAM_VALUE_PARSER,
                    false
                )
            )
        }

        /**
         * Same as createFrameReader except for SecondFrameValueParser and the tag 1.
         */
        @Throws(IOException::class)
        fun createSecondFrameReader(reader: FrameJsonReader, composition: Composition): FrameValue {
            return FrameValue(KeyframesReader.read(reader, composition, 1.0f, SecondFrameValueParser.INSTANCE, false), 1)
        }

        /**
         * Unlike the other frame readers this one scales by dpScale, passes true as the last flag
         * and tags the value with 2.
         */
        @Throws(IOException::class)
        fun createThirdFrameReader(reader: FrameJsonReader, composition: Composition): FrameValue {
            return FrameValue(
                KeyframesReader.read(reader, composition, ScreenScale.dpScale(), ScaledFrameValueParser.INSTANCE, true),
                2
            )
        }

        /**
         * Routes an uncaught coroutine exception to the context's handler when one exists,
         * otherwise to FallbackExceptionHandler.
         */
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            try {
                val handler = context.get(ExceptionHandlerElement.Key.INSTANCE)
                if (handler != null) {
                    handler.handleException(context, exception)
                    return
                }
            } catch (handlerError: Throwable) {
                // A handler that throws must not lose the first exception: when the two differ,
                // the handler's error becomes the cause of a new RuntimeException and the first is
                // attached as suppressed; when the handler rethrew the same object it is passed on
                // as is.
                var error = exception
                if (exception !== handlerError) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerError)
                    wrapped.addSuppressed(exception)
                    error = wrapped
                }
                FallbackExceptionHandler.handle(context, error)
                return
            }
            // Reached only when the context has no handler.
            FallbackExceptionHandler.handle(context, exception)
        }

        /**
         * Reads every line of reader into a list and closes the reader on success and on failure.
         */
        fun readLines(reader: BufferedReader): ArrayList<String> {
            val list = ArrayList<String>()
            val appender = ListAppender<String>(list)
            try {
                // constrainOnce makes the line sequence iterable a single time, matching the
                // reader, which can only be consumed once.
                val iterator = SequenceGuard.constrainOnce(LineSequence(reader)).iterator()
                while (iterator.hasNext()) {
                    appender.invoke(iterator.next())
                }
            } catch (e: Throwable) {
                try {
                    // The rethrow inside try with closeFinally in finally closes the reader with
                    // the failure as cause and still lets the original exception reach the caller.
                    throw e
                } finally {
                    TypeUtils.closeFinally(reader, e)
                }
            }
            // Success path: the reader is closed with no cause before the list is returned.
            TypeUtils.closeFinally(reader, null)
            return list
        }

        /**
         * Tells whether type, or some supertype reached under supertypesPolicy, is a non-null
         * class type or definitely not null.
         */
        fun hasSupertypeMatching(
            context: TypeCheckingContext,
            type: SimpleTypeRef,
            supertypesPolicy: TypeCheckingContext.Policy
        ): Boolean {
            val typeSystem = context.typeSystemContext()
            val classType = typeSystem.isClassType(type)
            // Short-circuit: a non-nullable class type or a definitely-not-null type answers true
            // without any walk, for example a plain non-null class type.
            if (!((classType && !typeSystem.isMarkedNullable(type)) || typeSystem.isDefinitelyNotNullType(type))) {
                context.initialize()
                // The context must be initialized first, since the deque and set it then exposes
                // are used directly here.
                val deque = context.supertypesDeque!!
                val visited = context.supertypesSet!!
                deque.push(type)
                while (!deque.isEmpty()) {
                    // The count is checked before each pop, so more than 1000 visited types stop
                    // the walk with an exception listing all of them.
                    if (visited.count > 1000) {
                        throw IllegalStateException(
                            "Too many supertypes for type: $type. Supertypes = " + visited.joinToString()
                        )
                    }
                    val current = deque.pop()
                    // A type already visited is skipped, which keeps cycles in the supertype graph
                    // from looping.
                    if (!visited.add(current)) {
                        continue
                    }
                    // A nullable type is not expanded: its policy becomes None, which is then
                    // treated as no policy, so its supertypes are never pushed.
                    var policy: TypeCheckingContext.Policy? = if (typeSystem.isMarkedNullable(current)) {
                        TypeCheckingContext.Policy.None.INSTANCE
                    } else {
                        supertypesPolicy
                    }
                    if (policy == TypeCheckingContext.Policy.None.INSTANCE) {
                        policy = null
                    }
                    if (policy == null) {
                        continue
                    }
                    val supertypeSystem = context.typeSystemContext()
                    val iterator = supertypeSystem.supertypes(supertypeSystem.typeConstructor(current)).iterator()
                    while (iterator.hasNext()) {
                        val supertype = iterator.next()
                        // Each supertype is transformed by the policy before testing; the first
                        // match clears the context and returns true.
                        val transformed = policy.transformType(context, supertype)
                        if ((typeSystem.isClassType(transformed) && !typeSystem.isMarkedNullable(transformed)) ||
                            typeSystem.isDefinitelyNotNullType(transformed)
                        ) {
                            context.clear()
                            return true
                        }
                        deque.add(transformed)
                    }
                }
                // The deque ran empty without a match, so the context is cleared and the answer is
                // false.
                context.clear()
                return false
            }
            return true
        }

        /**
         * Attaches origin's delegate, if any, to builder; a non-delegating origin leaves builder
         * unchanged.
         */
        fun annotateWithOrigin(
            builder: AbstractNullableBuilder,
            origin: AbstractKotlinType
        ): AbstractNullableBuilder {
            return annotateType(builder, unwrapDelegate(origin))
        }

        /**
         * Annotations read from annotationsOwner on demand, through classContext.
         */
        fun createAnnotationsLazy(
            classContext: ClassContext,
            annotationsOwner: Annotated
        ): LazyAnnotations {
            return LazyAnnotations(classContext, annotationsOwner, false)
        }

        /**
         * Decides in order: Nothing is always accepted, a nullable type is rejected, a stub type
         * is accepted when the context allows stubs to equal anything, and otherwise type's
         * constructor must equal constructor.
         */
        fun isNullableSubtype(
            context: TypeCheckingContext,
            type: SimpleTypeRef,
            constructor: TypeConstructorRef
        ): Boolean {
            val typeSystem = context.typeSystemContext()
            if (typeSystem.isNothing(type)) {
                return true
            }
            if (typeSystem.isMarkedNullable(type)) {
                return false
            }
            if (context.isStubTypeEqualsToAnything() && typeSystem.isStubType(type)) {
                return true
            }
            return typeSystem.areEqualTypeConstructors(typeSystem.typeConstructor(type), constructor)
        }

        /**
         * Takes the task's state once and resumes continuation with either the failure or the
         * successful value.
         */
        fun resumeWithResult(task: DispatchedTask, continuation: Continuation3, undispatched: Boolean) {
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            // An exceptional result wins: if getExceptionalResult finds an exception, the
            // successful value is never read.
            val result = if (exception != null) TypeUtils.createFailure(exception) else task.getSuccessfulResult(state)
            // The undispatched path resumes the wrapped continuation directly on this thread, so
            // the thread context must be switched around the call.
            if (undispatched) {
                val dispatched = continuation as DispatchedContinuation
                val delegate = dispatched.continuation
                val context = delegate.context
                val oldState = ThreadContext.updateThreadContext(context, dispatched.countOrElement)
                // A scope for undispatched completion is created only when the update actually
                // changed thread elements.
                val scope = if (oldState !== ThreadContext.noThreadElements) {
                    CoroutineContextsKt.updateUndispatchedCompletion(delegate, context, oldState)
                } else {
                    null
                }
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    // The thread context is restored unless a scope exists and reports that it
                    // should keep it.
                    if (scope == null || scope.clearThreadContext()) {
                        ThreadContext.restoreThreadContext(context, oldState)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        /**
         * True only when the unwrapped type is an ErrorType.
         */
        fun isSpecialType(type: AbstractKotlinType): Boolean {
            return type.unwrap() is ErrorType
        }

        /**
         * Runs function on the current thread, pumping an event loop until the coroutine
         * completes, then returns its result or throws its failure.
         */
        @Throws(InterruptedException::class)
        fun runBlockingSafe(context: CoroutineContext, function: (Any?, Any?) -> Any?): Any? {
            val thread = Thread.currentThread()
            val key = InterceptorElement.KEY
            val interceptor = context.get(key)
            val eventLoop: EventLoopScheduler?
            var newContext: CoroutineContext
            // With no interceptor in context, a fresh event loop is created and becomes the
            // coroutine's interceptor.
            if (interceptor == null) {
                val created = ThreadLocalScheduler.createEventLoop()
                eventLoop = created
                newContext = CoroutineContextsKt.mergeContexts(EmptyContext.INSTANCE, context.plus(created), true)
                val dispatcher = DispatcherHolder.DEFAULT
                // DEFAULT is added only when the merged context still lacks an interceptor.
                if (newContext !== dispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(dispatcher)
                }
            } else {
                // An existing interceptor is used as the loop when it is one; otherwise the
                // thread's current loop from ThreadLocalScheduler is used.
                eventLoop = interceptor as? EventLoopScheduler ?: ThreadLocalScheduler.current.get()
                newContext = CoroutineContextsKt.mergeContexts(EmptyContext.INSTANCE, context, true)
                val dispatcher = DispatcherHolder.DEFAULT
                if (newContext !== dispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(dispatcher)
                }
            }
            val coroutine = BlockingCoroutine(newContext, thread, eventLoop)
            // The coroutine is started before the loop is counted as in use below.
            CoroutineStartMode.DEFAULT.invoke(function, coroutine, coroutine)
            val loop = coroutine.eventLoop
            if (loop != null) {
                loop.incrementUseCount(false)
            }
            try {
                while (true) {
                    // An interrupt cancels the coroutine with the InterruptedException and
                    // rethrows it to the blocked caller.
                    if (Thread.interrupted()) {
                        val e = InterruptedException()
                        coroutine.cancelCoroutine(e)
                        throw e
                    }
                    // processNextEvent runs pending work and returns how long to park; with no
                    // loop the thread parks for Long.MAX_VALUE until it is unparked.
                    val parkNanos = if (loop != null) loop.processNextEvent() else Long.MAX_VALUE
                    // The state is checked after each event so a finished coroutine ends the loop
                    // before another park.
                    if (coroutine.state() !is PendingState) {
                        break
                    }
                    LockSupport.parkNanos(coroutine, parkNanos)
                }
            } finally {
                // The use count is given back even when the wait ends by interrupt.
                if (loop != null) {
                    loop.decrementUseCount(false)
                }
            }
            val state = BundleExtensions.unboxState(coroutine.state())
            val failure = if (state is FailedState) state else null
            // A failed coroutine rethrows its cause here; any other final state is returned as the
            // result.
            if (failure != null) {
                throw failure.cause
            }
            return state
        }

        /**
         * Starts function as a new job in scope's context combined with element and returns the
         * job.
         */
        fun launchCoroutine(scope: CoroutineScopeProvider, element: BaseContextElement, function: (Any?, Any?) -> Any?, mask: Int): ScopedJob {
            var context: CoroutineContext = element
            // Bit value 1 of mask replaces element with EmptyContext, so only scope's own context
            // is used.
            if ((mask and 1) != 0) {
                context = EmptyContext.INSTANCE
            }
            // Bit value 2 of mask selects DEFAULT as the start mode.
            val start: CoroutineStartMode? = if ((mask and 2) != 0) CoroutineStartMode.DEFAULT else null
            val newContext = CoroutineContextsKt.newCoroutineContext(scope, context)
            // A lazy start mode gets a CoroutineRunner that can start later; otherwise a ScopedJob
            // is created and started at once.
            val job: ScopedJob = if (start!!.isLazy()) {
                CoroutineRunner(newContext, function)
            } else {
                ScopedJob(newContext, true)
            }
            start.invoke(function, job, job)
            return job
        }

        /**
         * Cancels each child of the context's job with no cause; a context without a job or a job
         * without children is left alone.
         */
        fun cancelChildJobs(context: CoroutineContext) {
            val job = context.get(CoroutineJob.Key.INSTANCE)
            if (job != null) {
                val children = job.children()
                if (children != null) {
                    val iterator = children.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as CoroutineJob).cancel(null)
                    }
                }
            }
        }

        /**
         * Follows fake overrides up to the declaration they copy and returns its source; a fake
         * override with zero or several overridden descriptors gives null.
         */
        fun getRootDescriptor(descriptor: Declaration): CallableDescriptor? {
            var current: Declaration = descriptor
            while (current is CallableMember) {
                if (current.kind() != CallableMember.Kind.FAKE_OVERRIDE) {
                    break
                }
                val overriddenDescriptors = current.overriddenDescriptors()
                // For example, a fake override with one overridden member moves to that member and
                // loops again; the walk stops at the first member that is not a fake override.
                current = overriddenDescriptors.singleOrNull() as CallableMember? ?: return null
            }
            return current.source()
        }

        /**
         * Looks visibility up in the mapping first and asks DestinationResolver only when the
         * mapping has no entry.
         */
        fun getJavaTypeOf(visibility: Visibility3): Destination {
            val destination = ReflectionSupportMap.MAPPING.get(visibility) as Destination?
            return destination ?: DestinationResolver.resolve(visibility)
        }
    }

    /**
     * Compares the containers of first and second: when neither is a callable member they are
     * compared with areEquivalent, expect and actual kept apart; otherwise function decides.
     */
    fun areEqualTypes(
        first: DeclarationDescriptor,
        second: DeclarationDescriptor,
        function: (Any?, Any?) -> Any?,
        allowCopies: Boolean
    ): Boolean {
        val firstContainer = first.containingDeclaration()
        val secondContainer = second.containingDeclaration()
        return if (firstContainer !is CallableMember && secondContainer !is CallableMember) {
            areEquivalent(firstContainer, secondContainer, allowCopies, true)
        } else function.invoke(firstContainer, secondContainer) as Boolean
    }

    /**
     * Chooses the comparison by the kinds of both descriptors, in this order: classes, type
     * parameters, declarations, profile categories, then plain equality.
     */
    fun areEquivalent(
        first: DeclarationDescriptor,
        second: DeclarationDescriptor,
        allowCopies: Boolean,
        distinguishExpect: Boolean
    ): Boolean {
        val equivalent: Boolean
        if (first is ClassDescriptor && second is ClassDescriptor) {
            // Two class descriptors are equivalent exactly when their type constructors are equal.
            equivalent = first.typeConstructor() == second.typeConstructor()
        } else if (first is TypeParameterDescriptor && second is TypeParameterDescriptor) {
            equivalent = areEquivalentTypeParameters(first, second, allowCopies, TypeParameterEqualityCheck.INSTANCE)
        } else if (first is Declaration && second is Declaration) {
            val refiner = TypeCheckerExtension.DefaultExtension.INSTANCE
            // The same declaration object is always equivalent; only distinct ones go through the
            // checks below.
            if (first != second) {
                // && binds tighter than ||, so this rejects on: different names; different
                // platform kinds when distinguishExpect is set and both are member declarations;
                // the same container unless copies are allowed and both reach the same root
                // descriptor; an error descriptor on either side; or non-equivalent containers.
                if (first.name != second.name ||
                    distinguishExpect && first is MemberDeclaration && second is MemberDeclaration &&
                    first.platformKind() != second.platformKind() ||
                    first.containingDeclaration() == second.containingDeclaration() &&
                    (!allowCopies || getRootDescriptor(first) != getRootDescriptor(second)) ||
                    DescriptorChecks.isErrorDescriptor(first) || DescriptorChecks.isErrorDescriptor(second) ||
                    !areEqualTypes(first, second, SameCallableCheck.INSTANCE, allowCopies)
                ) {
                    return false
                }
                // The type parameter matcher carries allowCopies, so type parameters of the two
                // declarations are compared under the same rule.
                val matcher = TypeParameterMatcher(first, second, allowCopies)
                val checker = OverridingChecker(matcher, refiner)
                val result = checker.isOverridableBy(first, second, null, true).result()
                val overridable = OverridingChecker.Info.Result.OVERRIDABLE
                // Overridability is required in both directions; one-way overriding is not
                // equivalence.
                if (result != overridable || checker.isOverridableBy(second, first, null, true).result() != overridable) {
                    return false
                }
            }
            equivalent = true
        } else if (first is ProfileCategory && second is ProfileCategory) {
            // Profile categories compare by fully qualified name.
            equivalent = first.fqName() == second.fqName()
        } else {
            equivalent = first == second
        }
        return equivalent
    }

    /**
     * Two type parameters are equivalent when they are the same object, or when they belong to
     * different but equivalent containers and sit at the same index.
     */
    fun areEquivalentTypeParameters(
        first: TypeParameterDescriptor,
        second: TypeParameterDescriptor,
        allowCopies: Boolean,
        equivalentCallables: (Any?, Any?) -> Any?
    ): Boolean {
        if (first == second) {
            return true
        }
        // Distinct parameters of the same declaration are never equivalent.
        if (first.containingDeclaration() == second.containingDeclaration()) {
            return false
        }
        if (!areEqualTypes(first, second, equivalentCallables, allowCopies)) {
            return false
        }
        // For example, the first type parameter of two equivalent functions matches, since both
        // have index 0.
        return first.index == second.index
    }
}
