/*
 * Wraps the community feed endpoints of RetrofitServices as RxJava Observables for posts,
 * comments, replies, image uploads and user lists. Each method builds a fresh service proxy from
 * RetrofitFactory and returns the service's Observable directly, so no request runs until a caller
 * subscribes, and errors arrive through the Observable. The class keeps no state. There are two
 * sources for the header: the upload and post methods read the bearer token saved under
 * spartanUserBearerToken in the loginPref preferences, while the comment, reply, image limit and
 * user list methods forward the token argument they are given.
 */
package com.talvevik.plus.datasource;

import com.talvevik.plus.models.AddComment;
import com.talvevik.plus.models.PostComment;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.provider.models.GetImageLimitForPost;
import com.talvevik.plus.provider.models.Response;
import com.talvevik.plus.provider.models.UploadImage;
import com.talvevik.plus.provider.models.searchFriends.SearchFriends;
import com.talvevik.plus.utils.SharePreferenceUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class CommunityFeedDataSource {

    /**
     * The token is read from loginPref when this method runs, so if no login has been saved the
     * request goes out with an empty string as its header.
     */
    public Observable<UploadImage> uploadImagestoS3(String path, MultipartBody.Part img) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.uploadImagestoS3(
                SharePreferenceUtil.getInstance("loginPref").read("spartanUserBearerToken", ""),
                img
        );
    }

    /**
     * createPost, deletePost, getPostDetail and editPost read the stored token the same way. The
     * header therefore reflects whatever login is saved at the moment of the call, not when this
     * object was created.
     */
    public Observable<Response> createPost(String token, HashMap<String, Object> postObj) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.createPost(SharePreferenceUtil.getInstance("loginPref").read("spartanUserBearerToken",""), postObj);
    }

    public Observable<Response> deletePost(String token, HashMap<String, String> postObj) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.deletePost(SharePreferenceUtil.getInstance("loginPref").read("spartanUserBearerToken",""), postObj);
    }

    public Observable<PostComment> getPostDetail(String token, String postId, boolean useOfflineData) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.getPostDetail(SharePreferenceUtil.getInstance("loginPref").read("spartanUserBearerToken",""), postId);
    }

    /**
     * The comment and reply methods pass the caller's token through unchanged, so the caller is
     * responsible for supplying the exact header value the service expects.
     */
    public Observable<AddComment> postAddComment(String token, HashMap<String,Object> postComment) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.postAddComment(token, postComment);
    }

    public Observable<AddComment> postEditComment(String token, HashMap<String,Object> postMap) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.postEditComment(token, postMap);
    }

    public Observable<AddComment> postDeleteComment(String token, HashMap<String,Object> postMap) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.postDeleteComment(token, postMap);
    }

    public Observable<AddComment> turnOfReply(String token, String replyId) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.turnOfReply(token, replyId);
    }

    public Observable<Response> editPost(String token, HashMap<String, Object> postObj) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.editPost(SharePreferenceUtil.getInstance("loginPref").read("spartanUserBearerToken",""), postObj);
    }

    public Observable<GetImageLimitForPost> getImageLimitForPost(String token){
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.getImageLimitForPost(token);
    }

    public Observable<SearchFriends> getSearchFriends(String token,String term){
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.getSearchFriends(token,term);
    }
    /**
     * Returns the same SearchFriends model as the search call, but the lookup is keyed by a post
     * id instead of a search term.
     */
    public Observable<SearchFriends> getLikedUsers(String token,String postId){
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.getLikedUsers(token,postId);
    }

}
