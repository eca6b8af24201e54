/*
 * Builds analytics event payloads and sends them to two tracking SDKs, Segment and RudderStack.
 * Most public methods fill a Segment Properties map with snake_case keys and hand it, with a fixed
 * or caller-given event name, to eventsRegistration. eventsRegistration calls Segment's track only
 * while SpartanApplication.enableAnalytics is true, then copies every entry into a RudderProperty
 * through convertToRudderProperty and calls RudderStack's track unconditionally. The builder
 * methods (defaultPlaybackProperties, defaultContentProperties, scoreEventProperties,
 * commonVideoProperties, pauseResumeVideoProperties and the videoPlayBack*Properties methods)
 * return their map unsent, so a caller names the event and passes the map to a pass-through such
 * as videoEvent. screenSegment and updatePhoneNumber follow the same gating with screen and
 * identify calls instead of track.
 */
package com.talvevik.plus.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.revenuecat.purchases.CustomerInfo;
import com.rudderstack.android.sdk.core.RudderProperty;
import com.rudderstack.android.sdk.core.RudderTraits;
import com.segment.analytics.Analytics;
import com.segment.analytics.Options;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.models.CartTicketData;
import com.talvevik.plus.models.checkout.CartReviewWrapperResponse;
import com.talvevik.plus.provider.models.GenericModels;
import com.talvevik.plus.provider.models.Program;
import com.talvevik.plus.provider.models.VideoDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.json.JSONObject;

/**
 * Declares no fields, so calls share no state of their own and read only
 * SpartanApplication.enableAnalytics, SpartanApplication.rudderClient and, in updatePhoneNumber,
 * SpartanApplication.getSpartanUser(). rudderClient must be set before any method that reaches
 * eventsRegistration, screenSegment or updatePhoneNumber runs, because each of those dereferences
 * it without a check, even when enableAnalytics is false. Several event names are emitted by more
 * than one method with different key sets, so a consumer of one name can see more than one payload
 * shape.
 */
public final class SegmentTracking {

    /**
     * -------------------------------------------COMMUNITY EVENTS BEGIN HERE -------------------------------------------
     **/

    public static void FriendsEvent(Context context, String userId, String userName, String userImageUrl, String eventName) {
        // userImageUrl must be non-null, since isEmpty is called on it directly. userId and
        // userName are put as given. The event name comes from the caller, so this one payload
        // shape can be reported under several different names.
        Properties properties = new Properties();
        properties.putValue("user_id", userId);
        properties.putValue("user_display_name", userName);
        // An empty URL drops both image keys; a non-empty one is stored twice, under
        // user_profile_url and user_thumbnail_link, with the same value in each.
        if(!userImageUrl.isEmpty()){
            properties.putValue("user_profile_url", userImageUrl);
            properties.putValue("user_thumbnail_link", userImageUrl);
        }

        eventsRegistration(context, eventName, properties
        );
    }

    /**
     * Pass-through: the caller builds the whole payload, and only the event name is fixed here.
     */
    public static void feedInteractionEvents(Context context, Properties properties) {
        eventsRegistration(context, "Community Feed Interaction", properties);
    }

    /**
     * The image list goes in as a single list value under post_images, so it reaches the SDKs as
     * one array rather than as separate keys; for_friends is sent as a boolean.
     */
    public static void createdPostSegment(Context context, String postId, String postMessage, ArrayList<String> postImages, boolean forFriends) {
        Properties properties = new Properties();
        properties.putValue("post_id", postId);
        properties.putValue("post_message", postMessage);
        properties.putValue("post_images", postImages);
        properties.putValue("for_friends", forFriends);
        eventsRegistration(context, "Community Post Created", properties);
    }

    /**
     * Old and new message and image lists are sent side by side so a consumer can compare them;
     * nothing here compares them, so an edit that changes nothing is still reported.
     */
    public static void editedPostSegment(Context context, String postId, String newPostMessage,ArrayList<String> newPostImages, String oldPostMessage, ArrayList<String> oldPostImages) {
        Properties properties = new Properties();
        properties.putValue("post_id", postId);
        properties.putValue("new_post_message", newPostMessage);
        properties.putValue("new_post_images", newPostImages);
        properties.putValue("old_post_message", oldPostMessage);
        properties.putValue("old_post_images", oldPostImages);
        eventsRegistration(context, "Community Post Edited", properties);
    }

    /**
     * Only the post id is sent; no message or image data goes with a removal.
     */
    public static void removedPostSegment(Context context, String postId) {
        Properties properties = new Properties();
        properties.putValue("post_id", postId);
        eventsRegistration(context, "Community Post Removed", properties);
    }

    /**
     * Pass-through; the key set of Account Created is decided entirely by the caller.
     */
    public static void accountCreatedSegment(Context context, Properties properties) {
        eventsRegistration(context, "Account Created", properties);
    }

    /**
     * Pass-through; the key set of Sign In is decided entirely by the caller.
     */
    public static void signInSegment(Context context, Properties properties) {
        eventsRegistration(context, "Sign In", properties);
    }

    /**
     * All three values are put under fixed keys whatever they hold, unlike workoutLike, which
     * drops an empty permalink.
     */
    public static void programStartedSegment
            (Context context, String programId, String programThumbnail, String programTitle) {
        Properties properties = new Properties();
        properties.putValue("program_id", programId);
        properties.putValue("program_thumbnail", programThumbnail);
        properties.putValue("program_title", programTitle);

        eventsRegistration(context, "Program Started", properties
        );
    }

    /**
     * Pass-through; the progress keys come from the caller.
     */
    public static void programProgressSegment(Context context, Properties properties) {
        eventsRegistration(context, "Program Progress", properties);
    }

    /**
     * workoutPermalink must be non-null. When it is empty, workout_permalink is left out.
     */
    public static void workoutLike(Context context, String type, String workoutId, String workoutPermalink, String workoutTitle) {
        Properties properties = new Properties();
        properties.putValue("type", type);
        properties.putValue("workout_id", workoutId);
        if (!workoutPermalink.isEmpty()) {
            properties.putValue("workout_permalink", workoutPermalink);
        }
        properties.putValue("workout_title", workoutTitle);

        eventsRegistration(context, "Workout Like", properties
        );
    }

    /**
     * Counts go in as ints under classes_completed_count and classes_total_count; stopping after 3
     * of 12 workouts sends 3 and 12, and no ratio is computed here. putValue returns the same map,
     * which is what allows the chained calls.
     */
    public static void programStoppedSegment(Context context, String id, String title, int completedWorkouts, int totalWorkouts) {
        Properties properties = new Properties()
                .putValue("classes_completed_count", completedWorkouts)
                .putValue("classes_total_count", totalWorkouts)
                .putValue("program_id", id)
                .putValue("program_title", title);

        eventsRegistration(context, "Program Stopped", properties);
    }

    /**
     * Uses the same five keys as workoutModularClipPlayedSegment; the two differ only in event
     * name, so a consumer tells a modified clip from a plain one by the name alone.
     */
    public static void workoutModularClipModificationPlayedSegment(Context context, String id, String title, String workoutId, String workoutPermalink, String workoutTitle) {
        Properties properties = new Properties()
                .putValue("modular_clip_id", id)
                .putValue("modular_clip_title", title)
                .putValue("workout_id", workoutId)
                .putValue("workout_permalink", workoutPermalink)
                .putValue("workout_title", workoutTitle);

        eventsRegistration(context, "Workout Modular Clip Modification Played", properties);
    }

    public static void workoutModularClipPlayedSegment(Context context, String id, String title, String workoutId, String workoutPermalink, String workoutTitle) {
        Properties properties = new Properties()
                .putValue("modular_clip_id", id)
                .putValue("modular_clip_title", title)
                .putValue("workout_id", workoutId)
                .putValue("workout_permalink", workoutPermalink)
                .putValue("workout_title", workoutTitle);

        eventsRegistration(context, "Workout Modular Clip Played", properties);
    }

    /**
     * Unlike workoutLike, workoutPermalink is put whatever it holds; only the program title is
     * optional here.
     */
    public static void workoutPageViewSegment(Context context, String type, String workoutId, String workoutPermalink, String workoutTitle, String programTitle) {
        Properties properties = new Properties();
        properties.putValue("type", type);
        properties.putValue("workout_id", workoutId);
        properties.putValue("workout_permalink", workoutPermalink);
        properties.putValue("workout_title", workoutTitle);

        // A null or empty title leaves workout_program_title out entirely rather than sending an
        // empty value, so consumers must treat that key as optional.
        if (programTitle != null && !programTitle.isEmpty()) {
            properties.putValue("workout_program_title", programTitle);
        }

        eventsRegistration(context, "Workout Page View", properties);
    }

    /**
     * The block and workout session ids are put under the same keys that
     * workoutBlockCompletedSegment and workoutStartedSegment use, so these events can be matched
     * on block_session_id and workout_session_id.
     */
    public static void workoutBlockStartedSegment(Context context, String blockSessionId,
                                                  String blockTitle, String workoutId,
                                                  String workoutSessionId,
                                                  String workoutTitle) {
        Properties properties = new Properties();
        properties.putValue("block_session_id", blockSessionId);
        properties.putValue("block_title", blockTitle);
        properties.putValue("workout_id", workoutId);
        properties.putValue("workout_session_id", workoutSessionId);
        properties.putValue("workout_title", workoutTitle);

        eventsRegistration(context, "Workout Block Started", properties);
    }

    /**
     * Same key set as workoutBlockStartedSegment; only the event name differs.
     */
    public static void workoutBlockCompletedSegment(Context context, String blockSessionId,
                                                    String blockTitle, String workoutId,
                                                    String workoutSessionId,
                                                    String workoutTitle) {
        Properties properties = new Properties();
        properties.putValue("block_session_id", blockSessionId);
        properties.putValue("block_title", blockTitle);
        properties.putValue("workout_id", workoutId);
        properties.putValue("workout_session_id", workoutSessionId);
        properties.putValue("workout_title", workoutTitle);

        eventsRegistration(context, "Workout Block Completed", properties);
    }

    /**
     * Shares the Workout Started event name with workoutStarted further down, which sends a
     * different key set built from collection and video values, so consumers of that name receive
     * both shapes.
     */
    public static void workoutStartedSegment(Context context, String type,
                                             String workoutId,
                                             String workoutSessionId,
                                             String workoutTitle, String internalTitle,
                                             String workoutProgramTitle,
                                             String workoutPermaLink) {
        Properties properties = new Properties();
        properties.putValue("internal_title",internalTitle);
        properties.putValue("type", type);
        properties.putValue("workout_id", workoutId);
        properties.putValue("workout_permalink", workoutPermaLink);
        properties.putValue("workout_program_title", workoutProgramTitle);
        properties.putValue("workout_session_id", workoutSessionId);
        properties.putValue("workout_title", workoutTitle);
        eventsRegistration(context, "Workout Started", properties);
    }

    /**
     * Three methods emit Workout Completed: this one, workoutCompletedSegmentForModular with the
     * same keys minus duration, and workoutCompleted with collection and video keys. duration is
     * an int put as given; no unit conversion happens here.
     */
    public static void workoutCompletedSegment(Context context, String type,
                                               String workoutId,
                                               String workoutPermaLink,
                                               String workoutSessionId,
                                               String workoutTitle, String internalTitle,
                                               String workoutProgramTitle, int duration) {
        Properties properties = new Properties();
        properties.putValue("duration", duration);
        properties.putValue("internal_title",internalTitle);
        properties.putValue("type", type);
        properties.putValue("workout_id", workoutId);
        properties.putValue("workout_program_title", workoutProgramTitle);
        properties.putValue("workout_permalink", workoutPermaLink);
        properties.putValue("workout_session_id", workoutSessionId);
        properties.putValue("workout_title", workoutTitle);
        eventsRegistration(context, "Workout Completed", properties);
    }

    /**
     * Identical to workoutCompletedSegment except that no duration key is sent.
     */
    public static void workoutCompletedSegmentForModular(Context context, String type, String workoutId, String workoutPermaLink, String workoutSessionId, String workoutTitle, String internalTitle, String workoutProgramTitle) {
        Properties properties = new Properties();
        properties.putValue("internal_title",internalTitle);
        properties.putValue("type", type);
        properties.putValue("workout_id", workoutId);
        properties.putValue("workout_program_title", workoutProgramTitle);
        properties.putValue("workout_permalink", workoutPermaLink);
        properties.putValue("workout_session_id", workoutSessionId);
        properties.putValue("workout_title", workoutTitle);
        eventsRegistration(context, "Workout Completed", properties);

    }

    /**
     * The event name comes from the caller.
     */
    public static void workoutProgressSegment(Context context, String event, String blockTitle, String internalTitle, String workoutId, String workoutPermalink, String workoutProgramTitle, String workoutSessionId, String workoutTotalLength) {
        // workout_total_length is taken as a String here, while the builder methods below put
        // total_length as an int, so the value type of a length differs by event. No type key is
        // sent, unlike workoutStartedSegment.
        Properties properties = new Properties();
        properties.putValue("block_title", blockTitle);
        properties.putValue("internal_title",internalTitle);
        properties.putValue("workout_id", workoutId);
        properties.putValue("workout_permalink", workoutPermalink);
        properties.putValue("workout_program_title", workoutProgramTitle);
        properties.putValue("workout_session_id", workoutSessionId);
        properties.putValue("workout_total_length", workoutTotalLength);
        eventsRegistration(context, event, properties);
    }

    /**
     * Follows the same gating as eventsRegistration: the Segment screen call runs only while
     * enableAnalytics is true, while RudderStack gets its screen call regardless. The title is
     * passed as both of the first two arguments of the RudderStack call, with no properties and no
     * options.
     */
    public static void screenSegment(Context context, String title) {
        if (SpartanApplication.enableAnalytics) {
            Analytics.with(context).screen(title);
        }

        // RudderStack Tracking
        SpartanApplication.rudderClient.screen(title, title, null, null);
    }



    /**
     * Pass-through; the module details come from the caller.
     */
    public static void homePageModuleClick(Context context, Properties properties) {
        eventsRegistration(context, "Homepage Module Click", properties);
    }

    /**
     * Pass-through; the quick-link details come from the caller.
     */
    public static void quickLinkFromHomePage(Context context, Properties properties) {
        eventsRegistration(context, "Homepage Quick Link Click", properties);
    }

    /**
     * Pass-through under the fixed event name Page, which is a track call and not a screen call
     * like screenSegment.
     */
    public static void page(Context context, Properties properties) {
        eventsRegistration(context, "Page", properties);
    }

    /**
     * -------------------------------________----------- SEGMENT EVENTS BEGIN HERE !!! -------------------------------________-----------
     **/
    public static void registrationExit(Context context) {
        // An empty Properties is sent, so the event carries its name and no custom keys.
        eventsRegistration(context, "Registration Exit",new Properties());
    }

    /**
     * Also sends an empty Properties; only the event name is recorded.
     */
    public static void plansExit(Context context) {
        eventsRegistration(context,"Plans Exit", new Properties());
    }

    /**
     * products_displayed holds the caller's list of product ids as one array value, in the
     * caller's order.
     */
    public static void  viewPlans(Context context, ArrayList<String> productId) {
        Properties data = new Properties();
        data.putValue("products_displayed", productId);
        eventsRegistration(context, "View Plans", data);
    }

    /**
     * selected_product is sent next to the full displayed list; nothing here checks that
     * selectedProductId appears in that list.
     */
    public static void  selectPlan(Context context, ArrayList<String> productId, String selectedProductId) {
        Properties data = new Properties();
        data.putValue("products_displayed", productId);
        data.putValue("selected_product", selectedProductId);
        eventsRegistration(context, "Select Plan", data
        );
    }

    /**
     * Old and new values are sent as strings without being compared, so setting a value to what it
     * already was is still reported. audioSettingsChange sends the same three keys under a
     * different event name.
     */
    public static void videoSettingsChange(Context context, String settingProperty, String oldValue, String newValue) {
        Properties data = new Properties();
        data.putValue("setting_property", settingProperty);
        data.putValue("setting_old_value", oldValue);
        data.putValue("setting_value", newValue);
        eventsRegistration(context, "Video Setting Change", data);
    }

    public static void audioSettingsChange(Context context, String settingProperty, String oldValue,String newValue) {
        Properties data = new Properties();
        data.putValue("setting_property", settingProperty);
        data.putValue("setting_old_value", oldValue);
        data.putValue("setting_value", newValue);
        eventsRegistration(context, "Audio Setting Change", data);
    }

    /**
     * genre, id and name are sent under video_genre, video_id and video_name; classRemovedFromList
     * sends the same three keys under Remove From List.
     */
    public static void classAddedToList(Context context, String genre,String videoId, String videoName) {
        Properties data = new Properties();
        Map<String, String> dataNew = new HashMap<>();
        data.putValue("video_genre", genre);
        data.putValue("video_id", videoId);
        data.putValue("video_name", videoName);
        eventsRegistration(context, "Add To List", data);

    }

    public static void classRemovedFromList(Context context, String genre, String videoId,String videoName) {
        Properties data = new Properties();
        data.putValue("video_genre", genre);
        data.putValue("video_id", videoId);
        data.putValue("video_name", videoName);
        eventsRegistration(context, "Remove From List", data);
    }

    /**
     * classStart is put as a DateTime object with no formatting to text here, so its wire form
     * depends on how the analytics SDKs convert that object.
     */
    public static void addToCalendar(Context context, String id, String title,
                                     DateTime classStart, String conceptId, String conceptName, String classUrl) {
        Properties data = new Properties();
        data.putValue("class_id", id);
        data.putValue("class_name", title);
        data.putValue("class_start", classStart);
        data.putValue("concept_id", conceptId);
        data.putValue("concept_name", conceptName);
        data.putValue("class_url", classUrl);

        eventsRegistration(context, "Add To Calendar", data);
    }

    /**
     * The third argument is sent as video_url as given, without passing through getFullLink.
     */
    public static void shareVideo(Context context, String id, String name, String str) {
        Properties data = new Properties();
        data.putValue("video_id", id);
        data.putValue("video_name", name);
        data.putValue("video_url", str);
        eventsRegistration(context, "Video Share", data);
    }

    public static void videoExitSurvey(Context context, String reason, String videoId, String videoTitle) {
        Properties data = new Properties();
        data.putValue("reason", reason);
        data.putValue("video_id", videoId);
        data.putValue("video_title", videoTitle);
        eventsRegistration(context, "Video Exit Survey", data);

    }

    /**
     * concept_url is taken from the third argument as given; no URL is built here.
     */
    public static void shareConcept(Context context, String id, String name, String str) {
        Properties data = new Properties();
        data.putValue("concept_id", id);
        data.putValue("concept_name", name);
        data.putValue("concept_url", str);

        eventsRegistration(context, "Concept Share", data);
    }

    /**
     * Only the collection id and name are sent; there is no URL key for this share.
     */
    public static void shareProgramChallenge(Context context, String id, String name) {
        Properties data = new Properties();
        data.putValue("collection_id", id);
        data.putValue("collection_name", name);
        eventsRegistration(context, "Program Challenge Share", data);
    }

    public static void shareInstructor(Context context, String id, String name, String instructorUrl) {
        Properties data = new Properties();
        data.putValue("instructor_id", id);
        data.putValue("instructor_name", name);
        data.putValue("instructor_url", instructorUrl);
        eventsRegistration(context, "Instructor Share", data);
    }

    /**
     * nextClassToWatch must be non-null, since its getters are called directly. date is passed
     * through as a string, with no parsing or formatting here.
     */
    public static void startProgramChallenge(Context context, String id, String name, String date, Program.NextClassToWatch nextClassToWatch) {
        Properties data = new Properties();
        data.putValue("collection_id", id);
        data.putValue("collection_name", name);
        data.putValue("date", date);
        data.putValue("next_class_id", nextClassToWatch.getId());
        data.putValue("next_class_title", nextClassToWatch.getTitle());
        // The seriesId query goes into the second argument of UiUtils.getURL, before the call, not
        // after its result: permalink "abs" and id "42" give getURL("/class", "abs?seriesId=42").
        // programChallengeCompleted instead appends its query after getFullLink returns.
        data.putValue("next_class_url", UiUtils.getURL("/class", nextClassToWatch.getPermaLink() + "?seriesId=" + id));
        eventsRegistration(context, "Program Challenge Start", data);
    }

    /**
     * finish carries isFinished; the other keys mirror startProgramChallenge without the
     * next-class keys.
     */
    public static void stopProgramChallenge(Context context, String id, String name, String date,
                                            boolean isFinished) {
        Properties data = new Properties();
        data.putValue("collection_id", id);
        data.putValue("collection_name", name);
        data.putValue("date", date);
        data.putValue("finish", isFinished);

        eventsRegistration(context, "Program Challenge Stop", data);
    }

    public static void conceptSocialClick(Context context, String str,
                                          ArrayList<GenericModels.SimilarClass> list) {
        Properties data = new Properties();

        data.putValue("social_channel", str);
        // Only the first entry of the list is read. A null or empty list leaves out both concept
        // keys, so the event then carries just social_channel.
        if (list != null && list.size() > 0) {
            GenericModels.SimilarClass similarClass = list.get(0);
            data.putValue("concept_id", similarClass.get_id());
            data.putValue("concept_name", similarClass.getTitle());
        }
        eventsRegistration(context, "Instructor Social Click", data);
    }

    /**
     * health_device_type is a fixed value; the method takes no device argument, so every call
     * reports the same device type.
     */
    public static void setFitnessDeviceConnected(Context context) {
        Properties data = new Properties();
        data.putValue("health_device_type", "fitbit");
        eventsRegistration(context, "Connect Health Device", data);

    }

    /**
     * tray_position is the int passed in with no offset applied, so whether it counts from 0 or 1
     * is set by the caller.
     */
    public static void videoTrayClick(Context context, int position, String title, String id, String name) {
        Properties data = new Properties();
        data.putValue("tray_position", position);
        data.putValue("tray_title", title);
        data.putValue("video_id", id);
        data.putValue("video_title", name);
        eventsRegistration(context, "Video Tray Click", data);

    }

    public static void workoutStarted(Context context, String collectionId,
                                      String collection,
                                      String link,
                                      String videoId,
                                      String actualVideoTitle,
                                      String actualPath,
                                      Boolean isConnected,
                                      String concept,
                                      String conceptId,
                                      boolean iscollectionFavourite) {
        String str = "";
        // TextUtils.isEmpty is true for both null and "", so in those cases collection_url is sent
        // as "" and getFullLink is never given a null from here.
        if (!TextUtils.isEmpty(link)) {
            str = getFullLink(link);
        }
        Properties properties = new Properties();
        properties.putValue("collection_id", collectionId).
                putValue("collection", collection).
                putValue("concept", concept).
                putValue("concept_id", conceptId).
                putValue("collection_url", str);

        // isConnected is a boxed Boolean put as given, so a null reaches the payload as
        // fitness_device_connected without a default.
        properties.putValue("video_id", videoId).
                putValue("video_title", actualVideoTitle).
                putValue("video_url", actualPath).
                putValue("fitness_device_connected", isConnected);
        eventsRegistration(context, "Workout Started", properties);
    }

    public static void workoutCompleted(Context context, String collection_id, String collection,
                                        String link,
                                        String video_id,
                                        String video_titile,
                                        String path,
                                        Boolean isConnectDevice,
                                        String concept,
                                        String conceptId,
                                        boolean favouriteCollection,
                                        ArrayList<String> genreTags,
                                        int duration) {
        // The collection URL follows the same rule as in workoutStarted: "" for a null or empty
        // link, otherwise getFullLink's result.
        String str = "";
        if (!TextUtils.isEmpty(link)) {
            str = getFullLink(link);
        }
        Properties data = new Properties();
        data.putValue("collection_id", collection_id).
                putValue("collection", collection).
                putValue("collection_url", str).
                putValue("concept", concept).
                putValue("concept_id", conceptId);
        // genre holds the caller's tag list as one array value, and duration is the int passed in.
        data.putValue("video_id", video_id).
                putValue("video_title", video_titile).
                putValue("video_url", path).
                putValue("fitness_device_connected", isConnectDevice).
                putValue("duration", duration).
                putValue("genre", genreTags);

        eventsRegistration(context, "Workout Completed", data);
    }

    /**
     * invitees is a list of Properties maps built by the caller, nested as one value inside this
     * payload.
     */
    public static void inviteToClass(Context context, String classId, String classLink, String classThumb, String classUrl, ArrayList<Properties> arrayList) {
        Properties data = new Properties();
        data.putValue("class_id", classId);
        data.putValue("class_link", classLink);
        data.putValue("class_thumb", classThumb);
        data.putValue("class_url", classUrl);
        data.putValue("invitees", arrayList);
        eventsRegistration(context, "Invite To Class", data);
    }

    // Builds a full URL for a permalink, picking the path by the kind of content it contains
    private static String getFullLink(String url) {
        // The tests run in a fixed order, concept, program, challenge, interest, video, and the
        // first substring found picks the path. For "program-video-1" the program test matches
        // first, giving UiUtils.getURL("/programs", "program-video-1") even though "video" is also
        // present. String.contains is case-sensitive, and a link with none of the words yields
        // str, the empty string. url must be non-null, because contains is called on it directly.
        String str = "";
        return url.contains("concept") ? UiUtils.getURL("/concepts", url) : url.contains("program") ? UiUtils.getURL("/programs", url) : url.contains("challenge") ? UiUtils.getURL("/challenges", url) : url.contains("interest") ? UiUtils.getURL("/interests", url) : url.contains("video") ? UiUtils.getURL("/class", url) : str;
    }

    /**
     * collectionUrl is sent as given; unlike workoutStarted, no getFullLink call builds it.
     */
    public static void collectionTrayClick(Context context, int position, String trayTitle, String collectionId, String collectionName, String collectionUrl) {
        Properties data = new Properties();
        data.putValue("tray_position", position);
        data.putValue("tray_title", trayTitle);
        data.putValue("collection_id", collectionId);
        data.putValue("collection_name", collectionName);
        data.putValue("collection_url", collectionUrl);
        eventsRegistration(context, "Collection Tray Click", data);
    }

    /**
     * id is sent as deep_link_url, and deep_link_provider is a fixed value, not taken from the
     * caller.
     */
    public static void deepLinkedOpened(Context context, String id) {
        Properties data = new Properties();
        data.putValue("deep_link_url", id);
        data.putValue("deep_link_provider", "iterable");
        eventsRegistration(context, "Deep Link Opened", data);

    }

    /**
     * The message id and title are sent under message_id and message_title.
     */
    public static void inboxReadClick(Context context, String messageId, String messageTitle) {
        Properties data = new Properties();
        data.putValue("message_id", messageId);
        data.putValue("message_title", messageTitle);
        eventsRegistration(context, "Community Inbox Read", data);

    }

    /**
     * Sends an empty Properties, so only the event name is recorded.
     */
    public static void inboxInteractedClick(Context context) {
        Properties data = new Properties();
        eventsRegistration(context, "Inbox Interacted", data);
    }

    /**
     * aPackage must be non-null. Currency comes from the product's price and product_id from the
     * product's getSku. Shares the Checkout Started name with addSegmentForCheckoutStarted, which
     * sends a products list, revenue, tax and cart id instead. A price of 4,990,000 micros becomes
     * 4,990,000 / 1,000,000.0 = 4.99.
     */
    public static void checkoutStarted(Context context, List<com.revenuecat.purchases.Package> list, com.revenuecat.purchases.Package aPackage) {
        Properties data = new Properties();
        data.putCurrency(aPackage.getProduct().getPrice().getCurrencyCode());

        // The price amount in micros is used here, so the currency symbol and locale formatting
        // do not affect it. For "$1,299.99" the revenue is 1299.99.
        try {
            // Converts the price from micros to whole currency units
            data.putRevenue(aPackage.getProduct().getPrice().getAmountMicros() / 1_000_000.0);
        } catch (Exception e) {
            // Any exception while reading or dividing the micros is reported to Crashlytics and
            // revenue falls back to 0.0, so the event is still sent rather than lost.
            FirebaseCrashlytics.getInstance().recordException(e);
            data.putRevenue(0.0);
        }
        data.putProductId(aPackage.getProduct().getSku());
        // order_id is set to the fixed text N/A; this method has no order id to send.
        data.putOrderId("N/A");

        eventsRegistration(context, "Checkout Started", data);

    }

    /**
     * mirror_type is a fixed value, not taken from the caller.
     */
    public static void screenMirrorClick(Context context, String videoName, String videoId) {
        Properties data = new Properties();
        data.putValue("mirror_type", "chromecast");
        data.putValue("video_id", videoId);
        data.putValue("video_name", videoName);
        eventsRegistration(context, "Screen Mirror Click", data);

    }

    public static void programChallengeCompleted(Context context, GenericModels.PartialProgram partialProgram, String id, String name, VideoDetail.Response.NextVideo nextVideo) {
        Properties data = new Properties();
        // Both objects may be null, and each of their fields is checked on its own, so a missing
        // part only drops its own key while video_id and video_name are put on every call.
        if (partialProgram != null) {
            if (partialProgram.getId() != null) {
                data.putValue("collection_id", partialProgram.getId());
            }
            if (partialProgram.getTitle() != null) {
                data.putValue("collection_name", partialProgram.getTitle());
            }
            if (partialProgram.getPermaLink() != null) {
                // collection_url goes through getFullLink, so a permalink containing none of its
                // keywords yields an empty string here.
                data.putValue("collection_url", getFullLink(partialProgram.getPermaLink()));
            }
        }

        if (nextVideo != null) {
            if (nextVideo.getId() != null) {
                data.putValue("next_class_id", nextVideo.getId());
            }
            if (nextVideo.getTitle() != null) {
                data.putValue("next_class_title", nextVideo.getTitle());
            }
            if (nextVideo.getPermaLink() != null) {
                // When there is a collection, the next-class URL carries its id as a seriesId query
                // parameter, in the same form that startProgramChallenge builds.
                data.putValue("next_class_url", getFullLink(nextVideo.getPermaLink()) + (partialProgram != null ? "?seriesId" + "=" + partialProgram.getId() : ""));
            }
        }

        data.putValue("video_id", id);
        data.putValue("video_name", name);
        eventsRegistration(context, "Program Challenge Progress", data);
    }

    /**
     * Central sink that most methods here end in. Segment's track runs only while enableAnalytics
     * is true; RudderStack's track runs on every call, after the Segment step. data must be
     * non-null even when analytics is disabled, because it is still converted for RudderStack.
     */
    public static void eventsRegistration(Context context, String eventName, Properties data) {
        if (SpartanApplication.enableAnalytics) {
            // A new Options and an empty Properties are built per call, so nothing carries over
            // between events. The AppsFlyer integration options are set to that empty map, so this
            // integration gets no extra settings from here.
            Options options = new Options();
            Properties p = new Properties();

            options.setIntegrationOptions("AppsFlyer", p);

            Analytics.with(context).track(
                    eventName,
                    data,
                    options
            );
        }
        // RudderStack Tracking
        RudderProperty properties = convertToRudderProperty(data);
        // The event name passed to RudderStack is the same string given to Segment, so both SDKs
        // see matching names.
        SpartanApplication.rudderClient.track(eventName, properties);
    }

    /**
     * Sends video_title, whereas likeVideoClick and removeLikeVideoClick use video_name for the
     * same kind of value.
     */
    public static void downloadVideoClick(Context context, String videoId, String videoTitle, String videoUrl) {
        Properties properties = new Properties();
        properties.putValue("video_id", videoId);
        properties.putValue("video_title", videoTitle);
        properties.putValue("video_url", videoUrl);
        eventsRegistration(context, "Download Video", properties);
    }

    /**
     * likeVideoClick and removeLikeVideoClick send the same three keys, so only the event name
     * tells a like from its removal.
     */
    public static void likeVideoClick(Context context, String videoId, String videoName, String videoUrl) {
        Properties properties = new Properties();
        properties.putValue("video_id", videoId);
        properties.putValue("video_name", videoName);
        properties.putValue("video_url", videoUrl);
        eventsRegistration(context, "Like Video", properties);
    }

    public static void removeLikeVideoClick(Context context, String videoId, String videoName, String videoUrl) {
        Properties properties = new Properties();
        properties.putValue("video_id", videoId);
        properties.putValue("video_name", videoName);
        properties.putValue("video_url", videoUrl);
        eventsRegistration(context, "Remove Like Video", properties);

    }

    /**
     * The badge id, image and name are put as given under badge_id, badge_image and badge_name.
     */
    public static void badgeEarned(Context context, String id, String badgeImage, String badgeName) {
        Properties properties = new Properties();
        properties.putValue("badge_id", id);
        properties.putValue("badge_image", badgeImage);
        properties.putValue("badge_name", badgeName);
        eventsRegistration(context, "Badge Earned", properties);
    }

    public static void updatePassword(Context context, String userEmail, String userId) {
        Properties properties = new Properties();
        properties.putValue("user_email", userEmail);
        properties.putValue("user_id", userId);
        eventsRegistration(context, "Password Update", properties);
    }

    /**
     * Identifies rather than tracks: the phone number is set as a phoneNumber trait, not sent as
     * an event property. Segment's identify gets the traits only, and runs only while
     * enableAnalytics is true.
     */
    public static void updatePhoneNumber(Context context, String str) {
        Traits setTraits = new Traits();
        setTraits.put("phoneNumber", str);
        if (SpartanApplication.enableAnalytics) {
            Analytics.with(context).identify(setTraits);
        }

        // RudderStack Tracking
        RudderTraits rudderTraits = new RudderTraits();
        rudderTraits.put("phoneNumber", str);

        // RudderStack's identify takes a user id: the subscription user id is used when both the
        // user and that id are non-null, otherwise an empty string is passed.
        String userId = SpartanApplication.getSpartanUser() != null &&
                SpartanApplication.getSpartanUser().subscriptionUserId != null ? SpartanApplication.getSpartanUser().subscriptionUserId : "";

        // Unlike Segment's call, this identify runs regardless of enableAnalytics, with no
        // options.
        SpartanApplication.rudderClient.identify(userId, rudderTraits, null);
    }

    public static void genreSelected(Context context, String genre, String genreId) {
        Properties properties = new Properties();
        // A null genreId becomes "-1", so genre_id is present in every Genre Select event; genre
        // itself is not checked and may be null.
        if (genreId == null) {
            genreId = "-1";
        }
        properties.putValue("genre", genre);
        properties.putValue("genre_id", genreId);
        eventsRegistration(context, "Genre Select", properties);
    }

    public static void filterSubmitted(Context context, String key, HashMap<String, JsonElement> data) {
        // data must be non-null and is changed in place: a non-null key adds a "keyword" entry to
        // the caller's map, replacing any earlier keyword entry.
        if (key != null) {
            data.put("keyword", new JsonPrimitive(key));
        }
        ArrayList<String> arrayList = new ArrayList<>();
        // Each entry becomes "name=value" through JsonElement.toString(), which gives JSON text,
        // so string values keep their quotes: keyword run comes out as keyword="run". Order
        // follows HashMap iteration, not insertion. A null value in the map would throw on
        // toString, so entries must be non-null.
        for (String key1 : data.keySet()) {
            arrayList.add(key1 + "=" + data.get(key1).toString());
        }
        Properties properties = new Properties();
        properties.putValue("params", arrayList);
        // query is sent as an empty string; the search keyword travels inside params instead.
        properties.put("query", "");
        eventsRegistration(context, "Filter", properties);
    }

    /**
     * The three arguments are sent under the keys email, token and id.
     */
    public static void forgotPassword(Context context, String email, String token, String id) {
        Properties properties = new Properties();
        properties.putValue("email", email);
        properties.putValue("token", token);
        properties.putValue("id", id);
        eventsRegistration(context, "Forgot Password", properties);
    }

    /**
     * Pass-through with a caller-chosen event name and payload.
     */
    public static void neousInteractiveSegment(Context context, String eventName, Properties properties) {
        eventsRegistration(context, eventName, properties);
    }

    /**
     * screen_index is the number passed in, with no offset applied.
     */
    public static void onboarding(Context context, int number) {
        Properties properties = new Properties();
        properties.putValue("screen_index", number);
        eventsRegistration(context, "Onboarding", properties);
    }

    /**
     * Compares old and new profile values and sends one Fitness Profile Updated event holding
     * fields, a list of maps with field_name, old_value and new_value, and fields_updated, a map
     * from field name to new value. The event is sent even when nothing changed, then with an
     * empty list and an empty map.
     */
    public static void fitnessProfileUpdated(Context context,
                                             String oldNameString,
                                             String oldGenderString,
                                             String oldZipcode,
                                             boolean isLocationHidden,
                                             String ageGroupString,
                                             String currentImageProfileString,
                                             TreeMap<String, String> oldFields,

                                             String nameString,
                                             String genderString,
                                             String currentZipcode,
                                             boolean willBeLocationHidden,
                                             String currentAgeGroup,
                                             String imageProfileString,
                                             TreeMap<String, String> newFields) {
        ArrayList<Properties> arrayList = new ArrayList<>();
        Properties fields_updated = new Properties();
        // Each fixed field is compared only when both sides are non-null, so clearing a value or
        // setting it for the first time is not reported.
        if (oldNameString != null && nameString != null && !oldNameString.equals(nameString)) {
            arrayList.add(new Properties().putValue("field_name", "Name").putValue("old_value", oldNameString).putValue("new_value", nameString));
            fields_updated.putValue("Name", nameString);
        }
        if (oldGenderString != null && genderString != null && !oldGenderString.equals(genderString)) {
            arrayList.add(new Properties().putValue("field_name", "Gender").putValue("old_value", oldGenderString).putValue("new_value", genderString));
            fields_updated.putValue("Gender", genderString);
        }
        // Example: zipcode 10001 changed to 10002 adds a Zipcode record with old_value 10001 and
        // new_value 10002 to fields, and Zipcode=10002 to fields_updated.
        if (oldZipcode != null && currentZipcode != null && !oldZipcode.equals(currentZipcode)) {
            arrayList.add(new Properties().putValue("field_name", "Zipcode").putValue("old_value", oldZipcode).putValue("new_value", currentZipcode));
            fields_updated.putValue("Zipcode", currentZipcode);
        }
        // Location Hidden is the one fixed field recorded only in fields and not in
        // fields_updated; its booleans are sent as the strings "true" and "false".
        if (isLocationHidden != willBeLocationHidden) {
            arrayList.add(new Properties().putValue("field_name", "Location Hidden").putValue("old_value", String.valueOf(isLocationHidden)).putValue("new_value", String.valueOf(willBeLocationHidden)));
        }
        if (ageGroupString != null && currentAgeGroup != null && !ageGroupString.equals(currentAgeGroup)) {
            arrayList.add(new Properties().putValue("field_name", "Age Group Selected").putValue("old_value", ageGroupString).putValue("new_value", currentAgeGroup));
            fields_updated.putValue("Age Group Selected", currentAgeGroup);
        }
        // currentImageProfileString is reported as old_value and imageProfileString as new_value.
        if (currentImageProfileString != null && imageProfileString != null && !currentImageProfileString.equals(imageProfileString)) {
            arrayList.add(new Properties().putValue("field_name", "Profile Image Url").putValue("old_value", currentImageProfileString).putValue("new_value", imageProfileString));
            fields_updated.putValue("Profile Image Url", imageProfileString);
        }
        // Custom fields are walked in newFields' sorted TreeMap key order. A key present only in
        // newFields is skipped, and keys absent from newFields are never visited, so only edits to
        // keys in both maps are reported. oldFields must not map a key to null, since equals is
        // called on that value.
        Iterator<String> it = newFields.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (oldFields.containsKey(next) && !oldFields.get(next).equals(newFields.get(next))) {
                arrayList.add(new Properties().putValue("field_name", next).putValue("old_value", oldFields.get(next)).putValue("new_value", newFields.get(next)));
                fields_updated.putValue(next, newFields.get(next));
            }
        }
        Properties properties = new Properties();
        // fields holds the per-field Properties maps nested in a list, and fields_updated is
        // itself a Properties nested as one value.
        properties.put("fields", arrayList);
        properties.put("fields_updated", fields_updated);
        eventsRegistration(context, "Fitness Profile Updated", properties);
    }

    public static void cancelFeedback(Context context, ArrayList<JSONObject> jSONObject) {
        Properties properties = new Properties();
        // responses holds the caller's list of JSONObject values as one value; nothing here reads
        // or converts them.
        properties.putValue("responses", jSONObject);
        eventsRegistration(context, "Post Cancel Feedback", properties);

    }

    /**
     * Builds the shared playback payload. The fixed values (full_screen true, sound 100, bitrate
     * and framerate -1, quality "") are sent as-is and do not reflect the player.
     */
    public static Properties defaultPlaybackProperties(String sessionId, int totalLength, int position,
                                                       String contentAssetId,
                                                       boolean isLiveStream,
                                                       String conceptId,
                                                       String concept,
                                                       String collectionId,
                                                       String collection,
                                                       boolean isMedal) {
        // Returns the map without sending it, so the caller picks the event name and passes the
        // result on, for instance to videoEvent.
        Properties properties = new Properties();
        properties.putValue("session_id", sessionId);
        // Live streams get the asset id wrapped in a one-element list under the plural key
        // content_asset_ids; other content uses the singular content_asset_id. For asset "a1",
        // live gives content_asset_ids ["a1"] and on demand gives content_asset_id "a1"; exactly
        // one of the two keys is present.
        if (isLiveStream) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(contentAssetId);
            properties.putValue("content_asset_ids", arrayList);
        } else {
            properties.putValue("content_asset_id", contentAssetId);
        }
        properties.putValue("full_screen", true);
        properties.putValue("sound", 100);
        properties.putValue("total_length", totalLength);
        properties.putValue("position", position);
        properties.putValue("bitrate", -1);
        properties.putValue("framerate", -1);
        properties.putValue("quality", "");
        properties.putValue("concept", concept);
        properties.putValue("concept_id", conceptId);
        properties.putValue("collection_id", collectionId);
        properties.putValue("collection", collection);
        return properties;
    }

    /**
     * Returned unsent. Its keys differ from defaultPlaybackProperties: asset_id instead of
     * content_asset_id, plus title, video_type, genre and source_url, with sound fixed at 100 and
     * no bitrate, framerate or quality.
     */
    public static Properties defaultContentProperties(String collection, String sessionId, int totalLength,
                                                      int position, String assetId, String collectionId,
                                                      String concept, String conceptId, String title,
                                                      String videoType, ArrayList<String> genre,
                                                      String sourceUrl, boolean isMedal) {
        Properties properties = new Properties();
        properties.putValue("session_id", sessionId);
        properties.putValue("asset_id", assetId);
        properties.putValue("position", position);
        properties.putValue("sound", 100);
        properties.putValue("total_length", totalLength);
        properties.putValue("collection", collection);
        properties.putValue("collection_id", collectionId);
        properties.putValue("concept", concept);
        properties.putValue("concept_id", conceptId);
        properties.putValue("title", title);
        properties.putValue("video_type", videoType);
        properties.putValue("genre", genre);
        properties.putValue("source_url", sourceUrl);
        return properties;
    }

    /**
     * Returned unsent. collection_url follows the workoutStarted rule: "" for a null or empty
     * link, otherwise getFullLink's result. scoreUpdate is sent as is_personal_best and score as
     * points.
     */
    public static Properties scoreEventProperties(String collectionId, String collectionTitle,
                                                  String collectionLink,
                                                  String videoId,
                                                  String videoTitle,
                                                  String videoUrl,
                                                  boolean scoreUpdate,
                                                  int score) {
        String str = "";
        if (!TextUtils.isEmpty(collectionLink)) {
            str = getFullLink(collectionLink);
        }
        Properties data = new Properties();
        data.putValue("collection_id", collectionId).
                putValue("collection_title", collectionTitle).
                putValue("collection_url", str);
        data.putValue("video_id", videoId).
                putValue("video_title", videoTitle).
                putValue("video_url", videoUrl).
                putValue("is_personal_best", scoreUpdate).
                putValue("points", score);
        return data;
    }


    /**
     * duration fills "total_length".
     */
    public static Properties commonVideoProperties(String assetId,
                                                   String internalTitle,
                                                   int position,
                                                   String programId,
                                                   String programName,
                                                   String sessionId,
                                                   String sourceUrl,
                                                   String title,
                                                   int duration) {
        // Returned unsent; program_id and program_name take the place of the collection and
        // concept keys used by the other video builders.
        Properties properties = new Properties();
        properties.putValue("asset_id", assetId);
        properties.putValue("internal_title", internalTitle);
        properties.putValue("position", position);
        properties.putValue("program_id", programId);
        properties.putValue("program_name", programName);
        properties.putValue("session_id", sessionId);
        properties.putValue("source_url", sourceUrl);
        properties.putValue("title", title);
        properties.putValue("total_length", duration);
        return properties;
    }

    /**
     * Unlike defaultPlaybackProperties, every player value comes from the caller: bitrate,
     * framerate as a float, full_screen, volume as sound, and quality. source_url is left out when
     * url is null, while the other keys are present on every call.
     */
    public static Properties pauseResumeVideoProperties(
            int maxBitRate,
            String contentAssetId,
            float fps,
            boolean fullScreen,
            boolean live,
            int currentPosition,
            String quality,
            String sessionId,
            int volume,
            String url,
            int totalLength
    ) {
        Properties properties = new Properties();
        properties.putValue("bitrate", maxBitRate);
        properties.putValue("content_asset_id", contentAssetId);
        properties.putValue("framerate", fps);
        properties.putValue("full_screen", fullScreen);
        properties.putValue("livestream", live);
        properties.putValue("position", currentPosition);
        properties.putValue("quality", quality);
        properties.putValue("session_id", sessionId);
        properties.putValue("sound", volume);
        if (url != null)
            properties.putValue("source_url", url);
        properties.putValue("total_length", totalLength);
        return properties;
    }

    /**
     * Pass-through: the event name is the caller's, so any payload from the builders above can be
     * sent under it.
     */
    public static void videoPlaybackContentStartedEvent(Context context, String eventName, Properties properties) {
        eventsRegistration(context, eventName, properties);
    }

    /**
     * Callers must pass arguments in key order: bitrate, collection, collection_id,
     * content_asset_id, framerate, full_screen, livestream, position, quality, session_id, sound,
     * source_url, total_length.
     */
    public static Properties videoPlayBackCompletedProperties(
            int bitrate,
            String collection,
            String collectionId,
            String contentAssetId,
            float framerate,
            boolean fullScreen,
            boolean livestream,
            int position,
            String quality,
            String sessionId,
            int sound,
            String sourceUrl,
            int totalLength
    ) {
        // Returned unsent; the key set is the pause and resume set plus collection and
        // collection_id.
        Properties properties = new Properties();
        properties.putValue("bitrate", bitrate);
        properties.putValue("collection", collection);
        properties.putValue("collection_id", collectionId);
        properties.putValue("content_asset_id", contentAssetId);
        properties.putValue("framerate", framerate);
        properties.putValue("full_screen", fullScreen);
        properties.putValue("livestream", livestream);
        properties.putValue("position", position);
        properties.putValue("quality", quality);
        properties.putValue("session_id", sessionId);
        properties.putValue("sound", sound);
        // The key is left out when sourceUrl is null.
        if (sourceUrl != null)
            properties.putValue("source_url", sourceUrl);
        properties.putValue("total_length", totalLength);
        return properties;
    }

    /**
     * Arguments map to keys by position in alphabetical key order, from "bitrate" through
     * "total_length", with "method" in between.
     */
    public static Properties videoPlayBackInterruptedProperties(
            int bitrate,
            String contentAssetId,
            float framerate,
            boolean fullScreen,
            boolean livestream,
            String method,
            int position,
            String quality,
            String sessionId,
            int sound,
            String sourceUrl,
            int totalLength
    ) {
        // Returned unsent; the key set is the pause and resume set plus method, and source_url is
        // put on every call whatever sourceUrl holds.
        Properties properties = new Properties();
        properties.putValue("bitrate", bitrate);
        properties.putValue("content_asset_id", contentAssetId);
        properties.putValue("framerate", framerate);
        properties.putValue("full_screen", fullScreen);
        properties.putValue("livestream", livestream);
        properties.putValue("method", method);
        properties.putValue("position", position);
        properties.putValue("quality", quality);
        properties.putValue("session_id", sessionId);
        properties.putValue("sound", sound);
        properties.putValue("source_url", sourceUrl);
        properties.putValue("total_length", totalLength);
        return properties;
    }

    /**
     * Returned unsent. position and seek_position are separate ints from the caller; nothing here
     * relates or checks them against total_length.
     */
    public static Properties videoPlayBackSeekStartedProperties(int bitrate, String contentAssetId,
                                                                float framerate,
                                                                boolean fullScreen,
                                                                boolean livestream,
                                                                int position,
                                                                String quality,
                                                                int seekPosition,
                                                                String sessionId,
                                                                int sound,
                                                                String sourceUrl,
                                                                int totalLength) {
        Properties properties = new Properties();
        properties.putValue("bitrate", bitrate);
        properties.putValue("content_asset_id", contentAssetId);
        properties.putValue("framerate", framerate);
        properties.putValue("full_screen", fullScreen);
        properties.putValue("livestream", livestream);
        properties.putValue("position", position);
        properties.putValue("quality", quality);
        properties.putValue("seek_position", seekPosition);
        properties.putValue("session_id", sessionId);
        properties.putValue("sound", sound);
        properties.putValue("source_url", sourceUrl);
        properties.putValue("total_length", totalLength);
        return properties;
    }

    /**
     * Copies the map key by key into a new RudderProperty, handing each value over as it is, with
     * no conversion here, so nested Properties, lists and maps are passed on as those objects. An
     * empty map gives an empty RudderProperty.
     */
    private static RudderProperty convertToRudderProperty(Properties properties) {
        RudderProperty rudderProperty = new RudderProperty();
        for (String key : properties.keySet()) {
            rudderProperty.put(key, properties.get(key));
        }
        return rudderProperty;
    }

    public static void subscriptionSuccess(Context context, CustomerInfo purchaserInfo) {
        Properties properties = new Properties();
    }

    public static void subscriptionFailure(Context context, CustomerInfo purchaserInfo) {
    }

    /**
     * The product name joins two arguments with " - ". For example, "Race" and "Dallas" give "Race
     * - Dallas".
     */
    public static void addSegmentForProductViewed(Context context, String title, String productId, String price, String venueId, String categoryName) {
        // price arrives as a String and is sent as one. String concatenation turns a null
        // categoryName into the text null, so the name then ends in " - null".
        Properties properties = new Properties();
        properties.putValue("name", title + " - " + categoryName);
        properties.putValue("product_id", productId);
        properties.putValue("price", price);
        properties.putValue("venue_id", venueId);
        eventsRegistration(context, "Product Viewed", properties);
    }

    /**
     * Sends an empty Properties, so only the event name is recorded.
     */
    public static void addSegmentForProductListViewed(Context context) {
        Properties properties = new Properties();
        eventsRegistration(context, "Product List Viewed", properties);
    }

    /**
     * price stays a Double here, while product_id and quantity are turned into strings. For
     * example, quantity 2 becomes "2".
     */
    public static void addSegmentForProductAddInCart(Context context, String race_id, String cart_id, String name, int quantity, String event_name, Double price, int product_id, String event_date, String category) {
        // The event always carries a one-element products list, in the same list shape that
        // addSegmentForCartViewed sends for several items.
        ArrayList<Map<String, Object>> products = new ArrayList<>();
        Map<String, Object> product = new HashMap<>();
        Properties properties = new Properties();
        product.put("category", category);
        product.put("event_date", event_date);
        product.put("name", name);
        product.put("event_name", event_name);
        product.put("price", price);
        product.put("product_id", product_id + "");
        product.put("race_id", race_id);
        product.put("quantity", quantity + "");

        products.add(product);

        // put and putValue both store into the same map here; putValue only adds a chainable
        // return value.
        properties.put("cart_id", cart_id);
        properties.put("products", products);
        eventsRegistration(context, "Product Added", properties);
    }

    /**
     * Same keys as addSegmentForProductAddInCart, but the product map is Map<String, String>, so
     * price goes out as the caller's string instead of a Double: "19.99" stays "19.99", and
     * product id 7 becomes "7".
     */
    public static void addSegmentForProductAddInCartPriceString(Context context, String race_id, String cart_id, String name, int quantity, String event_name, String price, int product_id, String event_date, String category) {
        ArrayList<Map<String, String>> products = new ArrayList<>();
        Map<String, String> product = new HashMap<>();
        Properties properties = new Properties();
        product.put("category", category);
        product.put("event_date", event_date);
        product.put("name", name);
        product.put("event_name", event_name);
        product.put("price", price);
        product.put("product_id", product_id + "");
        product.put("quantity", quantity + "");
        product.put("race_id", race_id);

        products.add(product);
        properties.putValue("cart_id", cart_id);
        properties.putValue("products", products);
        eventsRegistration(context, "Product Added", properties);
    }


    /**
     * cartItemsList must be non-null. An empty list still sends Cart Viewed, with an empty
     * products list.
     */
    public static void addSegmentForCartViewed(Context context, String cartId, ArrayList<CartReviewWrapperResponse.CartDataWrapper> cartItemsList) {
        ArrayList<Map<String, Object>> products = new ArrayList<>();
        // One product map per cart item, in list order; name and event_name both get the item
        // title. race_id keeps getEventId's own type, whereas addSegmentForOrderCompleted turns it
        // into a string.
        for (int i = 0; i < cartItemsList.size(); i++) {
            Map<String, Object> product = new HashMap<>();
            product.put("category", cartItemsList.get(i).getCategoryName());
            product.put("event_date", cartItemsList.get(i).getDate());
            product.put("name", cartItemsList.get(i).getTitle());
            product.put("event_name", cartItemsList.get(i).getTitle());
            product.put("price", cartItemsList.get(i).getPrice());
            product.put("product_id", cartItemsList.get(i).getId() + "");
            product.put("race_id", cartItemsList.get(i).getEventId());
            product.put("quantity", cartItemsList.get(i).getQuantity() + "");
            products.add(product);
        }
        Properties properties = new Properties();
        properties.putValue("cart_id", cartId);
        properties.putValue("products", products);
        eventsRegistration(context, "Cart Viewed", properties);
    }

    public static void addSegmentForPaymentInfoEntered(Context context, String checkoutId, String paymentMethod) {
        Properties properties = new Properties();
        properties.putValue("checkout_id", checkoutId);
        properties.putValue("payment_method", paymentMethod);
        eventsRegistration(context, "Payment Info Entered", properties);
    }

    /**
     * The coupon key is left out when coupon is null. Each ticket's event id and quantity are sent
     * as strings.
     */
    public static void addSegmentForCheckoutStarted(Context context, String coupon, String currency, ArrayList<CartTicketData> cartTicketDataList, float totalIncludingTax, float tax, String cartId) {
        ArrayList<Map<String, Object>> products = new ArrayList<>();
        // Ticket maps carry no event_date key, unlike the cart maps, and race_id comes from
        // getTsEventId as a string.
        for (int i = 0; i < cartTicketDataList.size(); i++) {
            Map<String, Object> product = new HashMap<>();
            product.put("category", cartTicketDataList.get(i).getEventCategory());
            product.put("name", cartTicketDataList.get(i).getRegistrationChoiceNameTicketTypeName());
            product.put("event_name", cartTicketDataList.get(i).getEventName());
            product.put("price", cartTicketDataList.get(i).getAmount());
            product.put("product_id", cartTicketDataList.get(i).getId() + "");
            product.put("quantity", cartTicketDataList.get(i).getQuantity() + "");
            product.put("race_id", cartTicketDataList.get(i).getTsEventId() + "");
            products.add(product);
        }
        Properties properties = new Properties();
        if (coupon != null) {
            properties.putValue("coupon", coupon);
        }
        properties.putValue("currency", currency);
        properties.putValue("products", products);
        // revenue is totalIncludingTax, so it already includes tax, and tax is also sent on its
        // own; both are floats.
        properties.putValue("revenue", totalIncludingTax);
        properties.putValue("tax", tax);
        properties.putValue("cart_id", cartId);
        eventsRegistration(context, "Checkout Started", properties);
    }

    /**
     * Pass-through; the payment details come from the caller.
     */
    public static void addSegmentForPaymentInfoSelected(Context context, Properties properties) {
        eventsRegistration(context, "Payment Info Selected", properties);
    }

    /**
     * The product maps are built the same way as in addSegmentForCartViewed, except that race_id
     * is turned into a string. The coupon is left out when null.
     */
    public static void addSegmentForOrderCompleted(Context context, String coupon, String currency, String orderId, ArrayList<CartReviewWrapperResponse.CartDataWrapper> cartItemsList, float totalIncludingTax, float tax, String cartId) {
        // revenue is totalIncludingTax, as in addSegmentForCheckoutStarted, and order_id is the
        // caller's value rather than a fixed text.
        ArrayList<Map<String, Object>> products = new ArrayList<>();
        for (int i = 0; i < cartItemsList.size(); i++) {
            Map<String, Object> product = new HashMap<>();
            product.put("category", cartItemsList.get(i).getCategoryName());
            product.put("event_date", cartItemsList.get(i).getDate());
            product.put("name", cartItemsList.get(i).getTitle());
            product.put("event_name", cartItemsList.get(i).getTitle());
            product.put("price", cartItemsList.get(i).getPrice());
            product.put("product_id", cartItemsList.get(i).getId() + "");
            product.put("quantity", cartItemsList.get(i).getQuantity() + "");
            product.put("race_id", cartItemsList.get(i).getEventId() + "");
            products.add(product);
        }
        Properties properties = new Properties();
        if (coupon != null) {
            properties.putValue("coupon", coupon);
        }
        properties.putValue("cart_id", cartId);
        properties.putValue("currency", currency);
        properties.putValue("order_id", orderId);
        properties.putValue("products", products);
        properties.putValue("revenue", totalIncludingTax);
        properties.putValue("tax", tax);
        eventsRegistration(context, "Order Completed", properties);
    }

    /**
     * ticketTypeId is sent under the key ticket_id.
     */
    public static void addSegmentForTicketViewed(Context context, String raceId, String ticketTypeId) {
        Properties properties = new Properties();
        properties.putValue("race_id", raceId);
        properties.putValue("ticket_id", ticketTypeId);
        eventsRegistration(context, "Ticket Viewed", properties);
    }

    /**
     * Sends an empty Properties, so only the event name is recorded.
     */
    public static void addSegmentForTicketToWallet(Context context) {
        Properties properties = new Properties();
        eventsRegistration(context, "Ticket Add To Wallet", properties);
    }

    /**
     * Pass-through; the search keys come from the caller.
     */
    public static void addProductSearch(Context context, Properties properties) {
        eventsRegistration(context, "Products Searched", properties);
    }

    /**
     * isRetention is sent under the key triggered. The CTA-clicked and dismissed variants below
     * send the same two keys and differ only by event name.
     */
    public static void addSegmentForUpgradePrompt(Context context, String screenName, boolean isRetention) {
        Properties properties = new Properties();
        properties.putValue("screen", screenName);
        properties.putValue("triggered", isRetention);

        eventsRegistration(context, "Upgrade Prompt", properties);
    }


    public static void addSegmentForUpgradePromptCtaClicked(Context context, String screenName, boolean isRetention) {
        Properties properties = new Properties();
        properties.putValue("screen", screenName);
        properties.putValue("triggered", isRetention);
        eventsRegistration(context, "Upgrade Prompt CTA Clicked", properties);
    }

    public static void addSegmentForUpgradePromptDismissed(Context context, String screenName, boolean isRetention) {
        Properties properties = new Properties();
        properties.putValue("screen", screenName);
        properties.putValue("triggered", isRetention);
        eventsRegistration(context, "Upgrade Prompt Dismissed", properties);
    }

    /**
     * Pass-through with a caller-chosen event name, the usual way to send a payload from the video
     * builders.
     */
    public static void videoEvent(Context context, String event_name, Properties properties) {
        eventsRegistration(context, event_name, properties);
    }
}
