/*
 * Implements many unrelated callback interfaces in one class, where the int type set at
 * construction chooses which branch each method runs. The same number means different things in
 * different methods; for example 0 is a cache error in accept, an executor in create and an
 * activation toggle in onCompleted. The branches log errors and counts, turn query cursors into
 * numbers, lists and byte arrays, and build registered components. They also build a CMAC
 * primitive and parse a CMAC key, read app details, and switch on crash, activation or ANR
 * reporting when a feature check completes. onResult and onError do nothing with their input.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.facebook.GraphRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchCallback implements FeatureManager.Callback, ErrorCallback, EventStore.Function, TextInputLayout.f, ResultSource.Listener, KeyParser.KeyConstructor, PrimitiveFactory.Constructor, VersionComponent.Extractor, JsonDecoder.Parser, ComponentFactory, Consumer2 {
   public final int type;

   public SwitchCallback(int type) {
      this.type = type;
   }

   @Override
   public void accept(Object value) {
      switch (this.type) {
         case 0:
            DimensionUtils.logError("Cache read error: " + ((Throwable)value).getMessage());
            return;
         case 1:
            DimensionUtils.logError("Impressions store read fail: " + ((Throwable)value).getMessage());
            return;
         case 2:
            DimensionUtils.logDebug("App foreground rate limited ? : " + (Boolean)value);
            return;
         case 3:
            DimensionUtils.logError("Cache write error: " + ((Throwable)value).getMessage());
            return;
         case 4:
            MessagesResponse response = (MessagesResponse)value;
            // Locale.US keeps the number formatting the same on every device.
            DimensionUtils.logDebug(String.format(Locale.US, "Successfully fetched %d messages from backend", Integer.valueOf(response.getMessagesList().size())));
            return;
         default:
            DimensionUtils.logError("Service fetch error: " + ((Throwable)value).getMessage());
      }
   }

   @Override
   public Object apply(Object value) {
      switch (this.type) {
         case 5: {
            Cursor cursor = (Cursor)value;
            // Reads column 0 of the first row only; an empty result gives 0 rather than null.
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
         }
         case 6:
            // Type 6 never returns; it wraps the value as the cause of a LockException.
            throw new LockException("Timed out while trying to acquire the lock.", (Throwable)value);
         case 7: {
            Cursor cursor = (Cursor)value;
            ArrayList contexts = new ArrayList();

            // Column 1 is the name, 2 a priority code and 3 optional Base64 extras. A null extras
            // column leaves extras null instead of decoding, and no rows gives an empty list.
            while(cursor.moveToNext()) {
               EventContextImpl.Builder builder = EventContext.builder();
               builder.setName(cursor.getString(1));
               builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
               String extras = cursor.getString(3);
               byte[] extrasBytes;
               if (extras == null) {
                  extrasBytes = null;
               } else {
                  extrasBytes = Base64.decode(extras, 0);
               }

               builder.extras = extrasBytes;
               contexts.add(builder.build());
            }

            return contexts;
         }
         case 8:
            // Returns whether moving to the next row succeeded, which for a cursor not yet moved
            // means the query returned any row.
            return ((Cursor)value).moveToNext();
         default: {
            // concatenates the blob column of all rows into one array
            Cursor cursor = (Cursor)value;
            ArrayList blobs = new ArrayList();

            int totalLength;
            // The first pass sums the lengths so the result is allocated once. For example, blobs
            // of 3 and 5 bytes give an 8-byte array, with the second blob starting at offset 3. No
            // rows gives an empty array.
            for(totalLength = 0; cursor.moveToNext(); ) {
               byte[] blob = cursor.getBlob(0);
               blobs.add(blob);
               totalLength += blob.length;
            }

            byte[] result = new byte[totalLength];

            int offset = 0;
            for(int index = 0; index < blobs.size(); ++index) {
               byte[] chunk = (byte[])blobs.get(index);
               System.arraycopy(chunk, 0, result, offset, chunk.length);
               offset += chunk.length;
            }

            return result;
         }
      }
   }

   @Override
   public Object create(ComponentContainer container) {
      // Types 0 and 1 return executors without using the container; type 2 and every higher type
      // pass the container to a registrar method.
      switch (this.type) {
         case 0:
            return (ScheduledExecutorService)ExecutorsRegistrar.c.get();
         case 1: {
            LazyValue<ScheduledExecutorService> executor = ExecutorsRegistrar.a;
            return DefaultExecutor.INSTANCE;
         }
         case 2:
            return TransportRegistrar.a(container);
         default:
            return FirebaseMessagingRegistrar.a(container);
      }
   }

   @Override
   public void onResult(ResultEvent event) {
   }

   @Override
   public Object constructPrimitive(Key key) throws GeneralSecurityException {
      // The key must be an AesCmacKey; any other key fails with ClassCastException, not
      // GeneralSecurityException.
      AesCmacKey cmacKey = (AesCmacKey)key;
      return new CmacPrimitive(cmacKey);
   }

   @Override
   public Object parse(JsonReader reader) throws IOException {
      return JsonDecoder.decode(reader);
   }

   @Override
   public String extract(Context context) {
      // Both branches return this fallback when their source is null, so this method never returns
      // null.
      String fallback = "";
      switch (this.type) {
         // Type 26 gives the minimum SDK level as text, for example "21". Every other type gives a
         // value built from the installer package name.
         case 26: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : fallback;
         }
         default: {
            String installerPackageName = context.getPackageManager()
                    .getInstallerPackageName(context.getPackageName());
            return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : fallback;
         }
      }
   }

   @Override
   public void onCompleted(boolean enabled) {
      // Receives whether a feature is enabled. Type 0 copies the flag into
      // ActivationTracker.enabled either way. Type 1, and any other type, acts only when the flag
      // is true, so a false result does nothing for them.
      switch (this.type) {
         case 0:
            if (enabled) {
               // The set runs only while isReported is false for ActivationTracker, and a throw
               // from it is passed to report for that class.
               if (!ExceptionReporter.isReported(ActivationTracker.class)) {
                  try {
                     ActivationTracker.enabled.set(true);
                  } catch (Throwable e) {
                     ExceptionReporter.report(ActivationTracker.class, e);
                  }
               }
               return;
            }

            if (!ExceptionReporter.isReported(ActivationTracker.class)) {
               try {
                  ActivationTracker.enabled.set(false);
               } catch (Throwable e) {
                  ExceptionReporter.report(ActivationTracker.class, e);
               }
            }
            return;
         case 1:
            if (enabled) {
               // Sending pending reports and installing the handler happen under
               // CrashHandler.LOCK, so concurrent enabling calls cannot both install. The new
               // handler receives the previous default handler, and a later call only logs a
               // warning.
               synchronized(CrashHandler.LOCK) {
                  if (SendPolicy.canSend()) {
                     CrashHandler.reporter.sendReports();
                  }

                  if (CrashHandler.instance != null) {
                     Log.w("ia2", "Already enabled!");
                  } else {
                     Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                     CrashHandler handler = new CrashHandler(previousHandler);
                     CrashHandler.instance = handler;
                     Thread.setDefaultUncaughtExceptionHandler(handler);
                  }
               }

               if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                  DBUtil.crashShieldEnabled = true;
                  if (SendPolicy.canSend() && !ProcessUtils.isRestricted()) {
                     File reportsDirectory = BundleExtensions.getReportsDirectory();
                     File[] reports;
                     // A missing directory or a failed listing becomes an empty array, so the loop
                     // below runs zero times.
                     if (reportsDirectory == null) {
                        reports = new File[0];
                     } else {
                        reports = reportsDirectory.listFiles(new ReportFileFilter(0));
                        if (reports == null) {
                           reports = new File[0];
                        }
                     }

                     ArrayList<GraphRequest> requests = new ArrayList<>();
                     int count = reports.length;

                     for(int index = 0; index < count; ++index) {
                        File report = reports[index];
                        Intrinsics.checkNotNullParameter(report, "file");
                        CrashReport crashReport = new CrashReport(report);
                        // Only valid reports become requests, each posted to the app id's
                        // instruments path with its own callback; for example app id 123 gives the
                        // path "123/instruments".
                        if (crashReport.isValid()) {
                           JSONObject parameters = new JSONObject();
                           try {
                              parameters.put("crash_shield", crashReport.toString());
                              String path = String.format("%s/instruments", Arrays.copyOf(new Object[]{KeyStore.getAppId()}, 1));
                              Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                              requests.add(GraphRequest.c.h(null, path, parameters, new CrashReportCallback(crashReport)));
                           } catch (JSONException e) {
                              // a report that cannot be serialized is skipped
                           }
                        }
                     }

                     // All requests go out as one batch, validated first and then run on the
                     // KeyStore executor; nothing is sent when no report qualified.
                     if (!requests.isEmpty()) {
                        GraphRequestList batch = new GraphRequestList(requests);
                        RequestValidator.validate(batch);
                        (new GraphRequestTask(batch)).executeOnExecutor(KeyStore.getExecutor(), new Void[0]);
                     }
                  }

                  // Set whenever CrashShield is on, whether or not any report could be sent.
                  ExceptionReporter.enabled = true;
               }

               if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                  int threadCheckMode = ThreadCheckHandler.mode;
               }
            }
            break;
         default:
            if (enabled) {
               Class<AnrReportSender> senderClass = AnrReportSender.class;
               // Locking on the class object serialises enabling. getAndSet lets only the call
               // that flips reporting from false send reports and start the watcher.
               synchronized(senderClass) {
                  if (!ExceptionReporter.isReported(senderClass)) {
                     boolean startWatcher = false;
                     try {
                        if (!AnrReportSender.reporting.getAndSet(true)) {
                           if (SendPolicy.canSend()) {
                              AnrReportSender.sendAnrReports();
                           }
                           startWatcher = !ExceptionReporter.isReported(AnrWatcher.class);
                        }
                     } catch (Throwable e) {
                        ExceptionReporter.report(senderClass, e);
                     }

                     if (startWatcher) {
                        try {
                           // Starts the check task at once and repeats it every 500 ms. A
                           // scheduling failure is reported against AnrWatcher, and if reporting
                           // that throws, against the sender class.
                           AnrWatcher.scheduler.scheduleAtFixedRate(AnrWatcher.checkTask, 0L, 500, TimeUnit.MILLISECONDS);
                        } catch (Throwable e) {
                           try {
                              ExceptionReporter.report(AnrWatcher.class, e);
                           } catch (Throwable reportError) {
                              ExceptionReporter.report(senderClass, reportError);
                           }
                        }
                     }
                  }
               }
            }
      }
   }

   @Override
   public void onError(Exception exception) {
   }

   @Override
   public Key construct(KeySerialization serialization) throws GeneralSecurityException {
      SerializedAesCmacKey serializedKey = (SerializedAesCmacKey)serialization;
      // Any other type string throws IllegalArgumentException outside the try, so it is not turned
      // into a GeneralSecurityException.
      if (!serializedKey.keyValue.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
         throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
      } else {
         try {
            AesCmacKeyProto keyProto = AesCmacKeyProto.parseFrom(serializedKey.parameters, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
            // This GeneralSecurityException is not in the catch list, so it reaches the caller
            // with its own message.
            if (keyProto.getVersion() != 0) {
               throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            AesCmacParameters.Builder parametersBuilder = new AesCmacParameters.Builder();
            // The key size is the length of the stored key bytes, so a 32-byte key value sets size
            // 32. The tag size comes from the params, and the variant from the output prefix type.
            final int keySize = keyProto.getKeyValue().size();
            parametersBuilder.setKeySize(keySize);
            parametersBuilder.setTagSize(keyProto.getParams().getTagSize());
            parametersBuilder.variant = AesCmacSerialization.toVariant(serializedKey.outputPrefixType);
            AesCmacParameters cmacParameters = parametersBuilder.build();
            AesCmacKey.Builder keyBuilder = new AesCmacKey.Builder();
            keyBuilder.parameters = cmacParameters;
            byte[] keyBytes = keyProto.getKeyValue().toByteArray();
            keyBuilder.keyBytes = new ArrayHolder(ArrayData.copyFrom(keyBytes), 1);
            keyBuilder.idRequirement = serializedKey.idRequirement;
            return keyBuilder.build();
         } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException | IllegalArgumentException e) {
            // Malformed proto bytes and any IllegalArgumentException thrown inside the try both
            // become this single message, without the original cause.
            throw new GeneralSecurityException("Parsing AesCmacKey failed");
         }
      }
   }
}
