/*
 * Drives the community feed screens. It uploads post images, creates, edits and deletes posts,
 * loads post details, and adds, edits and deletes comments. It also turns replies off, searches
 * friends and lists the users who liked a post. Each operation subscribes to a repository Rx
 * stream on the io scheduler and observes on the main thread, then publishes its outcome into a
 * MutableLiveData that the UI watches through the getters. Every subscription joins one
 * CompositeDisposable, which is cleared in onCleared, so results that arrive after the ViewModel
 * is cleared are never delivered. HTTP failures are read from their response body and surfaced as
 * text through error or feedError.
 */
package com.talvevik.plus.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvevik.plus.models.AddComment;
import com.talvevik.plus.models.FeedModel;
import com.talvevik.plus.models.PostComment;
import com.talvevik.plus.provider.models.ErrorBody;
import com.talvevik.plus.provider.models.Response;
import com.talvevik.plus.provider.models.Result;
import com.talvevik.plus.provider.models.searchFriends.ResultItem;
import com.talvevik.plus.repositories.CommunityFeedRepository;
import com.talvevik.plus.views.fragments.post.CreateOrEditPostFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.HttpException;

public class CommunityFeedViewModel extends ViewModel {

    /**
     * Page cursor that callers store and read back through the getter and setter; no request in
     * this class reads it.
     */
    private int currentPageForFeeds = 0;
    /**
     * Public list shared with callers; no method here adds to it or reads from it.
     */
    public ArrayList<FeedModel.Result> ALL_COMMUNITY_FEEDS = new ArrayList<>();
    /**
     * Written only by getPostDetail failures, carrying either "Post Deleted." or the server's
     * error text.
     */
    private MutableLiveData<String> feedError = new MutableLiveData<>();
    /**
     * Set true when createPost or editPost starts and false on success or failure alike, so a
     * spinner never stays on after either call ends.
     */
    private MutableLiveData<Boolean> isProgress = new MutableLiveData<>();
    /**
     * Only ever set to true, by a successful delete; nothing in this class resets it.
     */
    private MutableLiveData<Boolean> isDeleted = new MutableLiveData<>();
    private MutableLiveData<Result> imageUrlList = new MutableLiveData<Result>();
    private MutableLiveData<PostComment> postDetails = new MutableLiveData<>();
    /**
     * Shared by the add, edit and delete comment calls, so an observer cannot tell which of the
     * three produced a value.
     */
    private MutableLiveData<AddComment> postAddComment = new MutableLiveData<>();
    private MutableLiveData<Response> deletePost = new MutableLiveData<>();
    private MutableLiveData<AddComment> turnOffReply = new MutableLiveData<>();
    private MutableLiveData<AddComment> deleteReply = new MutableLiveData<>();
    private MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Id of the post most recently created by createPost.
     */
    private MutableLiveData<String> postid = new MutableLiveData<>();
    /**
     * Server error text parsed from HTTP failures of the upload, create, edit and delete calls.
     */
    private MutableLiveData<String> error = new MutableLiveData<>();
    private CommunityFeedRepository communityFeedRepository = new CommunityFeedRepository();
    /**
     * Holds every live subscription so that onCleared can dispose all of them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private MutableLiveData<Boolean> isFriendsOnly = new MutableLiveData<>();
    private MutableLiveData<List<String>> editimgList = new MutableLiveData<>();
    private MutableLiveData<ArrayList<ResultItem>> friendsList = new MutableLiveData<>();
    private MutableLiveData<ArrayList<ResultItem>> likedUserList = new MutableLiveData<>();

    public MutableLiveData<String> getFeedError() {
        return feedError;
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public MutableLiveData<String> getPostid() {
        return postid;
    }

    public MutableLiveData<String> getError() {
        return error;
    }

    public MutableLiveData<Boolean> getIsFriendsOnly() {
        return isFriendsOnly;
    }

    public MutableLiveData<List<String>> getEditimgList() {
        return editimgList;
    }

    public MutableLiveData<ArrayList<ResultItem>> getFriendsList() {
        return friendsList;
    }

    public MutableLiveData<ArrayList<ResultItem>> getLikedUserList() {
        return likedUserList;
    }

    public MutableLiveData<Result> getImageUrlList() {
        return imageUrlList;
    }

    /**
     * Swaps in a different LiveData instance; values posted afterwards go to the new instance, so
     * observers must fetch it again through the getter to see them.
     */
    public void setImageUrlList(MutableLiveData<Result> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public MutableLiveData<PostComment> getPostDetails() {
        return postDetails;
    }

    public void setPostDetails(MutableLiveData<PostComment> postDetails) {
        this.postDetails = postDetails;
    }

    public MutableLiveData<AddComment> getPostAddComment() {
        return postAddComment;
    }

    public void setPostAddComment(MutableLiveData<AddComment> postAddComment) {
        this.postAddComment = postAddComment;
    }

    public MutableLiveData<Response> getDeletePost() {
        return deletePost;
    }

    public void setDeletePost(MutableLiveData<Response> deletePost) {
        this.deletePost = deletePost;
    }

    public MutableLiveData<AddComment> getTurnOffReply() {
        return turnOffReply;
    }

    public void setTurnOffReply(MutableLiveData<AddComment> turnOffReply) {
        this.turnOffReply = turnOffReply;
    }

    public MutableLiveData<AddComment> getDeleteReply() {
        return deleteReply;
    }

    public void setDeleteReply(MutableLiveData<AddComment> deleteReply) {
        this.deleteReply = deleteReply;
    }

    public MutableLiveData<Boolean> getIsProgress() {
        return isProgress;
    }

    public MutableLiveData<Boolean> getIsDeleted() {
        return isDeleted;
    }

    public int getCurrentPageForFeeds() {
        return currentPageForFeeds;
    }

    public void setCurrentPageForFeeds(int currentPageForFeeds) {
        this.currentPageForFeeds = currentPageForFeeds;
    }

    /**
     * On success it publishes the response's result to imageUrlList. On failure, only an
     * HttpException has its body parsed with Gson into ErrorBody and its message sent to error;
     * any other throwable is only logged.
     */
    public void uploadImagestoS3(MultipartBody.Part partImage) {
        disposable.add(communityFeedRepository.uploadImagestoS3(partImage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(image -> {
                            Log.d("uploadImagestoS3: ", "" + image);
                            imageUrlList.setValue(image.getResult());
                        },
                        throwable -> {
                            Log.d("throwable:", String.valueOf(throwable.getLocalizedMessage()));
                            try {
                                if (throwable instanceof HttpException) {
                                    try {
                                        HttpException exception = (HttpException) throwable;
                                        // Reading or parsing the body can throw, for instance on a
                                        // body that is not JSON; the inner catch keeps that from
                                        // reaching Rx and leaves error unchanged.
                                        Gson gson = new GsonBuilder().create();
                                        ErrorBody errorBody = gson.fromJson(exception.response().errorBody()
                                                .string(), ErrorBody.class);
                                        error.setValue(errorBody.getError());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }));
    }

    public void createPost(HashMap<String, Object> createPostProperties) {
        // Set synchronously before the request starts, so the loader shows even if the response
        // arrives at once.
        isProgress.setValue(true);
        disposable.add(communityFeedRepository.createPost(createPostProperties).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            Log.d("getPresignedUrl: ", "createPost:" + response.getMessage() + " postId:" + response.getResult().getId());
                            // The id is published before message, so an observer that reacts to
                            // message can already read the new id from getPostid().
                            postid.setValue(response.getResult().getId());
                            isProgress.setValue(false);
                            message.setValue(response.getMessage());
                        },
                        throwable -> {
                            isProgress.setValue(false);
                            Log.d("throwable", "createPost:" + throwable.getMessage());
                            try {
                                if (throwable instanceof HttpException) {
                                    try {
                                        HttpException exception = (HttpException) throwable;
                                        Gson gson = new GsonBuilder().create();
                                        ErrorBody errorBody = gson.fromJson(exception.response().errorBody()
                                                .string(), ErrorBody.class);
                                        error.setValue(errorBody.getError());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }));
    }

    /**
     * Follows the same progress and error handling as createPost, but a success publishes only the
     * server message and no post id.
     */
    public void editPost(HashMap<String, Object> editPostProperties) {
        isProgress.setValue(true);
        disposable.add(communityFeedRepository.editPost(editPostProperties).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            isProgress.setValue(false);
                            Log.d("getPresignedUrl: ", "createPost:" + response.getMessage());
                            message.setValue(response.getMessage());
                        },
                        throwable -> {
                            isProgress.setValue(false);
                            Log.d("throwable", "createPost:" + throwable.getMessage());
                            try {
                                if (throwable instanceof HttpException) {
                                    try {
                                        HttpException exception = (HttpException) throwable;
                                        Gson gson = new GsonBuilder().create();
                                        ErrorBody errorBody = gson.fromJson(exception.response().errorBody()
                                                .string(), ErrorBody.class);
                                        error.setValue(errorBody.getError());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }));
    }

    /**
     * Unlike create and edit, this call does not toggle isProgress. On success it raises isDeleted
     * before handing the full response to deletePost.
     */
    public void deletePost(HashMap<String, String> deletePostProperties) {
        disposable.add(communityFeedRepository.deletePost(deletePostProperties).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            isDeleted.setValue(true);
                            deletePost.setValue(response);
                            Log.d("getPresignedUrl: ", "createPost:" + response.getMessage());
                        },
                        throwable -> {
                            Log.d("throwable", "createPost:" + throwable.getMessage());
                            try {
                                if (throwable instanceof HttpException) {
                                    try {
                                        HttpException exception = (HttpException) throwable;
                                        Gson gson = new GsonBuilder().create();
                                        ErrorBody errorBody = gson.fromJson(exception.response().errorBody()
                                                .string(), ErrorBody.class);
                                        error.setValue(errorBody.getError());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }));
    }

    /**
     * Writes the limit into a static field of CreateOrEditPostFragment, so it applies to every
     * instance of that screen. A failure is only logged and leaves the previous limit in place.
     */
    public void getImageLimitForPost() {
        disposable.add(communityFeedRepository.getImageLimitForPost().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(post -> {
                            Log.d("getImageLimitForPost: ", "" + post.getMessage());
                            CreateOrEditPostFragment.UPLOAD_IMG_LIMIT = post.getLimit();
                        },
                        throwable -> {
                            Log.d("throwable", "getImageLimitForPost:" + throwable.getMessage());
                        }));
    }

    /**
     * showLoader is passed straight to the repository. On success the whole PostComment goes to
     * postDetails, and every failure becomes text in feedError.
     */
    public void getPostDetail(String postId, boolean showLoader) {
        disposable.add(communityFeedRepository.getPostDetail(postId, showLoader).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                            postDetails.setValue(comment);
                        },
                        throwable -> {
                            if (throwable instanceof HttpException) {
                                // The raw body is kept as a fallback, so if it is not JSON or has
                                // no "error" key, the unparsed text is shown as is.
                                String errorBody = ((HttpException) throwable).response().errorBody().string();
                                Log.e("CommunityFeedViewModel", "getPostDetail throwable Check errorBody: " + errorBody);

                                try {
                                    JSONObject errorobject = new JSONObject(errorBody);
                                    errorBody = errorobject.getString("error");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // For example, a body of {"error":"Invalid POST_ID x"} yields
                                // "Post Deleted.", while {"error":"Server busy"} yields "Server
                                // busy".
                                if (errorBody.contains("Invalid POST_ID")) {
                                    feedError.setValue("Post Deleted.");
                                } else {
                                    feedError.setValue(errorBody);
                                }

                            } else {
                                // Non-HTTP failures, such as a lost connection, are also reported
                                // as "Post Deleted.".
                                throwable.printStackTrace();
                                Log.e("CommunityFeedViewModel", "getPostDetail postDetails:" + throwable.getLocalizedMessage());
                                feedError.setValue("Post Deleted.");
                            }
                        }));
    }

    /**
     * Failures only log, so observers of postAddComment receive nothing when the request fails.
     */
    public void postAddComment(HashMap<String, Object> addCommentProperties) {
        disposable.add(communityFeedRepository.postAddComment(addCommentProperties).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                            postAddComment.setValue(comment);
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            Log.d("throwable:", String.valueOf(throwable.getLocalizedMessage()));
                        }));
    }

    public void postEditComment(HashMap<String, Object> editCommentProperties) {
        disposable.add(communityFeedRepository.postEditComment(editCommentProperties).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                            postAddComment.setValue(comment);
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            Log.d("throwable:", String.valueOf(throwable.getLocalizedMessage()));
                        }));
    }

    public void postDeleteComment(HashMap<String, Object> deleteCommentProperties) {
        disposable.add(communityFeedRepository.postDeleteComment(deleteCommentProperties).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                            postAddComment.setValue(comment);
                        },
                        throwable -> {
                            Log.d("throwable:", String.valueOf(throwable.getLocalizedMessage()));
                        }));
    }

    public void turnOfReply(String postId) {
        disposable.add(communityFeedRepository.turnOfReply(postId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                            turnOffReply.setValue(comment);
                        },
                        throwable -> {
                            Log.d("throwable turnOfReply:", String.valueOf(throwable.getLocalizedMessage()));
                        }));
    }


    /**
     * A failure publishes an empty list, so the UI clears stale results instead of waiting for a
     * value that never comes.
     */
    public void getSearchFriends(String searchKeyWord) {
        disposable.add(communityFeedRepository.getSearchFriends(searchKeyWord).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(friends -> {
                            friendsList.setValue(friends.getResult());
                        },
                        throwable -> {
                            friendsList.setValue(new ArrayList<>());
                            Log.d("throwable:", String.valueOf(throwable.getLocalizedMessage()));
                        }));
    }

    /**
     * The request is sent even when postID is empty, but its result is then discarded and an empty
     * list is published; a failure also publishes an empty list.
     */
    public void getLikedUsers(String postID) {
        disposable.add(communityFeedRepository.getLikedUsers(postID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(friends -> {
                            if(postID.isEmpty()) {
                                likedUserList.setValue(new ArrayList<>());
                            }else {
                                likedUserList.setValue(friends.getResult());
                            }
                        },
                        throwable -> {
                            likedUserList.setValue(new ArrayList<>());
                            Log.d("throwable:", String.valueOf(throwable.getLocalizedMessage()));
                        }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every pending subscription yet keeps the container usable, unlike
        // dispose(), which would make it reject later additions.
        disposable.clear();
    }

}
