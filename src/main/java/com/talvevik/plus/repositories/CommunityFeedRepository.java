/*
 * Exposes community feed operations (posts, images, comments, reply settings, friend search, liked
 * users) as Observables by choosing a bearer token and delegating each call to
 * CommunityFeedDataSource. Two token rules are used. One asks SharePreferenceUtil whether a user
 * is logged in and then takes the token from the application's current user. The other reads the
 * stored "spartanUserBearerToken" preference and keeps it only when non-empty. Under either rule
 * the token stays null when unavailable, and the data source still receives the call with that
 * null token.
 */
package com.talvevik.plus.repositories;

import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.datasource.CommunityFeedDataSource;
import com.talvevik.plus.models.AddComment;
import com.talvevik.plus.models.PostComment;
import com.talvevik.plus.provider.models.GetImageLimitForPost;
import com.talvevik.plus.provider.models.Response;
import com.talvevik.plus.provider.models.UploadImage;
import com.talvevik.plus.provider.models.searchFriends.SearchFriends;
import com.talvevik.plus.utils.SharePreferenceUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class CommunityFeedRepository {

    /**
     * Each repository builds its own data source rather than receiving one, so every call on this
     * instance goes through the same data source object.
     */
    private CommunityFeedDataSource communityFeedDataSource = new CommunityFeedDataSource();




    public Observable<UploadImage> uploadImagestoS3(MultipartBody.Part body) {
        // Stays null for a logged-out user, and the data source is still called with that null.
        String token = null;
        if(SharePreferenceUtil.isSpartanUserLoggedIn()) {
            token = SpartanApplication.getSpartanUser().getBearerToken();
        }
        return communityFeedDataSource.uploadImagestoS3(token, body);
    }

    public Observable<Response> createPost(HashMap<String, Object> data){
        String token = null;
        if(SharePreferenceUtil.isSpartanUserLoggedIn()) {
            token = SpartanApplication.getSpartanUser().getBearerToken();
        }
        return communityFeedDataSource.createPost(token, data);
    }
    public Observable<Response> deletePost(HashMap<String, String> data) {
        String token = null;
        if (SharePreferenceUtil.isSpartanUserLoggedIn()) {
            token = SpartanApplication.getSpartanUser().getBearerToken();
        }
        return communityFeedDataSource.deletePost(token, data);
    }

    public Observable<Response> editPost(HashMap<String, Object> data){
        String token = null;
        if(SharePreferenceUtil.isSpartanUserLoggedIn()) {
            token = SpartanApplication.getSpartanUser().getBearerToken();
        }
        return communityFeedDataSource.editPost(token, data);
    }

    public Observable<GetImageLimitForPost> getImageLimitForPost(){
        String token = null;
        if(SharePreferenceUtil.isSpartanUserLoggedIn()) {
            token = SpartanApplication.getSpartanUser().getBearerToken();
        }
        return communityFeedDataSource.getImageLimitForPost(token);
    }

    public Observable<PostComment> getPostDetail(String postId, boolean isLoadMore){
        String token = null;
        if(SharePreferenceUtil.isSpartanUserLoggedIn()) {
            token = SpartanApplication.getSpartanUser().getBearerToken();
        }
        return communityFeedDataSource.getPostDetail(token, postId, isLoadMore);
    }

    public Observable<AddComment> postAddComment(HashMap<String,Object> data){
        String token = null;
        // A missing preference reads as the empty string, which is treated as no token. The value
        // is read a second time rather than reused from the check.
        if(!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            token = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        return communityFeedDataSource.postAddComment(token,data);
    }

    public Observable<AddComment> postEditComment(HashMap<String,Object> data){
        String token = null;
        if(!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            token = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        return communityFeedDataSource.postEditComment(token,data);
    }

    public Observable<AddComment> postDeleteComment(HashMap<String,Object> data){
        String token = null;
        if(!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            token = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        return communityFeedDataSource.postDeleteComment(token,data);
    }

    /**
     * Follows the login-check rule, unlike the comment add, edit and delete calls above, which
     * read the stored preference.
     */
    public Observable<AddComment> turnOfReply(String commentId){
        String token = null;
        if(SharePreferenceUtil.isSpartanUserLoggedIn()) {
            token = SpartanApplication.getSpartanUser().getBearerToken();
        }

        return communityFeedDataSource.turnOfReply(token,commentId);
    }

    /**
     * Uses the stored-preference rule, so a token saved under "spartanUserBearerToken" is sent
     * even without the login check.
     */
    public Observable<SearchFriends> getSearchFriends(String searchText){
        String token = null;
        if(!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            token = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        return communityFeedDataSource.getSearchFriends(token,searchText);
    }

    /**
     * Follows the login-check rule, and the post id is passed on as given.
     */
    public Observable<SearchFriends> getLikedUsers(String postId) {
        String token = null;
        if (SharePreferenceUtil.isSpartanUserLoggedIn()) {
            token = SpartanApplication.getSpartanUser().getBearerToken();
        }
        return communityFeedDataSource.getLikedUsers(token, postId);
    }
}
