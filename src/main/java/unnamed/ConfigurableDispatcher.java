/*
 * One class implements many callback and function interfaces, and the int kind fixed at
 * construction picks the branch each method takes. construct turns a serialized key into a key
 * object for one of three key types, readFromJson parses one of several JSON record shapes,
 * getDeviceType reports a device category or target SDK, and apply maps an input object to a
 * value. getComponents, invoke, onReady, onSuccess, createPrimitive and the two-argument apply
 * ignore kind. The instance holds no other state; readFromJson creates a kind-15 instance to parse
 * nested frames.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.JsonReader;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.components.ComponentRegistrar;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Functions;
import com.smaato.sdk.core.ub.errorreporter.Param;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.Function;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurableDispatcher implements dm5.a, TokenCallbacks.Listener, ResultCallbacks.Listener, Initializer, JsonParsers.Parser, Consumer3, Mapper, Transformer, OnSuccessListener, Function, Action0, Function1, INativeTokenGeneratorListener {
    /**
     * Selects the branch in construct, getDeviceType, readFromJson and apply; a value matched by
     * no branch falls to that method's default case.
     */
    public final int kind;

    public ConfigurableDispatcher(int i) {
        this.kind = i;
    }

    @Override 
    public final List getComponents(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's own component list, whatever the kind.
        return componentRegistrar.getComponents();
    }

    @Override 
    public final PagerIndicatorBase construct(SerializedKey nu) throws GeneralSecurityException {
        // kind 1 parses a ChaCha20Poly1305 key, kind 3 an XChaCha20Poly1305 key, and every other
        // kind an HMAC key; each path checks the type URL, parses the proto bytes, rejects a
        // nonzero version, then builds the key.
        int i = this.kind;
        if (i == 1) {
            SerializedAesCmacKey serializedAesCmacKey2 = (SerializedAesCmacKey) nu;
            // The type URL is checked outside the try block, so a mismatch surfaces as
            // IllegalArgumentException rather than GeneralSecurityException.
            if (!serializedAesCmacKey2.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
            }
            try {
                // A protobuf parse failure is rethrown below as GeneralSecurityException without
                // the original cause.
                ec1 parseFrom2 = ec1.D(serializedAesCmacKey2.value, com.google.crypto.tink.shaded.protobuf.i.a());
                // Only version 0 is accepted; a key whose version field is 1 fails here even
                // though its bytes parsed.
                if (parseFrom2.B() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                // The key combines the output prefix variant, the raw key bytes and the id
                // requirement carried by the serialized wrapper.
                return ChaChaKeyCreator.create(ChaChaVariants.fromProto(serializedAesCmacKey2.outputPrefixType), new ArrayHolder(ByteWrapper.wrap(parseFrom2.A().t()), 1), serializedAesCmacKey2.idRequirement);
            } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e2) {
                throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
            }
        }
        if (i != 3) {
            SerializedAesCmacKey serializedAesCmacKey4 = (SerializedAesCmacKey) nu;
            KeySerializer keySerializer2 = hj4.a_4;
            // Same URL check as the other branches, so a wrong URL again escapes as
            // IllegalArgumentException.
            if (!serializedAesCmacKey4.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
            }
            try {
                cj4 parseFrom4 = cj4.G(serializedAesCmacKey4.value, com.google.crypto.tink.shaded.protobuf.i.a());
                if (parseFrom4.E() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                fj4.a parametersBuilder = new fj4.a();
                // The parameters take their size from the length of the same byte string that
                // later becomes the key material, so size and key bytes always agree.
                parametersBuilder.a = parseFrom4.C().size();
                parametersBuilder.b_3 = parseFrom4.D().C();
                parametersBuilder.c_3 = hj4.a(parseFrom4.D().B());
                parametersBuilder.d = hj4.b(serializedAesCmacKey4.outputPrefixType);
                fj4 build = parametersBuilder.a();
                bj4.a builder3 = new bj4.a();
                builder3.a = build;
                builder3.b = new ArrayHolder(ByteWrapper.wrap(parseFrom4.C().t()), 1);
                builder3.c_3 = serializedAesCmacKey4.idRequirement;
                return builder3.a();
            } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException | IllegalArgumentException e4) {
                throw new GeneralSecurityException("Parsing HmacKey failed");
            }
        }
        SerializedAesCmacKey serializedAesCmacKey5 = (SerializedAesCmacKey) nu;
        KeySerializer keySerializer = zma.a_4;
        if (!serializedAesCmacKey5.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            // Parsed the same way as the kind 1 branch; only the message type and the prefix
            // mapping differ.
            uma parseFrom5 = uma.D(serializedAesCmacKey5.value, com.google.crypto.tink.shaded.protobuf.i.a());
            if (parseFrom5.B() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The output prefix type is mapped through zma.a here instead of
            // ChaChaVariants.fromProto.
            return XChaCha20Poly1305KeyCreator.create(zma.a(serializedAesCmacKey5.outputPrefixType), new ArrayHolder(ByteWrapper.wrap(parseFrom5.A().t()), 1), serializedAesCmacKey5.idRequirement);
        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e5) {
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
        }
    }

    @Override 
    public final Object createPrimitive(PagerIndicatorBase rt) throws GeneralSecurityException {
        // Reads the factory's static state and requires the key to be of the expected type.
        Object unused = PrimitiveFactory.DEFAULT;
        // The cast throws ClassCastException for any other key type. The primitive is built from
        // the key.
        bj4 key = (bj4) rt;
        return new PrimitiveFactory(key);
    }

    @Override 
    public final String getDeviceType(Context context) {
        // kind 9 returns the app's target SDK version as a decimal string, such as "33", or an
        // empty string when no ApplicationInfo is available.
        if (this.kind == 9) {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
        }
        // Features are checked in the order television, watch, automotive, embedded and the first
        // match wins; a device reporting none yields an empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        // The embedded feature is queried only on API 26 or later; on older releases that case is
        // skipped and the result is empty.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
    }

    @Override 
    public final Object readFromJson(JsonReader jsonReader) throws IOException {
        // kind 12 reads a filename/contents object, kind 14 a name/importance/frames object, kind
        // 13 delegates to parseRecord, and every other kind reads a frame.
        switch (this.kind) {
            case 12:
                JsonEncoder encoder = JsonParsers.ENCODER;
                jsonReader.beginObject();
                String str = null;
                byte[] bArr = null;
                // Unknown keys are skipped, and a repeated key overwrites the value read earlier.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    if (nextName.equals("filename")) {
                        String nextString = jsonReader.nextString();
                        if (nextString == null) {
                            throw new NullPointerException("Null filename");
                        }
                        str = nextString;
                    } else if (nextName.equals("contents")) {
                        // contents holds base64 text that is decoded into the file's bytes.
                        byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                        if (decode == null) {
                            throw new NullPointerException("Null contents");
                        }
                        bArr = decode;
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Missing fields are collected into one message; an object with neither key throws
                // "Missing required properties: filename contents".
                String concat = str == null ? " filename" : "";
                if (bArr == null) {
                    concat = concat.concat(" contents");
                }
                if (concat.isEmpty()) {
                    return new ProfileFile(str, bArr);
                }
                throw new IllegalStateException("Missing required properties:".concat(concat));
            case 13:
                return JsonParsers.parseRecord(jsonReader);
            case 14:
                JsonEncoder encoder2 = JsonParsers.ENCODER;
                jsonReader.beginObject();
                String str2 = null;
                Integer num = null;
                FrameList frameList = null;
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    nextName2.getClass();
                    switch (nextName2) {
                        case "name":
                            str2 = jsonReader.nextString();
                            if (str2 == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "importance":
                            // Boxed so a missing importance can be told apart from a value of
                            // zero.
                            num = Integer.valueOf(jsonReader.nextInt());
                            break;
                        case "frames":
                            // Each list element is read by a kind-15 instance, which reaches the
                            // default case and so parses a frame.
                            frameList = JsonParsers.parseList(jsonReader, new ConfigurableDispatcher(15));
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // As with kind 12, every absent field is listed; missing name and frames give
                // "Missing required properties: name frames".
                String concat2 = str2 == null ? " name" : "";
                if (num == null) {
                    concat2 = concat2.concat(" importance");
                }
                if (frameList == null) {
                    concat2 = StringConcat.concat(concat2, " frames");
                }
                if (concat2.isEmpty()) {
                    return new SamplingThread(str2, num.intValue(), frameList);
                }
                throw new IllegalStateException("Missing required properties:".concat(concat2));
            default:
                return JsonParsers.parseFrame(jsonReader);
        }
    }

    @Override 
    public final void invoke() {
        // Ignores kind and delegates to Functions.b().
        Functions.b();
    }

    @Override 
    public final void onReady(String str) {
        // Passes the token to InMemoryTokenStorage.a regardless of kind.
        InMemoryTokenStorage.a(str);
    }

    @Override 
    public final void onSuccess(Object obj) {
        // The result must be an AppSetIdInfo; any other object fails the cast.
        com.inmobi.media.r0.a((AppSetIdInfo) obj);
    }

    @Override 
    public final Object apply(Object obj) {
        // kind 16 unwraps a FutureResult, 17 a Retrievable, 19 maps any Throwable to
        // CompletionSignals.DONE, 20 serializes a message to bytes, and 22, 24, 25, 26 and 27 call
        // the matching getter or helper; 18, 21, 23 and all other kinds expect a non-null
        // Throwable and return Unit.
        int i = this.kind;
        if (i == 16) {
            return ((FutureResult) obj).getResult();
        }
        switch (i) {
            case 17:
                return ((Retrievable) obj).getValue();
            case 19:
                Throwable th = (Throwable) obj;
                return CompletionSignals.DONE;
            case 20:
                SerializableMessage serializableMessage = (SerializableMessage) obj;
                // The getClass calls make a null message or serializer fail with
                // NullPointerException before anything is written.
                serializableMessage.getClass();
                ProtoSerializer protoSerializer = Serializers.protoSerializer;
                protoSerializer.getClass();
                // A fresh stream per call, so the returned array holds only this message's bytes.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    protoSerializer.write(serializableMessage, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            default:
                switch (i) {
                    case 22:
                        return ((GoogleAdvertisingClientInfo) obj).getAdvertisingId();
                    case 24:
                        return Functions.a(obj);
                    case 25:
                        return ((Param) obj).getName();
                    case 26:
                        return TextUtils.a((UrlQuerySanitizer.ParameterValuePair) obj);
                    case 27:
                        return UIUtils.a((DisplayMetrics) obj);
                    default:
                        // Throws if obj is null, naming the parameter "it", before Unit is
                        // returned.
                        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                        return Unit.INSTANCE;
                }
        }
    }

    @Override 
    public final Object apply(Object obj, Object obj2) {
        // Ignores kind; the casts fail unless obj is a String and obj2 a TitleInfo.
        String str = (String) obj;
        TitleInfo titleInfo = (TitleInfo) obj2;
        return new InventoryCategoryIcon(str, titleInfo);
    }
}
