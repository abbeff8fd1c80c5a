/*
 * Stamps each JSON body with a createdAt field, then hands a wa5 request built from the arguments
 * to a new lc5 to execute. b takes one completion listener; c fixes the method to "POST" and takes
 * separate success and error listeners.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class wf7 implements aj8 {

    @Override
    public final void a() {}

    @Override
    public final void b(@Nullable String device, @NonNull String url, @NonNull JSONObject jsonBody, String tag, @Nullable ib5 requestCompletionListener) {
        try {
            // Seconds since the epoch, by integer division (12_345 ms becomes 12). The caller's
            // JSONObject is changed in place; if put fails, the error is only logged and the
            // request is still sent.
            jsonBody.put("createdAt", new Date().getTime()/1000);
        } catch (JSONException e) {
            fx3.R("OnlineRequestProcessor", "Could not add createdAt timestamp to json object");
        }

        wa5 parms = new wa5(device, url, jsonBody, tag, requestCompletionListener);
        new lc5().execute(parms);
    }

    @Override
    public final void c(@Nullable String device, @NonNull String url, @NonNull JSONObject jsonBody, String tag, @Nullable kb5 requestSuccessCompletionListener, @Nullable hb5 requestErrorCompletionListener) {
        try {
            jsonBody.put("createdAt", new Date().getTime()/1000);
        } catch (JSONException e) {
            fx3.R("OnlineRequestProcessor", "Could not add createdAt timestamp to json object");
        }

        wa5 request = new wa5(device, url, jsonBody, "POST", tag, requestSuccessCompletionListener, requestErrorCompletionListener);
        new lc5().execute(request);
    }

}
