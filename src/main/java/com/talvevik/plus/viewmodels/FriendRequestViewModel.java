/*
 * Exposes the friends feature to the UI. Each action method asks the repository for a LiveData,
 * stores it in its own field, and a paired getter returns that field. A field stays null until its
 * action runs, and every later call replaces the stored object. Callers must therefore run the
 * action, then fetch and observe the holder, and fetch it again after each new call. Several
 * actions share one repository method and differ only in the string they pass.
 */
package com.talvevik.plus.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevik.plus.provider.models.FriendDetailModel;
import com.talvevik.plus.provider.models.FriendRequest;
import com.talvevik.plus.provider.models.Friends;
import com.talvevik.plus.provider.models.FriendsInteractiveClasses;
import com.talvevik.plus.provider.models.FriendsOrNot;
import com.talvevik.plus.provider.models.FriendsRecentClasses;
import com.talvevik.plus.provider.models.InviteFrdTxt;
import com.talvevik.plus.provider.models.InviteFriend;
import com.talvevik.plus.provider.models.Profile;
import com.talvevik.plus.repositories.FriendRequestRepo;

import java.util.HashMap;

public class FriendRequestViewModel extends ViewModel {
private FriendRequestRepo repo;
private MutableLiveData<FriendRequest> rejectFriendRequest;
    private MutableLiveData<FriendDetailModel.Response> friendDetail;
    private MutableLiveData<FriendsInteractiveClasses.Response> friendsInteractive;
    private MutableLiveData<FriendRequest> sendFriendRequest;
    private MutableLiveData<FriendRequest> revokeFriendRequest;
    private MutableLiveData<FriendRequest> removeFriend;
    private MutableLiveData<FriendRequest> acceptFriendRequest;
    private MutableLiveData<Friends.Response> allFriends;
    private MutableLiveData<Friends.Response> friendsOfFriends;
    private MutableLiveData<Friends.Response> sentRequests;
    private MutableLiveData<Friends.Response> receivedRequests;
    private MutableLiveData<FriendsOrNot> friendOrnot;
    private MutableLiveData<Friends.Response> searchFriends;
    private MutableLiveData<InviteFrdTxt.Response>  getInviteDisplayTex;
    private MutableLiveData<InviteFrdTxt.Response> getInviteTex;
    private MutableLiveData<Profile.Response> getPrivacySettings;
    private MutableLiveData<Profile.Response> setPrivacySettings;
    private MutableLiveData<FriendsRecentClasses.Response> friendRecentClasses;
    private MutableLiveData<InviteFriend> inviteFriendForInteractive;
    private MutableLiveData<Friends.Response> defaultFriends;

/**
 * Creates its own repository and sets nothing else, so every LiveData field starts null.
 */
public FriendRequestViewModel() {
       repo = new FriendRequestRepo();
}
    /**
     * Replaces inviteFriendForInteractive with the repository's new holder, so
     * getInviteFriendsResponce must be read after this call.
     */
    public void InviteFriendsForInteractiveApiCall(InviteFriend.Request request){
        inviteFriendForInteractive=repo.InviteFriendForInteractive(request);
    }

    /**
     * Send, accept, reject and remove all call repo.FriendRequest with a different action string
     * and store into separate fields, so their results never mix. Revoke uses a separate
     * repository method instead.
     */
    public void SendFriendRequest(String id){
        sendFriendRequest=repo.FriendRequest(id,"send-friend-request");
    }
    public void RevokeFriendRequest(String id){
        revokeFriendRequest=repo.revokeFriendRequest(id);
    }
    public void AcceptFriendRequest(String id){
        acceptFriendRequest=repo.FriendRequest(id,"accept-friend-request");
    }
    public void RejectFriendRequest(String id){
        rejectFriendRequest=repo.FriendRequest(id,"reject-friend-request");
    }
    public void RemoveFriend(String id){
        removeFriend=repo.FriendRequest(id, "remove-friend");
    }

    /**
     * allFriends and defaultFriends come from different repository methods and are kept in
     * separate fields.
     */
    public void GetFriends(){
        allFriends =repo.GetAllFriends();
    }
    public void DefaultFriendsApi(){
        defaultFriends =repo.GetDefaultFriends();
    }



    public void FriendOrNotApi(String pid){
        friendOrnot=repo.GetFriendStatus(pid);
    }
/**
 * Both invite-text methods call GetInviteFriendText and differ only in the action string. This
 * result goes to getInviteTex, and the display-text variant goes to getInviteDisplayTex.
 */
public void GetInviteFrdTxt(){
        getInviteTex =repo.GetInviteFriendText("get-invite-text");
}

    public void GetPrivcy(){
        getPrivacySettings=repo.GetPrivacySetting();
    }
    /**
     * The map is handed to the repository as is. Its result is read through setPrivacySettings().
     */
    public void setPrivcy(HashMap<String,Object> hashMap){
        setPrivacySettings=repo.setPrivacySetting(hashMap);
    }
    public void GetInviteDisplyTxt(){
    getInviteDisplayTex=repo.GetInviteFriendText("get-invite-display-text");
}

public void GetFriendsOfFriends(String pid){
        friendsOfFriends =repo.GetFriendsOfFriends(pid);
}
public void FriendsRecentClassesApiCall(String pid){
        friendRecentClasses=repo.GetFriendsRecentClasses(pid);
}
/**
 * Sent and received requests both use repo.GetFriends and differ only in the string passed.
 */
public void GetSendRequest(){
        sentRequests =repo.GetFriends("get-sent-requests");
}
public void ReceivedRequest(){
        receivedRequests =repo.GetFriends("get-received-requests");
}
/**
 * Each search replaces searchFriends, so an observer on the previous query's holder does not see
 * this result.
 */
public void SearchFriends(String query){
        searchFriends =repo.SearchFriend(query);
}
public void FriendsInteractiveCall(){
        friendsInteractive=repo.GetFriendsInterActive();
}
public void FriendDetailCall(String id){
        friendDetail=repo.GetFriendDetail(id);
}


    public MutableLiveData<Friends.Response> getAllFriendsOfFriends() {
        return friendsOfFriends;
    }

    public MutableLiveData<Friends.Response> getAllFriends(){
        return allFriends;
    }

    public MutableLiveData<InviteFrdTxt.Response> getInvitetxt(){
        return getInviteTex;
    }
    public MutableLiveData<Profile.Response> getPrivacySettings(){
        return getPrivacySettings;
    }
    /**
     * Only returns the holder that setPrivcy stored; it changes no setting.
     */
    public MutableLiveData<Profile.Response> setPrivacySettings(){
        return setPrivacySettings;
    }



    public MutableLiveData<InviteFrdTxt.Response> getInviteDisplaytxt(){
        return getInviteDisplayTex;
    }

    public MutableLiveData<FriendsOrNot> getFriendOrnot() {
        return friendOrnot;
    }

    public MutableLiveData<Friends.Response> getReceivedRequest(){
        return receivedRequests;
    }
    public MutableLiveData<Friends.Response> getSendRequestFriends(){
        return sentRequests;
    }
    public MutableLiveData<Friends.Response> getSearchResult(){
        return searchFriends;
    }
    public MutableLiveData<FriendRequest> getAcceptFriendRequest(){
        return acceptFriendRequest;
    }
    public MutableLiveData<FriendRequest> getRevokeFriendRequest(){
        return revokeFriendRequest;
    }
    public MutableLiveData<FriendRequest> getRejectFriendRequest(){
        return rejectFriendRequest;
    }
    public MutableLiveData<FriendRequest> getsendFriendReq(){
        return sendFriendRequest;
    }public MutableLiveData<FriendRequest> getRemoveFriend(){
        return removeFriend;
    }
    public MutableLiveData<FriendsInteractiveClasses.Response> getFriendsInteractive(){
        return friendsInteractive;
    }
    public MutableLiveData<FriendDetailModel.Response> getFriendDetail(){
        return friendDetail;
    }
    public MutableLiveData<FriendsRecentClasses.Response> getFriendsRecentClasses(){
        return friendRecentClasses;
    }
    public MutableLiveData<InviteFriend> getInviteFriendsResponce(){
    return inviteFriendForInteractive;

}
public MutableLiveData<Friends.Response> getDefaultFriends(){
    return defaultFriends;
    }
}
