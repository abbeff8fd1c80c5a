/*
 * Bundles unrelated static helpers with many interface callbacks in one class. The static side has
 * little-endian byte readers and writers that feed a Poly1305 tag computation, RecyclerView snap
 * and scroll helpers, a C-style byte escaper, argument checks and SQL placeholder building. It
 * also keeps a lazily created AdController whose dispatcher holds per-key listener lists and
 * pending callbacks. On the instance side, most type queries forward to TypeContext.Defaults with
 * this instance, while the rest combine those calls, log, or throw. All state lives in static
 * fields: appContext must be set before getOrCreateCache stores a controller in cache, and
 * updateChildDirectedFlag overwrites childDirected.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SnapHelper;
import com.facebook.Profile;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class SdkHelper implements ErrorReporter, GraphRequestHelper.Callback, DeclarationObserver, StackTraceTrimmer,
        TypeContext, ChangeListener, FailureListener, ValueProvider2, BinderConverter, ObjectProvider {

    /**
     * Each of these six instances is built with the no-argument constructor, and the class has no
     * instance fields, so no instance behaves differently from another.
     */
    public static final SdkHelper defaultInstance = new SdkHelper();
    public static final SdkHelper secondaryInstance = new SdkHelper();
    public static final SdkHelper tertiaryInstance = new SdkHelper();
    public static final SdkHelper quaternaryInstance = new SdkHelper();
    public static final SdkHelper quinaryInstance = new SdkHelper();
    public static final SdkHelper senaryInstance = new SdkHelper();

    public static SdkHelper currentInstance;
    public static String[] stringArray;
    public static boolean enabledFlag;
    public static boolean activeFlag;
    /**
     * Must be non-null before getOrCreateCache will store a controller; its files directory
     * locates the app info file read there.
     */
    public static Context appContext;
    /**
     * Set by getOrCreateCache once appContext is available and returned on every later call;
     * hasCache reports whether it is set.
     */
    public static AdController cache;
    /**
     * Overwritten by each call to updateChildDirectedFlag.
     */
    public static boolean childDirected;

    /** Reads a 26-bit limb starting at {@code index}, shifted right by {@code shift}. */
    public static long readLimb26(int index, int shift, byte[] data) {
        // Reading 32 bits and keeping 26 after the shift lets limbs start at bytes 0, 3, 6, 9 and
        // 12 with shifts 0, 2, 4, 6 and 8, which are bit offsets 0, 26, 52, 78 and 104. The caller
        // must leave at least four bytes from index.
        return (readUnsigned32LE(index, data) >> shift) & 0x3ffffffL;
    }

    public static long readUnsigned32LE(int index, byte[] data) {
        // The byte at index is least significant. The final mask widens the int as unsigned, so
        // bytes ff ff ff ff give 4294967295 rather than -1.
        return ((data[index + 3] & 0xff) << 24 | (data[index + 2] & 0xff) << 16
                | (data[index + 1] & 0xff) << 8 | (data[index] & 0xff)) & 0xffffffffL;
    }

    /**
     * Appends consumer to the list kept under this key in the shared controller's dispatcher,
     * creating the list on first use. Duplicates are not filtered, so adding the same consumer
     * twice stores it twice. While appContext is null, getOrCreateCache hands back a new
     * AdController that is not kept in cache.
     */
    public static void addListener(String listener, ConfigListener consumer) {
        HashMap<String, ArrayList<ConfigListener>> listeners = getOrCreateCache().getDispatcher().listeners;
        ArrayList<ConfigListener> consumersCopy = listeners.get(listener);
        if (consumersCopy == null) {
            consumersCopy = new ArrayList<>();
            listeners.put(listener, consumersCopy);
        }
        consumersCopy.add(consumer);
    }

    /**
     * Same steps as addListener(String, ConfigListener): the per-key list is created lazily and
     * appended to without a duplicate check.
     */
    public static void registerListener(String key, ConfigListener listener) {
        HashMap<String, ArrayList<ConfigListener>> listeners = getOrCreateCache().getDispatcher().listeners;
        ArrayList<ConfigListener> consumersCopy = listeners.get(key);
        if (consumersCopy == null) {
            consumersCopy = new ArrayList<>();
            listeners.put(key, consumersCopy);
        }
        consumersCopy.add(listener);
    }

    /** Completes all pending callbacks, most recently added first. */
    public static void flushPendingCallbacks() {
        MessageDispatcher dispatcher = getOrCreateCache().getDispatcher();
        // The lock on the callbacks map is held for the whole flush, including every complete()
        // call.
        synchronized (dispatcher.callbacks) {
            // Iterating a copy means a complete() call that changes the map on this thread, where
            // the lock is reentrant, does not disturb the loop.
            ArrayList<PendingCallback> callbacks = new ArrayList<>(dispatcher.callbacks.values());
            Collections.reverse(callbacks);
            for (PendingCallback callback : callbacks) {
                callback.complete();
            }
        }
    }

    /**
     * Returns the adapter position of the view the pager helper would snap to, or -1 when the
     * RecyclerView has no layout manager or the helper finds no snap view.
     */
    public static final int findPosition(RecyclerView recyclerView, PagerSnapHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "<this>");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return -1;
        } else {
            View snapView = helper.findSnapView(layoutManager);
            return snapView == null ? -1 : layoutManager.getPosition(snapView);
        }
    }

    /** Returns the vertical scroll position as a percentage of the scrollable range. */
    public static final float getScrollPercent(RecyclerView recyclerView) {
        // Example: offset 150, extent 500 and range 800 give a scrollable distance of 300 and a
        // result of 50.0. Content that fits entirely, with range equal to extent, takes the zero
        // branch and so never divides by zero.
        int scrollOffset = recyclerView.computeVerticalScrollOffset();
        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        int scrollableDistance = recyclerView.computeVerticalScrollRange() - scrollExtent;
        float scrollPercentage;
        if (scrollableDistance == 0) {
            scrollPercentage = 0.0F;
        } else {
            scrollPercentage = scrollOffset * 100.0F / scrollableDistance;
        }
        return scrollPercentage;
    }

    /**
     * The new listener gets the same RecyclerView and helper and is added alongside any existing
     * scroll listeners; only helper is null-checked here.
     */
    public static final void attachHelperListener(RecyclerView recyclerView, PagerSnapHelper helper, Function1 callback) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        recyclerView.addOnScrollListener(new SnapPositionListener(recyclerView, helper, callback));
    }

    /** Returns the snapped item's position modulo the adapter's real item count. */
    public static final Integer getRealSnapPosition(RecyclerView recyclerView, SnapHelper helper) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(helper, "helper");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Integer position = null;
        LoopingAdapter loopingAdapter;
        if (adapter instanceof LoopingAdapter) {
            loopingAdapter = (LoopingAdapter) adapter;
        } else {
            loopingAdapter = null;
        }
        // Null is returned when the adapter is not a LoopingAdapter, its real count is zero or
        // negative, or there is no snap view or layout manager.
        if (loopingAdapter != null) {
            Number realCount = loopingAdapter.getRealCount();
            // A non-positive count is turned into null, so the modulo below never divides by zero.
            if (realCount.intValue() <= 0) {
                realCount = null;
            }
            if (realCount != null) {
                int count = realCount.intValue();
                View snapView = findSnapView(recyclerView, helper);
                if (snapView != null && recyclerView.getLayoutManager() != null) {
                    // Example: with a real count of 5, a snapped adapter position of 12 maps to 2.
                    position = recyclerView.getLayoutManager().getPosition(snapView) % count;
                }
            }
        }
        return position;
    }

    public static final View findSnapView(RecyclerView recyclerView, SnapHelper helper) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(helper, "helper");
        // The layout manager is passed to the helper as is, whatever its value.
        return helper.findSnapView(recyclerView.getLayoutManager());
    }

    public static final AstrologerOfferOptions deepCopyList(AstrologerOfferOptionsSource source) {
        // Builds one new OfferOption per item from its label and value, in iteration order. Key
        // and extra are passed to the new AstrologerOfferOptions as they are.
        Intrinsics.checkNotNullParameter(source, "<this>");
        Iterable<OfferOptionSource> items = (Iterable) source.items;
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
        for (OfferOptionSource item : items) {
            Intrinsics.checkNotNullParameter(item, "<this>");
            list.add(new OfferOption(item.label, item.value));
        }
        return new AstrologerOfferOptions(source.key, list, source.extra);
    }

    /** Escapes bytes the way C string literals are written, using octal for non-printable values. */
    public static String escapeBytesToString(ByteSequence bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int index = 0; index < bytes.size(); index = index + 1) {
            byte b = bytes.byteAt(index);
            // Casting the byte to char turns negative bytes into values from 0xFF80 up, so they
            // match no case and reach the octal branch.
            switch ((char) b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                // The three characters that need a backslash share one case, and the inner tests
                // pick the escape.
                case 34:
                case 39:
                case 92:
                    if (b == '"') {
                        builder.append("\\\"");
                    } else if (b == '\'') {
                        builder.append("\\'");
                    } else if (b == '\\') {
                        builder.append("\\\\");
                    }
                    break;
                default:
                    // Bytes 0x80 to 0xFF are negative here, so b < 32 catches them along with
                    // control codes. Byte 127 fails the upper bound, so it is also written in
                    // octal.
                    if (b < 32 || b > ((byte) 126)) {
                        builder.append('\\');
                        // The int promotion sign-extends, but the masks keep only the low byte's
                        // bits. Byte -1 gives digits 3, 7, 7, written as \377, and byte 0 gives
                        // \000.
                        builder.append((char) (((b >>> 6) & 3) + '0'));
                        builder.append((char) (((b >>> 3) & 7) + '0'));
                        builder.append((char) ((b & 7) + '0'));
                    } else {
                        builder.append((char) b);
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Writes the low four bytes of value, least significant first, into offset through offset + 3;
     * higher bits are dropped. Example: 0x01020304 is written as 04 03 02 01.
     */
    public static void writeUnsigned32LE(long value, byte[] output, int offset) {
        byte b = 0;
        int i = 4;
        long l = value;
        int j = b;
        while (j < i) {
            output[offset + j] = (byte) (int) (255L & l);
            l >>= 8L;
            j++;
        }
    }

    /**
     * Example: count 3 appends ?,?,? with no trailing comma; a count of 0 or less appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder sql) {
        for (int i = 0; i < count; i++) {
            sql.append("?");
            if (i < count - 1) {
                sql.append(",");
            }
        }
    }

    public static void checkPositive(int value, String name) {
        // Zero counts as invalid. For value 0 and name size, the message reads size > 0 required
        // but it was 0.
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static boolean hasCache() {
        return cache != null;
    }

    public static boolean hasContext() {
        return appContext != null;
    }

    /** Computes a Poly1305 tag of {@code message} under a 32-byte one-time key, using 26-bit limbs. */
    public static byte[] computePoly1305(byte[] key, byte[] message) {
        // The first 16 bytes of the key form r and the last 16 form s, which is added to the
        // result at the end.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // Clamped r limbs
        long r0 = readLimb26(0, 0, key) & 0x3ffffffL;
        long r1 = readLimb26(3, 2, key) & 0x3ffff03L;
        long r2 = readLimb26(6, 4, key) & 0x3ffc0ffL;
        long r3 = readLimb26(9, 6, key) & 0x3f03fffL;
        long r4 = readLimb26(12, 8, key) & 0xfffffL;
        // Multiplying by 5 handles the wraparound in advance. With p = 2^130 - 5, any product term
        // at 2^130 or above equals 5 times the same term shifted down, so d0 to d3 use these
        // values instead of r1 to r4.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        // Seventeen bytes hold a 16-byte chunk plus a pad byte. The pad adds 2^128 for a full
        // chunk and 2^(8n) for a final chunk of n bytes.
        byte[] block = new byte[17];
        long h1 = 0L;
        int offset = 0;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        // An empty message skips the loop and leaves h at zero, so the tag equals s.
        while (offset < message.length) {
            int chunkLength = Math.min(16, message.length - offset);
            System.arraycopy(message, offset, block, 0, chunkLength);
            // Appending 1 right after the data is the Poly1305 padding; for a full chunk it lands
            // at block[16].
            block[chunkLength] = 1;
            // For a short final chunk, the bytes after the 1 are zeroed so that leftover data from
            // the previous chunk does not enter the limbs.
            if (chunkLength != 16) {
                chunkLength++;
                Arrays.fill(block, chunkLength, 17, (byte) 0);
            }
            long t0 = readLimb26(0, 0, block) + h0;
            long t1 = readLimb26(3, 2, block) + h1;
            long t2 = readLimb26(6, 4, block) + h2;
            long t3 = readLimb26(9, 6, block) + h3;
            // Limb 4 comes from bytes 13 to 15 (the 32-bit read at 12, shifted by 8). The pad byte
            // at block[16], shifted by 24, supplies bit 128 overall.
            long t4 = h4 + (readLimb26(12, 8, block) | block[16] << 24);
            // Multiplies (h + block) by r modulo p, one limb at a time. Each d sums the products
            // whose limb indices add to its own index, or to that index plus 5 using the times-5
            // values, plus the carry above 26 bits from the previous d.
            long d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)));
            long d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 >> 26);
            long d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 >> 26);
            long d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 >> 26);
            long d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 >> 26);
            h4 = d4 & 0x3ffffffL;
            // The carry out of limb 4 is worth 2^130, so it folds back into limb 0 multiplied by
            // 5. Whatever overflows limb 0 goes into h1, which may exceed 26 bits until the next
            // round or the final carry.
            long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            offset += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h0 = carry & 0x3ffffffL;
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
        }
        // Full carry of the accumulator
        long carried2 = h2 + (h1 >> 26);
        long f2 = carried2 & 0x3ffffffL;
        long carried3 = h3 + (carried2 >> 26);
        long f3 = carried3 & 0x3ffffffL;
        long carried4 = h4 + (carried3 >> 26);
        long f4 = carried4 & 0x3ffffffL;
        // As in the loop, the carry out of limb 4 wraps into limb 0 times 5, and f1 takes the last
        // small carry.
        long carried0 = (carried4 >> 26) * 5L + h0;
        long f0 = carried0 & 0x3ffffffL;
        long f1 = (h1 & 0x3ffffffL) + (carried0 >> 26);
        // Compute h - p and select it when it is non-negative
        long g0 = f0 + 5L;
        long g1 = (g0 >> 26) + f1;
        long g2 = f2 + (g1 >> 26);
        long g3 = f3 + (g2 >> 26);
        long g4 = f4 + (g3 >> 26) - 67108864L;
        // The arithmetic shift spreads the sign of g4. The mask is all ones when h < p, which
        // keeps h, and zero otherwise, which selects g; no branch depends on the value.
        long keepMask = g4 >> 63;
        long reduceMask = ~keepMask;
        long out1 = f1 & keepMask | g1 & 0x3ffffffL & reduceMask;
        long out2 = f2 & keepMask | g2 & 0x3ffffffL & reduceMask;
        long out3 = f3 & keepMask | g3 & 0x3ffffffL & reduceMask;
        // Add s and serialize as four little-endian words
        long word0 = readUnsigned32LE(16, key) + ((f0 & keepMask | g0 & 0x3ffffffL & reduceMask | out1 << 26) & 0xffffffffL);
        long word1 = readUnsigned32LE(20, key) + ((out1 >> 6 | out2 << 20) & 0xffffffffL) + (word0 >> 32);
        long word2 = readUnsigned32LE(24, key) + ((out2 >> 12 | out3 << 14) & 0xffffffffL) + (word1 >> 32);
        // Masking word3 drops any carry beyond 128 bits, so the tag is (h + s) mod 2^128.
        long word3 = readUnsigned32LE(28, key) + ((out3 >> 18 | (f4 & keepMask | g4 & reduceMask) << 8) & 0xffffffffL) + (word2 >> 32) & 0xffffffffL;
        byte[] tag = new byte[16];
        writeUnsigned32LE(word0 & 0xffffffffL, tag, 0);
        writeUnsigned32LE(word1 & 0xffffffffL, tag, 4);
        writeUnsigned32LE(word2 & 0xffffffffL, tag, 8);
        writeUnsigned32LE(word3, tag, 12);
        return tag;
    }

    public static void updateChildDirectedFlag(AppOptions options) {
        JsonObjectWrapper config = options.config;
        // Stores true only when is_child_directed is true and coppa_required is either absent or
        // true. An explicit false for coppa_required, or a missing or false is_child_directed,
        // stores false.
        boolean childDirected = false;
        if (config.optBoolean("is_child_directed")) {
            // Lowercasing with a fixed English locale makes the key coppa_required no matter what
            // the device's default locale is.
            Locale locale = Locale.ENGLISH;
            if (!config.has("COPPA".toLowerCase(locale) + "_required") || config.optBoolean("COPPA".toLowerCase(locale) + "_required")) {
                childDirected = true;
            }
        }
        unnamed.SdkHelper.childDirected = childDirected;
    }

    public static final String getMethodSignature(Method method) {
        // The result is the method name, then the parameter types mapped by ClassMapper.INSTANCE
        // and joined with no separator inside parentheses, then the text
        // SignatureUtils.descriptorOf gives for the return type.
        String name = method.getName();
        Class[] parameterTypes = method.getParameterTypes();
        Intrinsics.checkNotNullExpressionValue(parameterTypes, "parameterTypes");
        String parameters = ArrayUtils.joinToString(parameterTypes, "", "(", ")", ClassMapper.INSTANCE, 24);
        Class returnType = method.getReturnType();
        Intrinsics.checkNotNullExpressionValue(returnType, "returnType");
        return name + parameters + SignatureUtils.descriptorOf(returnType);
    }

    /** Returns the shared controller, creating it from the stored app info when a context is available. */
    public static AdController getOrCreateCache() {
        // There are three outcomes. An existing cache is returned as is. With no appContext, a new
        // AdController is returned on each call and is not stored. Otherwise one is created,
        // stored, and configured from the app info file.
        if (!hasCache()) {
            Context context = appContext;
            if (context == null) {
                return new AdController();
            }
            // Because cache is stored before configure runs, a getOrCreateCache call made during
            // configure returns this instance instead of building another.
            cache = new AdController();
            String appId = JsonUtils.readJsonFile(context.getFilesDir().getAbsolutePath() + "/adc3/AppInfo").optString("appId");
            AppOptions options = new AppOptions();
            // Only a non-null appId is written, both to the options field and to the config object
            // under app_id.
            if (appId != null) {
                options.appId = appId;
                JsonUtils.putString(options.config, "app_id", appId);
            }
            cache.configure(options);
        }
        return cache;
    }

    public IntersectionTypeRef throwIntersectionError(LinkedHashSet types) {
        // Always throws, so the declared return type is never produced; the message lists the
        // given types.
        Intrinsics.checkNotNullParameter(types, "types");
        throw new AssertionError("There should be no intersection type in existing descriptors, but found: "
                + ListUtils.joinToString(types, null, null, null, null, 63));
    }

    @Override
    public Object getValue() {
        // Returns a new AssetPackRecord on every call.
        return new AssetPackRecord();
    }

    @Override
    public int normalizeInt(int value) {
        return value;
    }

    @Override
    public ClassicSimpleType getFlexibleUpperBound(FlexibleTypeRef type) {
        // Like most type queries below, this forwards to TypeContext.Defaults with this instance
        // as the context.
        return TypeContext.Defaults.getFlexibleUpperBound(this, type);
    }

    @Override
    public void addListener(Chat classDescriptor) {
        // Only rejects a null argument; nothing is recorded.
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
    }

    @Override
    public void throwVisibilityError(Declaration descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Always throws, so callers get no fallback visibility.
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    public TypeRef getNotNullType(TypeRef type) {
        // When type has a simple form, that form is rebuilt with nullability false; otherwise type
        // is returned unchanged.
        ClassicSimpleType simpleType = asSimpleType(type);
        return simpleType != null ? withNullability(simpleType, false) : type;
    }

    @Override
    public int getArgumentCount(TypeRef type) {
        return TypeContext.Defaults.getArgumentCount(this, type);
    }

    @Override
    public void onError(ReportableException error) {
        // The error is logged and not rethrown.
        Log.e("Profile", "Got unexpected exception: " + error);
    }

    @Override
    public VarianceKind getVariance(TypeArgumentRef argument) {
        return TypeContext.Defaults.getVariance(this, argument);
    }

    @Override
    public boolean isIntegerLiteral(TypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // True only when the integer literal lookup and its conversion by toBuiltInTypeDescriptor
        // both return non-null.
        IntegerLiteralRef literal = getIntegerLiteral(receiver);
        return (literal == null ? null : toBuiltInTypeDescriptor(literal)) != null;
    }

    @Override
    public TypeParameterRef getTypeArgument(TypeConstructorRef constructor, int index) {
        return TypeContext.Defaults.getTypeArgument(this, constructor, index);
    }

    @Override
    public int getParameterCount(ArgumentListRef arguments) {
        return TypeContext.Defaults.getParameterCount(this, arguments);
    }

    @Override
    public UnwrappedType getFlexibleAsType(CapturedTypeRef type) {
        return TypeContext.Defaults.getFlexibleAsType(this, type);
    }

    @Override
    public FlexibleTypeImpl asFlexibleType(CapturedTypeConstructorRef type) {
        return TypeContext.Defaults.asFlexibleType(this, type);
    }

    @Override
    public ArgumentListRef getTypeConstructorOf(SimpleTypeRef type) {
        return TypeContext.Defaults.getTypeConstructorOf(this, type);
    }

    @Override
    public TypeRef refineType(TypeRef type) {
        return TypeContext.Defaults.refineType(this, type);
    }

    @Override
    public TypeVariableRef createTypeVariable(AnalyticsSink type) {
        return TypeContext.Defaults.createTypeVariable(this, type);
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception's string form is already in the message, so an empty argument array is
        // passed to logError.
        String message = String.format("Could not sync active asset packs. %s", exception);
        Object[] args = new Object[0];
        PackSync.logger.logError(message, args);
    }

    @Override
    public SimpleTypeRef getLowerBound(TypeRef type) {
        return TypeContext.Defaults.getLowerBound(this, type);
    }

    @Override
    public CaptureStatus getTypeParameterKind(CapturedTypeRef type) {
        return TypeContext.Defaults.getTypeParameterKind(this, type);
    }

    @Override
    public void reportIncompleteHierarchy(DeserializedClass descriptor, ArrayList names) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Always throws, naming the class and the unresolved names.
        throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName()
                + ", unresolved classes " + names);
    }

    @Override
    public void onMeRequestCompleted(JSONObject result) {
        Uri pictureUri = null;
        // org.json's optString returns an empty string for a missing key, so id is null only when
        // result itself is null.
        String id = (result == null ? null : result.optString("id"));
        if (id != null) {
            // For a non-null result, link is likewise never null, so a missing link parses an
            // empty string.
            String link = result.optString("link");
            Uri linkUri;
            if (link != null) {
                linkUri = Uri.parse(link);
            } else {
                linkUri = null;
            }
            // With the null fallback, a missing profile_picture leaves pictureUri null.
            String picture = result.optString("profile_picture", null);
            if (picture != null) {
                pictureUri = Uri.parse(picture);
            }
            Profile profile = new Profile(id, result.optString("first_name"), result.optString("middle_name"), result.optString("last_name"), result.optString("name"), linkUri, pictureUri);
            ProfileStore.Companion.getInstance().setCurrentProfile(profile, true);
        } else {
            Log.w("Profile", "No user ID returned on Me request");
            return;
        }
    }

    @Override
    public UnwrappedType makeIntersectionType(ArrayList types) {
        return TypeContext.Defaults.makeIntersectionType(this, types);
    }

    @Override
    public UnwrappedType getRepresentativeType(TypeArgumentRef argument) {
        return TypeContext.Defaults.getRepresentativeType(this, argument);
    }

    @Override
    public TypeConstructorRef getFlexibleTypeConstructor(TypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        SimpleTypeRef simpleType = asSimpleType(receiver);
        // Falls back to the lower bound's constructor when receiver has no simple form.
        return typeConstructor(simpleType == null ? getLowerBound(receiver) : simpleType);
    }

    @Override
    public TypeArgumentRef getArgumentAt(SimpleTypeRef type, int index) {
        return TypeContext.Defaults.getArgumentAt(this, type, index);
    }

    /** Collapses repeated frame cycles, keeping at most ten copies of each run. */
    @Override
    public StackTraceElement[] elementWiseEquals(StackTraceElement[] lhs) {
        // lastSeen maps each frame to the position where it was last examined. A match marks a
        // candidate cycle whose length is the gap between the two positions.
        HashMap<StackTraceElement, Integer> lastSeen = new HashMap<>();
        // The output is never longer than the input, so a buffer of the same size is enough.
        StackTraceElement[] buffer = new StackTraceElement[lhs.length];
        int repeatCount = 1;
        int size = 0;
        int next;
        for (int position = 0; position < lhs.length; position = next + 1) {
            StackTraceElement element = lhs[position];
            Integer previous = lastSeen.get(element);
            handled: {
                if (previous != null) {
                    int start = previous;
                    int length = position - start;
                    boolean repeated;
                    compare: {
                        // The candidate run is compared only when a full copy of it fits before
                        // the end of the array.
                        if (position + length <= lhs.length) {
                            int offset = 0;
                            while (true) {
                                if (offset >= length) {
                                    repeated = true;
                                    break compare;
                                }
                                // Compares the earlier run with the one starting here, frame by
                                // frame; one mismatch means no repeat.
                                if (!lhs[start + offset].equals(lhs[position + offset])) {
                                    break;
                                }
                                offset++;
                            }
                        }
                        repeated = false;
                    }
                    // Example with A B A B A B: at position 2, A was last seen at 0, so A B is
                    // compared with positions 2 and 3. They match, the run is copied, repeatCount
                    // becomes 2, and the loop jumps to position 4 to check against position 2.
                    // Runs past the tenth copy are not copied but are still skipped over.
                    if (repeated) {
                        int runLength = position - previous.intValue();
                        if (repeatCount < 10) {
                            System.arraycopy(lhs, position, buffer, size, runLength);
                            size += runLength;
                            repeatCount++;
                        }
                        // next stops one short of the run's end because the loop header adds 1.
                        runLength--;
                        next = runLength + position;
                        break handled;
                    }
                }
                buffer[size] = lhs[position];
                size++;
                // repeatCount is reset only when a single frame is copied, so it counts
                // consecutive repeated runs.
                repeatCount = 1;
                next = position;
            }
            // For a skipped run, only its first frame is recorded, with the run's start position.
            lastSeen.put(element, position);
        }
        StackTraceElement[] trimmed = new StackTraceElement[size];
        System.arraycopy(buffer, 0, trimmed, 0, size);
        // When nothing was dropped, the input array itself is returned rather than the copy.
        if (size < lhs.length) {
            return trimmed;
        }
        return lhs;
    }

    @Override
    public boolean isErrorType(TypeRef type) {
        return TypeContext.Defaults.isErrorType(this, type);
    }

    @Override
    public ClassicSimpleType getCapturedType(SimpleTypeRef type, CaptureStatus status) {
        return TypeContext.Defaults.getCapturedType(this, type, status);
    }

    @Override
    public VarianceKind getTypeProjectionArgument(TypeParameterRef parameter) {
        return TypeContext.Defaults.getTypeProjectionArgument(this, parameter);
    }

    @Override
    public boolean isDenotableTypeConstructor(TypeConstructorRef constructor) {
        return TypeContext.Defaults.isDenotableTypeConstructor(this, constructor);
    }

    @Override
    public DefaultArguments getDefaultTypeArguments(CapturedTypeRef type) {
        return TypeContext.Defaults.getDefaultTypeArguments(this, type);
    }

    @Override
    public boolean isInlineClass(SimpleTypeRef type) {
        return TypeContext.Defaults.isInlineClass(this, type);
    }

    @Override
    public boolean isMarkedNullable(TypeConstructorRef constructor) {
        return TypeContext.Defaults.isMarkedNullable(this, constructor);
    }

    @Override
    public ClassicSimpleType withNullability(SimpleTypeRef type, boolean nullable) {
        return TypeContext.Defaults.withNullability(this, type, nullable);
    }

    @Override
    public ClassicSimpleType getSimpleType(FlexibleTypeRef type) {
        return TypeContext.Defaults.getSimpleType(this, type);
    }

    @Override
    public Object asInterface(IBinder binder) {
        AssetModuleBinder service;
        // A null binder gives null. A local object that already implements AssetModuleBinder is
        // used directly; any other binder is wrapped in AssetModuleBinderProxy.
        if (binder == null) {
            service = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
            service = localInterface instanceof AssetModuleBinder ? (AssetModuleBinder) localInterface : new AssetModuleBinderProxy(binder);
        }
        return service;
    }

    @Override
    public boolean isDynamicType(SimpleTypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        ClassicSimpleType simpleType = asSimpleType(receiver);
        // True when the type has a simple form that asCapturedType turns into a non-null result.
        return (simpleType == null ? null : asCapturedType(simpleType)) != null;
    }

    @Override
    public boolean isStarProjection(TypeArgumentRef argument) {
        return TypeContext.Defaults.isStarProjection(this, argument);
    }

    @Override
    public ArgumentRef asTypeArgument(TypeRef type) {
        return TypeContext.Defaults.asTypeArgument(this, type);
    }

    @Override
    public boolean isCapturedStarProjection(TypeRef type) {
        return TypeContext.Defaults.isCapturedStarProjection(this, type);
    }

    @Override
    public boolean isSameArgument(TypeParameterRef parameter, TypeConstructorRef other) {
        return TypeContext.Defaults.isSameArgument(this, parameter, other);
    }

    public boolean isSimpleNothing(TypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // Only receivers that are SimpleTypeRef instances are checked; any other type returns
        // false.
        return receiver instanceof SimpleTypeRef && isNothingType((SimpleTypeRef) receiver);
    }

    @Override
    public boolean isNullableType(SimpleTypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // Decided only by the receiver's constructor, through isNullableConstructor.
        return isNullableConstructor(typeConstructor(receiver));
    }

    @Override
    public TypeArgumentRef getParameterAt(ArgumentListRef arguments, int index) {
        return TypeContext.Defaults.getParameterAt(this, arguments, index);
    }

    @Override
    public ClassicSimpleType createTypeFromKotlin(KotlinTypeSource kotlinType) {
        return TypeContext.Defaults.createTypeFromKotlin(this, kotlinType);
    }

    @Override
    public ClassicSimpleType asSimpleType(TypeRef type) {
        return TypeContext.Defaults.asSimpleType(this, type);
    }

    @Override
    public boolean isFlexibleType(SimpleTypeRef type) {
        return TypeContext.Defaults.isFlexibleType(this, type);
    }

    @Override
    public int getTypeParameterCount(TypeConstructorRef constructor) {
        return TypeContext.Defaults.getTypeParameterCount(this, constructor);
    }

    @Override
    public IntegerLiteralRef getIntegerLiteral(TypeRef type) {
        return TypeContext.Defaults.getIntegerLiteral(this, type);
    }

    @Override
    public void registerSubtypeCheck(SimpleTypeRef subType, TypeConstructorRef type) {
    }

    @Override
    public SimpleTypeRef getUpperBound(TypeRef type) {
        return TypeContext.Defaults.getUpperBound(this, type);
    }

    @Override
    public boolean isDenotable(SimpleTypeRef type) {
        return TypeContext.Defaults.isDenotable(this, type);
    }

    @Override
    public TypeArgumentRef getArgumentOfType(TypeRef type, int index) {
        return TypeContext.Defaults.getArgumentOfType(this, type, index);
    }

    @Override
    public UnwrappedType getSubtypeConstructor(TypeRef type) {
        return TypeContext.Defaults.getSubtypeConstructor(this, type);
    }

    public BuiltInTypeDescriptor toBuiltInTypeDescriptor(FlexibleTypeRef type) {
        return TypeContext.Defaults.toBuiltInTypeDescriptor(this, type);
    }

    @Override
    public void removeListener(Chat classDescriptor) {
    }

    @Override
    public boolean isTypeParameterFlexible(CapturedTypeRef type) {
        return TypeContext.Defaults.isTypeParameterFlexible(this, type);
    }

    @Override
    public boolean isStrictSubtype(SimpleTypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // Answered by isAnyConstructor on the receiver's constructor.
        return isAnyConstructor(typeConstructor(receiver));
    }

    @Override
    public boolean areSimpleTypesEqual(SimpleTypeRef first, SimpleTypeRef second) {
        return TypeContext.Defaults.areSimpleTypesEqual(this, first, second);
    }

    @Override
    public boolean isNothingType(SimpleTypeRef type) {
        return TypeContext.Defaults.isNothingType(this, type);
    }

    @Override
    public boolean isClassConstructor(TypeConstructorRef constructor) {
        return TypeContext.Defaults.isClassConstructor(this, constructor);
    }

    @Override
    public boolean isStubType(TypeRef type) {
        return TypeContext.Defaults.isStubType(this, type);
    }

    @Override
    public Collection getSupertypes(TypeConstructorRef constructor) {
        return TypeContext.Defaults.getSupertypes(this, constructor);
    }

    @Override
    public boolean isIntersectionConstructor(TypeConstructorRef constructor) {
        return TypeContext.Defaults.isIntersectionConstructor(this, constructor);
    }

    @Override
    public ClassicTypeConstructor typeConstructor(SimpleTypeRef type) {
        return TypeContext.Defaults.typeConstructor(this, type);
    }

    @Override
    public CapturedTypeRef asCapturedType(SimpleTypeRef type) {
        return TypeContext.Defaults.asCapturedType(this, type);
    }

    @Override
    public boolean isCapturedType(CapturedTypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // Only ClassicCapturedType instances count; any other implementation returns false.
        return receiver instanceof ClassicCapturedType;
    }

    @Override
    public boolean areEqualTypeConstructors(TypeConstructorRef first, TypeConstructorRef second) {
        return TypeContext.Defaults.areEqualTypeConstructors(this, first, second);
    }

    @Override
    public boolean isAnyConstructor(TypeConstructorRef constructor) {
        return TypeContext.Defaults.isAnyConstructor(this, constructor);
    }

    @Override
    public boolean isNullableConstructor(TypeConstructorRef constructor) {
        return TypeContext.Defaults.isNullableConstructor(this, constructor);
    }

    @Override
    public boolean isIntegerLiteralConstructor(TypeConstructorRef constructor) {
        return TypeContext.Defaults.isIntegerLiteralConstructor(this, constructor);
    }

    @Override
    public UnwrappedType createFlexibleType(SimpleTypeRef lowerBound, SimpleTypeRef upperBound) {
        return TypeContext.Defaults.createFlexibleType(this, lowerBound, upperBound);
    }

    @Override
    public Collection getPossibleIntegerTypes(SimpleTypeRef type) {
        return TypeContext.Defaults.getPossibleIntegerTypes(this, type);
    }

    @Override
    public NotNullTypeRef asDefinitelyNotNullType(SimpleTypeRef type) {
        return TypeContext.Defaults.asDefinitelyNotNullType(this, type);
    }

    @Override
    public boolean isDefinitelyNotNullType(TypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        ClassicSimpleType simpleType = asSimpleType(receiver);
        // True when the type has a simple form that asDefinitelyNotNullType turns into a non-null
        // result.
        return (simpleType == null ? null : asDefinitelyNotNullType(simpleType)) != null;
    }
}
