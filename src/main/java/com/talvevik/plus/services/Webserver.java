/*
 * Runs a local HTTP server on the loopback address that takes workout updates as JSON in POST
 * bodies and rebroadcasts them inside the app as intents. Each POST is routed by the keys it
 * holds: a completion flag, a pause flag, or otherwise live heart-rate and calorie data. Any other
 * method, or a body that fails to parse or lacks a required field, gets NanoHTTPD's default
 * response.
 */
package com.talvevik.plus.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Webserver extends NanoHTTPD {
    private Context mContext;

    public Webserver(int port, Context context) throws IOException {
        super("127.0.0.1", port);
        mContext = context;
        start(5000, true); //timeout = 5 sec
        Log.d("Server", "HTTP Server started on : http://localhost:" + port);
    }

    @Override
    public Response serve(IHTTPSession session) {
        Log.d("Server","In server serve method");
        Map<String, String> body = new HashMap<String, String>();

        if (session.getMethod() == Method.POST) {
            try {
                // NanoHTTPD's parseBody puts a raw, non-form POST body into the map under the key
                // postData, which is read next.
                session.parseBody(body);
                JSONObject postData = new JSONObject(body.get("postData")); //for POST body uses some parameter name postData
                // isCompleted takes precedence over isPaused when both are present. Both branches
                // need an integer score, and every broadcast is limited to this app's package.
                if(postData.has("isCompleted")){
                    final Intent intent = new Intent("isCompleted");
                    intent.putExtra("score",postData.getInt("score"));
                    intent.putExtra("isCompleted",postData.getBoolean("isCompleted"));
                    intent.setPackage(mContext.getPackageName());
                    mContext.sendBroadcast(intent);
                }else if(postData.has("isPaused")){
                    final Intent intent = new Intent("isPaused");
                    intent.putExtra("score",postData.getInt("score"));
                    intent.putExtra("isPaused",postData.getBoolean("isPaused"));
                    intent.setPackage(mContext.getPackageName());
                    mContext.sendBroadcast(intent);
                }else{
                    // score is optional here, but currHR, timeStamp, cal and hRate are required. A
                    // missing one throws JSONException, so no broadcast is sent and the request
                    // falls through to the default response. hRate is forwarded as its JSON array
                    // text.
                    final Intent intent = new Intent("score");
                    if(postData.has("score"))
                        intent.putExtra("score",postData.getInt("score"));
                    intent.putExtra("currHR",postData.getInt("currHR"));
                    intent.putExtra("timeStamp",postData.getInt("timeStamp"));
                    intent.putExtra("cal",postData.getInt("cal"));
                    intent.putExtra("hRate",postData.getJSONArray("hRate").toString());
                    intent.setPackage(mContext.getPackageName());
                    mContext.sendBroadcast(intent);
                }
                return newFixedLengthResponse(Response.Status.OK, MIME_PLAINTEXT, "");
            } catch (IOException e) {
                Log.d("Server"," Stack : IO "+e.getMessage());
            } catch (ResponseException e) {
                e.printStackTrace();
                Log.d("Server"," Stack : Response "+e.getMessage());
            } catch (JSONException e) {
                Log.d("Server"," Stack : JSON "+e.getMessage());
                e.printStackTrace();
            }

        }
        // Reached for non-POST requests and after any caught parse error.
        return super.serve(session);
    }

}
