/*
 * Sends bookmark and like toggles for a workout to the server and reports each reply through one
 * registered VideoResponseListener. Both public methods build a request object through an
 * AddToList instance, attach the stored bearer token and enqueue the Retrofit call. The type
 * argument, "add" or "remove", routes the reply to the matching callback. A 200 reply passes the
 * parsed body, and a 400 reply passes an AddToList filled from the error JSON; other codes and
 * transport failures reach no callback. addListener must be called before a reply arrives, because
 * the callbacks call the listener without a null check.
 */
package com.talvevik.plus.datasource;

import android.util.Log;

import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.provider.models.AddToList;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoDetailDataSource {
    /**
     * Holds a single listener; each addListener call replaces the previous one.
     */
    private VideoResponseListener videoResponseListener;

    /**
     * Token source for both requests: the key spartanUserBearerToken in the loginPref store.
     */
    SharePreferenceUtil sharePref = SharePreferenceUtil.getInstance("loginPref");

    public void addToSpartanList(String videoId, String type, Boolean isBookmarked) {
        // A new service proxy is built on every call.
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        AddToList addToList = new AddToList();
        // AddToListRequest is an inner class, so it needs the outer AddToList instance created
        // just above.
        AddToList.AddToListRequest addToListRequest = addToList.new AddToListRequest();
        addToListRequest.setWorkoutId(videoId);
        addToListRequest.setIsBookmarked(isBookmarked);
        // The stored token is passed as the auth argument. enqueue runs the call asynchronously,
        // and Retrofit on Android delivers the callbacks on the main thread.
        Call<AddToList> call = apiService.addToSpartanList(sharePref.read("spartanUserBearerToken", ""), addToListRequest);
        call.enqueue(new Callback<AddToList>() {
            @Override
            public void onResponse(Call<AddToList> call, Response<AddToList> response) {
                // Only 200 and 400 are handled; any other status, such as 401 or 500, produces no
                // callback.
                if (response.code() == 200) {
                    AddToList res = (AddToList) response.body();
                    // type must be non-null; any value other than add or remove delivers nothing.
                    if(type.equals("add")) {
                        videoResponseListener.onAddToSpartanListResponseListener(res);
                    } else if(type.equals("remove")) {
                        videoResponseListener.onRemoveFromSpartanListResponseListener(res);
                    }
                } else if (response.code() == 400) {
                    // body() is null for a 400 reply, so its content is read from errorBody.
                    AddToList res = new AddToList();
                    try {
                        // Example: {"responseCode":12,"message":"x"} yields responseCode 12 and
                        // message x. A body that is not valid JSON leaves both fields at their
                        // defaults.
                        String jsonErrorString = response.errorBody().string();
                        if (UiUtils.isJSONValid(jsonErrorString)) {
                            JSONObject jsonResponse = new JSONObject(jsonErrorString);
                            if (jsonResponse.has("responseCode")) {
                                res.setResponseCode(jsonResponse.getInt("responseCode"));
                            }
                            if (jsonResponse.has("message")) {
                                res.setMessage(jsonResponse.getString("message"));
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // On a read or parse error, the HTTP status 400 and the exception text are
                        // reported instead.
                        res.setResponseCode(response.code());
                        res.setMessage(ex.getMessage());
                    }
                    if(type.equals("add")) {
                        videoResponseListener.onAddToSpartanListResponseListener(res);
                    } else if(type.equals("remove")) {
                        videoResponseListener.onRemoveFromSpartanListResponseListener(res);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddToList> call, Throwable t) {
                // Transport failures are only logged under the tag Login; no listener method is
                // called.
                Log.d("Login", t.getMessage());
            }
        });
    }

    /**
     * Same flow as addToSpartanList, but sends isLiked in an AddToLikeRequest and reports to the
     * like callbacks; the 400 error JSON is parsed the same way.
     */
    public void addToSpartanLike(String videoId, String type, Boolean isLiked) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        AddToList addToList = new AddToList();
        AddToList.AddToLikeRequest addToLikeRequest = addToList.new AddToLikeRequest();
        addToLikeRequest.setWorkoutId(videoId);
        addToLikeRequest.setIsLiked(isLiked);
        Call<AddToList> call = apiService.addToSpartanLike(sharePref.read("spartanUserBearerToken", ""), addToLikeRequest);
        call.enqueue(new Callback<AddToList>() {
            @Override
            public void onResponse(Call<AddToList> call, Response<AddToList> response) {
                if (response.code() == 200) {
                    AddToList res = (AddToList) response.body();
                    if(type.equals("add")) {
                        videoResponseListener.onAddToSpartanLikeResponseListener(res);
                    } else if(type.equals("remove")) {
                        videoResponseListener.onRemoveFromSpartanLikeResponseListener(res);
                    }
                } else if (response.code() == 400) {
                    AddToList res = new AddToList();
                    try {
                        String jsonErrorString = response.errorBody().string();
                        if (UiUtils.isJSONValid(jsonErrorString)) {
                            JSONObject jsonResponse = new JSONObject(jsonErrorString);
                            if (jsonResponse.has("responseCode")) {
                                res.setResponseCode(jsonResponse.getInt("responseCode"));
                            }
                            if (jsonResponse.has("message")) {
                                res.setMessage(jsonResponse.getString("message"));
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        res.setResponseCode(response.code());
                        res.setMessage(ex.getMessage());
                    }
                    if(type.equals("add")) {
                        videoResponseListener.onAddToSpartanLikeResponseListener(res);
                    } else if(type.equals("remove")) {
                        videoResponseListener.onRemoveFromSpartanLikeResponseListener(res);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddToList> call, Throwable t) {
                Log.d("Login", t.getMessage());
            }
        });
    }

    public void addListener(VideoResponseListener videoResponseListener) {
        this.videoResponseListener = videoResponseListener;
    }

    /**
     * Each callback receives either the body of a 200 reply or an object built from a 400 error
     * body, and the add/remove pair is chosen by the type string.
     */
    public interface VideoResponseListener {
        void onAddToSpartanListResponseListener(AddToList addToList);
        void onRemoveFromSpartanListResponseListener(AddToList addToList);
        void onAddToSpartanLikeResponseListener(AddToList addToList);
        void onRemoveFromSpartanLikeResponseListener(AddToList addToList);
    }
}
