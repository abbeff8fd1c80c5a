/*
 * Packs many small callbacks into one class: the same object implements listener, function,
 * predicate, parser, continuation and component-factory interfaces, and the int kind fixed at
 * construction picks which branch each method takes. Callers create one instance per kind and pass
 * it wherever the matching interface is expected, so a kind only has meaning together with the
 * method being called; kind 4, for example, logs a warning in accept but serializes a crash report
 * in apply. onSuccess, invoke, invokeCallback and then(Task) ignore kind entirely. Kinds a method
 * does not list fall into its default branch, which casts the argument to that branch's type.
 */
package unnamed;

import android.net.UrlQuerySanitizer;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Functions;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.ub.errorreporter.Param;
import com.smaato.sdk.core.ub.errorreporter.Report;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.core.util.fi.Predicate;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback object; the behaviour of each callback is chosen by {@code kind}.
 */
public final class DispatchAdapter implements ComponentCreator, ReportJsonCodec.ObjectParser, ValueTransformer, OnSuccessListener, MapFunction, Continuation, SuccessContinuation, Function,
        Action1, Predicate, IInvocationCallbackInvoker, Function4 {
    /**
     * Selects the branch in every switch below. Being final, it makes one instance behave the same
     * way for its whole life. Numbers are matched separately in each method, so the same value can
     * select unrelated behaviour in different methods.
     */
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Acts as a logging consumer. Kinds 0 and 1 log fixed write-failure messages and do not use
     * the throwable's content, 2 logs the event name, and 3 logs that campaigns came from the
     * cache. Any other kind treats the argument as a Throwable and logs its message as a read
     * failure. In that default branch, an argument that is not a Throwable fails the cast with
     * ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                {
                    final Throwable th = (Throwable) obj;
                    Log.e("FIAM.Headless", "Impression store write failure");
                    return;
                }
            case 1:
                {
                    final Throwable th2 = (Throwable) obj;
                    Log.e("FIAM.Headless", "Rate limiter client write failure");
                    return;
                }
            case 2:
                ViewUtils2.logDebug("Event Triggered: " + (String) obj);
                return;
            case 3:
                {
                    final CachedCampaigns cached = (CachedCampaigns) obj;
                    ViewUtils2.logDebug("Fetched from cache");
                    return;
                }
            default:
                ViewUtils2.logWarning("Impression store read fail: " + ((Throwable) obj).getMessage());
                return;
        }
    }

    /**
     * Maps one value to another by kind. Every branch casts obj to the type it expects first, so
     * an argument of the wrong type surfaces as ClassCastException. Kinds 24 to 28, and any kind
     * not listed, only check that the throwable is non-null before returning a fixed result. This
     * makes them fallbacks that turn an error into a default value.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                {
                    CrashReport report = (CrashReport) obj;
                    // The getClass calls' results are not used; they fail with
                    // NullPointerException if INSTANCE or ENCODER is null, before any writing
                    // starts.
                    ReportSerializer.INSTANCE.getClass();
                    JsonEncoder encoder = ReportJsonCodec.ENCODER;
                    encoder.getClass();
                    StringWriter writer = new StringWriter();
                    // If encode throws IOException, the exception is caught and the UTF-8 bytes of
                    // whatever text already reached the writer are still returned, which can be an
                    // empty array.
                    try {
                        encoder.encode(report, writer);
                    } catch (IOException ignored) {}
                    return writer.toString().getBytes(Charset.forName("UTF-8"));
                }
            case 6:
                {
                    List list = (List) obj;
                    // A null list is rejected here, at the point of wrapping, instead of failing
                    // later when the source is iterated.
                    if (list == null) {
                        throw new NullPointerException("source is null");
                    }
                    return new IterableSource<>(list);
                }
            case 7:
                {
                    CampaignMessage message = (CampaignMessage) obj;
                    MaybeValue result;
                    // Lets through only the four message types that have a display form; each is
                    // wrapped as a one-value MaybeValue. For example, a message of any other type
                    // is logged and becomes the shared EmptyMaybeValue.INSTANCE, so later steps
                    // receive nothing for it.
                    switch (message.getContent().getMessageType()) {
                        case BANNER:
                        case IMAGE_ONLY:
                        case MODAL:
                        case CARD:
                            result = MaybeValue.just(message);
                            break;
                        default:
                            ViewUtils2.logDebug("Filtering non-displayable message");
                            result = EmptyMaybeValue.INSTANCE;
                            break;
                    }
                    return result;
                }
            case 8:
                // Returns the same array reference, only retyped.
                return (byte[]) obj;
            case 10:
                return ((ValueHolder) obj).getValue();
            case 13:
                return ((ResultHolder) obj).value;
            case 14:
                return ((GoogleAdvertisingClientInfo) obj).isLimitAdTrackingEnabled();
            case 19:
                return Report.a((Param) obj);
            case 20:
                return TextUtils.b((UrlQuerySanitizer.ParameterValuePair) obj);
            case 21:
                return UIUtils.b((DisplayMetrics) obj);
            case 22:
                return FunctionUtils.b(obj);
            case 24:
                // checkNotNullParameter throws if the throwable is null. Otherwise the error's
                // content is not used and Unit is returned.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // Differs from the neighbouring error fallbacks by returning EmptyResult.INSTANCE
                // instead of Unit.
                return EmptyResult.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
        }
    }

    /**
     * Acts as a component factory for the dependency container. Kinds 0, 3, 4 and 5 pass the
     * container to a static method of a registrar class and return its result. Kinds 1 and 2
     * return the value from get() on a static field, cast to ScheduledExecutorService. Any other
     * kind builds a publisher of library versions.
     */
    @Override
    public Object create(ComponentLookup container) {
        switch (kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3:
                return FirebaseDynamicLinkRegistrar.a(container);
            case 4:
                return FirebaseInstallationsRegistrar.a(container);
            case 5:
                return FirebasePerfRegistrar.a(container);
            default:
                {
                    // Collects every LibraryVersionInfo registered in the container into a set.
                    Set versions = container.setOf(QualifiedKey.of(LibraryVersionInfo.class));
                    // Lazily created shared registry
                    LibraryVersionRegistry registry = LibraryVersionRegistry.instance;
                    if (registry == null) {
                        // Double-checked locking: the unsynchronized read above skips the lock
                        // once the registry exists, and this second read inside the lock stops two
                        // threads that both saw null from each creating their own registry.
                        synchronized (LibraryVersionRegistry.class) {
                            registry = LibraryVersionRegistry.instance;
                            if (registry == null) {
                                registry = new LibraryVersionRegistry();
                                LibraryVersionRegistry.instance = registry;
                            }
                        }
                    }
                    return new LibraryVersionPublisher(versions, registry);
                }
        }
    }

    /**
     * Reads one JSON value by kind. Kind 1 builds a BuildIdEntry, kind 2 builds a BinaryImage, and
     * kind 0 as well as any kind other than 0 to 2 delegate to ReportJsonCodec.
     */
    @Override
    public Object parse(JsonReader reader) throws IOException {
        switch (this.kind) {
            case 0:
                return ReportJsonCodec.parseObject(reader);
            case 1:
                {
                    reader.beginObject();
                    String arch = null;
                    String libraryName = null;
                    String buildId = null;
                    // Keys may arrive in any order. Unknown keys are consumed with skipValue, so
                    // the reader is left on the next name, and a repeated key overwrites the value
                    // read earlier.
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        switch (key) {
                            case "libraryName":
                                libraryName = reader.nextString();
                                if (libraryName == null) {
                                    throw new NullPointerException("Null libraryName");
                                }
                                continue;
                            case "arch":
                                arch = reader.nextString();
                                if (arch == null) {
                                    throw new NullPointerException("Null arch");
                                }
                                continue;
                            case "buildId":
                                buildId = reader.nextString();
                                if (buildId == null) {
                                    throw new NullPointerException("Null buildId");
                                }
                                continue;
                            default:
                                reader.skipValue();
                                continue;
                        }
                    }
                    reader.endObject();
                    // Collects the names of absent properties in the fixed order arch,
                    // libraryName, buildId, each with a leading space. An object that has
                    // libraryName and buildId but no arch fails with "Missing required properties:
                    // arch". The entry is built only when all three are present.
                    String missing;
                    if (arch == null) {
                        missing = " arch";
                    } else {
                        missing = "";
                    }
                    if (libraryName == null) {
                        missing = missing.concat(" libraryName");
                    }
                    if (buildId == null) {
                        missing = StringOps.concat(missing, " buildId");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    return new BuildIdEntry(arch, libraryName, buildId);
                }
            case 2:
                {
                    // Keys absent from the JSON leave the corresponding builder fields unassigned
                    // before build is called.
                    BinaryImage.Builder builder = new BinaryImage.Builder();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        switch (key) {
                            case "name":
                                {
                                    String name = reader.nextString();
                                    if (name == null) {
                                        throw new NullPointerException("Null name");
                                    }
                                    builder.name = name;
                                    continue;
                                }
                            case "size":
                                builder.size = reader.nextLong();
                                continue;
                            case "uuid":
                                {
                                    // Decodes the uuid from Base64 text and turns the decoded
                                    // bytes into a string using the report's charset.
                                    byte[] bytes = Base64.decode(reader.nextString(), 2);
                                    builder.uuid = new String(bytes, CrashReport.CHARSET);
                                    continue;
                                }
                            case "baseAddress":
                                builder.baseAddress = reader.nextLong();
                                continue;
                            default:
                                reader.skipValue();
                                continue;
                        }
                    }
                    reader.endObject();
                    return builder.build();
                }
            default:
                return ReportJsonCodec.parseValue(reader);
        }
    }

    @Override
    public void invoke(Object obj) {
        Functions.c(obj);
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override
    public void onSuccess(Object obj) {
        // Ignores kind and expects the success result to be a String; any other type fails the
        // cast before anything is logged.
        ViewUtils2.logInfo("Starting InAppMessaging runtime with Installation ID " + (String) obj);
    }

    /**
     * Predicate by kind: 16 and 17 each test an AdMarkup through a different static method, and
     * every other kind tests a Param.
     */
    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 16:
                return UbCache.a((AdMarkup) obj);
            case 17:
                return UbCommonInterface.e((AdMarkup) obj);
            default:
                return Report.b((Param) obj);
        }
    }

    @Override
    public Object then(Task task) {
        Object defaults = ResultCodes.DEFAULT;
        return 403;
    }

    /**
     * Both branches cast the argument to their expected type and then return an already completed
     * task with a null result. An argument of the wrong type therefore fails the cast before any
     * task is created.
     */
    @Override
    public Task then(Object obj) {
        switch (kind) {
            case 11:
                {
                    com.google.firebase.remoteconfig.internal.b.a response = (com.google.firebase.remoteconfig.internal.b.a) obj;
                    return Tasks.forResult(null);
                }
            default:
                {
                    ConfigSnapshot snapshot = (ConfigSnapshot) obj;
                    return Tasks.forResult(null);
                }
        }
    }
}
