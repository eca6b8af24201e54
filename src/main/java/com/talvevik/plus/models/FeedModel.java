/*
 * Holds one feed response: a message, a numeric response code, a total, and a list of Result
 * entries. Each Result describes one post with its author, friendship flags, like and comment
 * counts, media, comments, mentions and optional video, program or badge details. Every type here
 * is a plain holder: setters store the given value or reference as is, and getters hand back that
 * same reference, so a list read through a getter is the live list held inside. The nested types
 * are inner classes rather than static ones, so each instance is tied to an enclosing FeedModel
 * object.
 */
package com.talvevik.plus.models;

import com.talvevik.plus.provider.models.GenericModels;
import com.talvevik.plus.provider.models.InteractiveSchedule;

import java.util.ArrayList;

public class FeedModel {

	private String message;
	/**
	 * responseCode is a long and message a String, and both stay at their defaults, 0 and null,
	 * until set, so an unset model reads as code 0.
	 */
	private long responseCode;
	/**
	 * result stays null until setResult is called, so callers must check for null before
	 * iterating; an empty list and a missing list are different states.
	 */
	private ArrayList<Result> result;

	/**
	 * total is stored on its own and is never computed from result, so it can differ from
	 * result.size(); it starts at 0 rather than being left unset.
	 */
	private int total = 0; 


	public void setMessage(String message){
		this.message = message;
	}

	public void setResponseCode(long responseCode){
		this.responseCode = responseCode;
	}

	/**
	 * The list is stored by reference without copying, so later changes the caller makes to it are
	 * visible through getResult, and the reverse.
	 */
	public void setResult(ArrayList<Result> result){
		this.result = result;
	}

	public void setTotal(int total){
		this.total = total;
	}

	public long getResponseCode(){
		return responseCode;
	}

	public String getMessage(){
		return message;
	}

	/**
	 * Returns the held list itself, or null if none was set; adding or removing items on it
	 * changes this model.
	 */
	public ArrayList<Result> getResult(){
		return result;
	}

	public int getTotal(){
		return total;
	}

	/**
	 * Result is an inner class, so outside FeedModel an instance is created with feedModel.new
	 * Result(); every field starts at its Java default, meaning null references, false flags and
	 * zero counts.
	 */
	public class Result {
		private String type;
		private String userId;
		private String feedId;
		private String firstName;
		private String displayName;
		private String createdAt;
		private boolean isLiked;

		private ArrayList<InteractiveSchedule.ParticipantsList> participantsList;

		/**
		 * isNEOU, isSuperAdmin, mentions and viewTypeForList are public, so code may write them
		 * directly or through their setters, and both routes change the same field.
		 */
		public boolean isNEOU;

		public boolean isSuperAdmin;

		public ArrayList<Mention> mentions;

		/**
		 * The four friendship flags are independent booleans and nothing here keeps them
		 * consistent, so for example isFriend and isFriendRequestPending can both be true at once.
		 */
		private boolean isFriend;
		private boolean isFriendRequestPending;
		private boolean isFriendRequestReceived;
		private boolean isFriendsOnly;

		private String state;
		private BadgeDetails badgeDetails;
		private ArrayList<Video> videos;
		private String image;
		private String description;
		/**
		 * likesCount and commentsCount are stored counts, not derived from the comments list, so
		 * they may differ from it, for example commentsCount 12 while comments holds three
		 * entries.
		 */
		private int likesCount;
		private int commentsCount;

		/**
		 * videoDetails, programDetails and badgeDetails are separate optional parts; nothing in
		 * this class picks one from type, which is only a stored string, so each may be null
		 * whatever type holds.
		 */
		private VideoDetails videoDetails;
		private ProgramDetails programDetails;

		private ArrayList<PostComment.Comment> comments;
		private ArrayList<String> images;

		/**
		 * userDetails repeats author fields also held directly on Result, such as displayName,
		 * firstName, state, userId and the friend flag; the copies are stored separately, so
		 * setting one leaves the other unchanged.
		 */
		private UserDetails userDetails;

		// custom variable
		public int viewTypeForList = 0;

		public void setBadgeDetails(BadgeDetails badgeDetails){
			this.badgeDetails = badgeDetails;
		}
		public void setComments(ArrayList<PostComment.Comment> comments){
			this.comments = comments;
		}
		public void setCommentsCount(int commentsCount){
			this.commentsCount = commentsCount;
		}
		public void setCreatedAt(String createdAt){
			this.createdAt = createdAt;
		}
		public void setDescription(String description){
			this.description = description;
		}
		public void setDisplayName(String displayName){
			this.displayName = displayName;
		}
		public void setFeedId(String feedId){
			this.feedId = feedId;
		}
		public void setFirstName(String firstName){
			this.firstName = firstName;
		}
		public void setFriend(boolean isFriend){
			this.isFriend = isFriend;
		}
		public void setFriendRequestPending(boolean isFriendRequestPending){
			this.isFriendRequestPending = isFriendRequestPending;
		}
		public void setFriendRequestReceived(boolean isFriendRequestReceived){
			this.isFriendRequestReceived = isFriendRequestReceived;
		}
		public void setFriendsOnly(boolean isFriendsOnly){
			this.isFriendsOnly = isFriendsOnly;
		}
		public void setImage(String image){
			this.image = image;
		}
		public void setImages(ArrayList<String> images){
			this.images = images;
		}
		/**
		 * The setter drops the is prefix (setLiked) while the getter keeps it (isLiked); the other
		 * boolean pairs in this file follow the same naming.
		 */
		public void setLiked(boolean isLiked){
			this.isLiked = isLiked;
		}
		public void setLikesCount(int likesCount){
			this.likesCount = likesCount;
		}
		public void setMentions(ArrayList<Mention> mentions){
			this.mentions = mentions;
		}

		public void setNEOU(boolean isNEOU){
			this.isNEOU = isNEOU;
		}

		/**
		 * participantsList uses the ParticipantsList element type from InteractiveSchedule; it is
		 * stored by reference and stays null until set.
		 */
		public void setParticipantsList(ArrayList<InteractiveSchedule.ParticipantsList> participantsList){
			this.participantsList = participantsList;
		}
		public void setProgramDetails(ProgramDetails programDetails){
			this.programDetails = programDetails;
		}
		public void setState(String state){
			this.state = state;
		}

		public void setSuperAdmin(boolean isSuperAdmin){
			this.isSuperAdmin = isSuperAdmin;
		}
		public void setType(String type){
			this.type = type;
		}
		public void setUserDetails(UserDetails userDetails){
			this.userDetails = userDetails;
		}
		public void setUserId(String userId){
			this.userId = userId;
		}
		public void setVideoDetails(VideoDetails videoDetails){
			this.videoDetails = videoDetails;
		}
		public void setVideos(ArrayList<Video> videos){
			this.videos = videos;
		}
		/**
		 * setViewTypeForList writes the same public field that callers may also assign directly;
		 * its value is not tied to type or any other field here, and it defaults to 0.
		 */
		public void setViewTypeForList(int viewTypeForList){
			this.viewTypeForList = viewTypeForList;
		}
		public String getType(){
			return type;
		}
		public String getUserId(){
			return userId;
		}
		public String getFeedId(){
			return feedId;
		}
		public String getDisplayName(){
			return displayName;
		}
		public String getFirstName(){
			return firstName;
		}
		public String getImage(){
			return image;
		}
		public String getState(){
			return state;
		}
		public String getDescription(){
			return description;
		}
		public String getCreatedAt(){
			return createdAt;
		}
		public int getLikesCount(){
			return likesCount;
		}
		/**
		 * This method shares its name with the isFriend field; Java allows that because methods
		 * and fields live in separate namespaces.
		 */
		public boolean isFriend(){
			return isFriend;
		}
		public boolean isSuperAdmin(){
			return isSuperAdmin;
		}
		public boolean isNEOU(){
			return isNEOU;
		}
		public boolean isLiked(){
			return isLiked;
		}
		public boolean isFriendRequestPending(){
			return isFriendRequestPending;
		}
		public boolean isFriendRequestReceived(){
			return isFriendRequestReceived;
		}
		public VideoDetails getVideoDetails(){
			return videoDetails;
		}
		public BadgeDetails getBadgeDetails(){
			return badgeDetails;
		}
		public ProgramDetails getProgramDetails(){
			return programDetails;
		}
		public ArrayList<InteractiveSchedule.ParticipantsList> getParticipantsList(){
			return participantsList;
		}
		public ArrayList<Video> getVideos(){
			return videos;
		}
		public ArrayList<PostComment.Comment> getComments(){
			return comments;
		}
		public ArrayList<String> getImages(){
			return images;
		}
		public boolean isFriendsOnly(){
			return isFriendsOnly;
		}
		public int getCommentsCount(){
			return commentsCount;
		}
		public UserDetails getUserDetails(){
			return userDetails;
		}
		public ArrayList<Mention> getMentions(){
			return mentions;
		}
		public int getViewTypeForList(){
			return viewTypeForList;
		}


	}

	/**
	 * Video holds one entry of the videos list: an id, a link, a type string and a thumbnail, all
	 * null until set; videoType is a plain string with no fixed set of values checked here.
	 */
	public class Video {
		private String permaLink;
		private String id;
		private String videoType;
		private String thumbnail;

		public void setId(String id){
			this.id = id;
		}
		public void setPermaLink(String permaLink){
			this.permaLink = permaLink;
		}
		public void setThumbnail(String thumbnail){
			this.thumbnail = thumbnail;
		}
		public void setVideoType(String videoType){
			this.videoType = videoType;
		}
		public String getPermaLink(){
			return permaLink;
		}
		public String getId(){
			return id;
		}
		public String getVideoType(){
			return videoType;
		}
		public String getThumbnail(){
			return thumbnail;
		}
	}

	/**
	 * BadgeDetails carries its own programDetails, distinct from the one on Result; the two
	 * references may point to different objects or to the same object, or be null independently.
	 */
	public class BadgeDetails {
		private String badgeType;
		private String imgUrl;
		/**
		 * genres holds a single Genres object, not a list.
		 */
		private Genres genres;
		private String title;
		private ProgramDetails programDetails;

		public void setBadgeType(String badgeType){
			this.badgeType = badgeType;
		}

		public void setGenres(Genres genres){
			this.genres = genres;
		}

		public void setImgUrl(String imgUrl){
			this.imgUrl = imgUrl;
		}

		public void setProgramDetails(ProgramDetails programDetails){
			this.programDetails = programDetails;
		}

		public void setTitle(String title){
			this.title = title;
		}

		public String getTitle(){
			return title;
		}
		public String getBadgeType(){
			return badgeType;
		}
		public Genres getGenres(){
			return genres;
		}
		public String getImgUrl(){
			return imgUrl;
		}
		public ProgramDetails getProgramDetails(){
			return programDetails;
		}
	}

	/**
	 * Genres records an id, a masterGenreID, a title and a type, all strings; masterGenreID is
	 * stored as given and not resolved to another Genres object here.
	 */
	public class Genres {
		private String id;
		private String masterGenreID;
		private String title;
		private String type;

		public void setId(String id){
			this.id = id;
		}
		public void setMasterGenreID(String masterGenreID){
			this.masterGenreID = masterGenreID;
		}
		public void setTitle(String title){
			this.title = title;
		}
		public void setType(String type){
			this.type = type;
		}
		public String getId(){
			return id;
		}
		public String getTitle(){
			return title;
		}
		public String getType(){
			return type;
		}
		public String getMasterGenreID(){
			return masterGenreID;
		}

	}

	/**
	 * ProgramDetails is used by both Result and BadgeDetails; its graphics field uses the Graphics
	 * type from GenericModels and, like the strings, stays null until set.
	 */
	public class ProgramDetails {
		private String id;
		private String title;
		private GenericModels.Graphics graphics;
		private String kicker;
		private String teaserText;
		private String collectionType;
		private String permaLink;

		public void setCollectionType(String collectionType){
			this.collectionType = collectionType;
		}
		public void setGraphics(GenericModels.Graphics graphics){
			this.graphics = graphics;
		}
		public void setId(String id){
			this.id = id;
		}
		public void setKicker(String kicker){
			this.kicker = kicker;
		}
		public void setPermaLink(String permaLink){
			this.permaLink = permaLink;
		}
		public void setTeaserText(String teaserText){
			this.teaserText = teaserText;
		}
		public void setTitle(String title){
			this.title = title;
		}
		public String getId(){
			return id;
		}
		public String getTitle(){
			return title;
		}
		public GenericModels.Graphics getGraphics(){
			return graphics;
		}
		public String getKicker(){
			return kicker;
		}
		public String getTeaserText(){
			return teaserText;
		}
		public String getCollectionType(){
			return collectionType;
		}
		public String getPermaLink(){
			return permaLink;
		}

	}

	/**
	 * UserDetails is the only type in this file with an email field; each setter replaces its
	 * value as given, so an empty string is kept as is.
	 */
	public class UserDetails {
		private String displayName;
		private String firstName;
		private String state;
		private String imageUri;
		private boolean isFriend;
		private String userId;
		private String email;

		public void setDisplayName(String displayName){
			this.displayName = displayName;
		}

		public void setEmail(String email){
			this.email = email;
		}


		public void setFirstName(String firstName){
			this.firstName = firstName;
		}

		public void setFriend(boolean isFriend){
			this.isFriend = isFriend;
		}

		public void setImageUri(String imageUri){
			this.imageUri = imageUri;
		}

		public void setState(String state){
			this.state = state;
		}

		public void setUserId(String userId){
			this.userId = userId;
		}

		public String getUserId(){
			return userId;
		}
		public String getEmail(){
			return email;
		}
		public String getDisplayName(){
			return displayName;
		}
		public String getFirstName(){
			return firstName;
		}
		public String getImageUri(){
			return imageUri;
		}
		public String getState(){
			return state;
		}
		public boolean isFriend(){
			return isFriend;
		}
	}


	/**
	 * VideoDetails keeps startDate and duration as longs next to startTime, endTime and
	 * formattedDate as strings; none is computed from another here, so code that sets one must
	 * keep the rest in step.
	 */
	public class VideoDetails {
		private String id;
		private String title;
		private long startDate;
		private String difficulty;
		private long duration;
		/**
		 * interactive is null unless set, so the result of getInteractive must be null-checked
		 * before reading spots or meeting fields.
		 */
		private Interactive interactive;
		private GenericModels.Concept concept;
		private String permaLink;
		private String startTime;
		private String endTime;
		private String formattedDate;
		/**
		 * pointsEarned and isBooked default to 0 and false when never set, which reads the same as
		 * an explicit zero or false.
		 */
		private int pointsEarned;
		private boolean isBooked;
		private GenericModels.Graphics graphics;

		public void setBooked(boolean isBooked){
			this.isBooked = isBooked;
		}
		public void setConcept(GenericModels.Concept concept){
			this.concept = concept;
		}
		public void setDifficulty(String difficulty){
			this.difficulty = difficulty;
		}
		public void setDuration(long duration){
			this.duration = duration;
		}
		public void setEndTime(String endTime){
			this.endTime = endTime;
		}
		public void setFormattedDate(String formattedDate){
			this.formattedDate = formattedDate;
		}
		public void setGraphics(GenericModels.Graphics graphics){
			this.graphics = graphics;
		}
		public void setId(String id){
			this.id = id;
		}
		public void setInteractive(Interactive interactive){
			this.interactive = interactive;
		}
		public void setPermaLink(String permaLink){
			this.permaLink = permaLink;
		}
		public void setPointsEarned(int pointsEarned){
			this.pointsEarned = pointsEarned;
		}
		public void setStartDate(long startDate){
			this.startDate = startDate;
		}
		public void setStartTime(String startTime){
			this.startTime = startTime;
		}
		public void setTitle(String title){
			this.title = title;
		}
		public String getId(){
			return id;
		}
		public String getTitle(){
			return title;
		}
		public long getStartDate(){
			return startDate;
		}
		public String getDifficulty(){
			return difficulty;
		}
		public long getDuration(){
			return duration;
		}
		public Interactive getInteractive(){
			return interactive;
		}
		public GenericModels.Concept getConcept(){
			return concept;
		}
		public String getPermaLink(){
			return permaLink;
		}
		public String getStartTime(){
			return startTime;
		}
		public String getEndTime(){
			return endTime;
		}
		public String getFormattedDate(){
			return formattedDate;
		}
		public int getPointsEarned(){
			return pointsEarned;
		}
		public boolean isBooked(){
			return isBooked;
		}
		public GenericModels.Graphics getGraphics(){
			return graphics;
		}

	}

	/**
	 * Interactive stores spots and spotsLeft as two independent longs; they are not related to
	 * each other here, so any bound between them comes from whoever sets them.
	 */
	public class Interactive {
		private long dropInPrice;
		private boolean isCancelled;
		private boolean flagged;

		private String hostURL;
		private boolean inReview;
		private String meetingType;
		private String meetingURL;

		private boolean isPrivate;
		/**
		 * restrictedToEmails is a single String, not a list; how several addresses are packed into
		 * it is not decided by this class.
		 */
		private String restrictedToEmails;
		private long spots;
		private long spotsLeft;
		private String type;

		public void setCancelled(boolean isCancelled){
			this.isCancelled = isCancelled;
		}
		public void setDropInPrice(long dropInPrice){
			this.dropInPrice = dropInPrice;
		}
		/**
		 * flagged lacks the is prefix of its neighbours, yet its getter is still named isFlagged.
		 */
		public void setFlagged(boolean flagged){
			this.flagged = flagged;
		}
		public void setHostURL(String hostURL){
			this.hostURL = hostURL;
		}
		public void setInReview(boolean inReview){
			this.inReview = inReview;
		}
		public void setMeetingType(String meetingType){
			this.meetingType = meetingType;
		}
		public void setMeetingURL(String meetingURL){
			this.meetingURL = meetingURL;
		}
		public void setPrivate(boolean isPrivate){
			this.isPrivate = isPrivate;
		}
		public void setRestrictedToEmails(String restrictedToEmails){
			this.restrictedToEmails = restrictedToEmails;
		}
		public void setSpots(long spots){
			this.spots = spots;
		}
		public void setSpotsLeft(long spotsLeft){
			this.spotsLeft = spotsLeft;
		}
		public void setType(String type){
			this.type = type;
		}
		public String getType(){
			return type;
		}
		public long getSpots(){
			return spots;
		}
		public long getDropInPrice(){
			return dropInPrice;
		}
		public boolean isCancelled(){
			return isCancelled;
		}
		public boolean isFlagged(){
			return flagged;
		}
		public boolean isInReview(){
			return inReview;
		}
		public boolean isPrivate(){
			return isPrivate;
		}
		public String getRestrictedToEmails(){
			return restrictedToEmails;
		}
		public String getMeetingType(){
			return meetingType;
		}
		public long getSpotsLeft(){
			return spotsLeft;
		}
		public String getMeetingURL(){
			return meetingURL;
		}
		public String getHostURL(){
			return hostURL;
		}
	}

	/**
	 * Every field of Mention is public, so setters and direct assignment are interchangeable and
	 * neither adds any logic; defaults are null and false.
	 */
	public class Mention {
		public String displayName;
		public boolean isFriend;
		public boolean isFriendRequestPending;
		public boolean isFriendRequestReceived;
		public String name;
		public boolean isSuperAdmin;
		public boolean isInstructor;
		public boolean isNEOU;
		public String imageUri;
		/**
		 * instrId is stored apart from userId and from the isInstructor flag, and nothing here
		 * links the three.
		 */
		public String instrId;
		public String state;
		public String userId;

		public void setDisplayName(String displayName){
			this.displayName = displayName;
		}
		public void setFriend(boolean isFriend){
			this.isFriend = isFriend;
		}
		public void setFriendRequestPending(boolean isFriendRequestPending){
			this.isFriendRequestPending = isFriendRequestPending;
		}
		public void setFriendRequestReceived(boolean isFriendRequestReceived){
			this.isFriendRequestReceived = isFriendRequestReceived;
		}
		public void setImageUri(String imageUri){
			this.imageUri = imageUri;
		}
		public void setInstrId(String instrId){
			this.instrId = instrId;
		}
		public void setInstructor(boolean isInstructor){
			this.isInstructor = isInstructor;
		}
		public void setNEOU(boolean isNEOU){
			this.isNEOU = isNEOU;
		}
		public void setName(String name){
			this.name = name;
		}
		public void setState(String state){
			this.state = state;
		}
		public void setSuperAdmin(boolean isSuperAdmin){
			this.isSuperAdmin = isSuperAdmin;
		}
		public void setUserId(String userId){
			this.userId = userId;
		}
		public String getUserId(){
			return userId;
		}
		public String getName(){
			return name;
		}
		public boolean isFriend(){
			return isFriend;
		}

		public String getDisplayName(){
			return displayName;
		}
		public boolean isInstructor(){
			return isInstructor;
		}
		public String getImageUri(){
			return imageUri;
		}
		public String getState(){
			return state;
		}
		public boolean isSuperAdmin(){
			return isSuperAdmin;
		}
		public boolean isNEOU(){
			return isNEOU;
		}
		public boolean isFriendRequestPending(){
			return isFriendRequestPending;
		}
		public boolean isFriendRequestReceived(){
			return isFriendRequestReceived;
		}
		public String getInstrId(){
			return instrId;
		}
	}
}
