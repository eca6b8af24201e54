/*
 * Declares the program's shared constant values in one place: bare host names and URL path pieces,
 * complete https URLs, key strings in lower and camel case, title-case label phrases, user-facing
 * messages, integer request and result codes, and a few numeric defaults. Nothing is computed and
 * no method exists, so there is no mutable state and no call order to respect. Every field is
 * implicitly public, static and final, and each is a compile-time constant that Java copies into
 * every class reading it, so a changed value only takes effect in classes that are recompiled.
 */
package com.talvevik.plus.utils;

/**
 * A class that implements this interface can use every field without a prefix, while other classes
 * write Constants.NAME; either way the value read is the inlined literal, not a field looked up at
 * run time.
 */
public interface Constants {

    /**
     * These host values carry no scheme, slash or path, unlike the https URLs further down, so
     * they can only equal the host part of a link. SPARTAN_DEEPLINK is a suffix of every other
     * host in this group, so an endsWith test on it also accepts the events or account host; a
     * test for one specific subdomain has to run before that broader one.
     */
    String NEOU_DEEPLINK = "app.trailfit.example";
    String NEOU_DEEPLINK_SSO = "sso-dev.trailfit.example";
    String NEOUS_DEEPLINK = "classes.trailfit.example";
    String NEOUS_DEEPLINK_DEV = "classes-dev.trailfit.example";
    String SPARTAN_DEEPLINK = "trailfit.example";

    /**
     * RACE_SPARTAN_DEEPLINK and ITERABLE_DEEPLINK hold the same string, so an equality test on one
     * also succeeds for the other, and a string switch cannot use both as case labels because Java
     * rejects duplicate case constants.
     */
    String RACE_SPARTAN_DEEPLINK = "events.trailfit.example";

    String ITERABLE_DEEPLINK = "events.trailfit.example";
    String ACCOUNT_SPARTAN_DEEPLINK = "account.trailfit.example";
    String SPARTAN_APP_REDIRECTION_DOMAIN = "links.appmail.trailfit.example";


    /**
     * String.equals is case-sensitive, so these capitalised flavor names match "Staging" and
     * "Production" but not "staging".
     */
    String BUILD_FLAVOR_STAGING = "Staging";
    String BUILD_FLAVOR_PRODUCTION = "Production";

    String IS_32x9 = "is_32x9";
    String QP_ACTIVITY_TRACKER = "activityTracker";
    String QP_PROFILES = "profiles";
    String QP_FAVORITES = "favorites";
    String QP_BOOKMARKS = "bookmarks";
    String QP_ACHIEVEMENTS = "achievements";

    String API_KEY_FOR_SCORE = "leaderBoardScore";
    /**
     * The tab numbers run 0, 1, 2 with no gap, so they can serve directly as zero-based positions;
     * adding a tab between two of them means renumbering the ones after it.
     */
    int CONCEPT_TAB = 0;
    int COLLECTIONS_TAB = 1;
    int INSTRUCTORS_TAB = 2;
    String POST = "post";
    /**
     * Only the quoted value matters at run time: renaming a field changes nothing a reader or
     * writer sees, while editing a value gives every recompiled class a new key that no longer
     * matches text produced under the old one.
     */
    String VIDEO_IS_LIKED = "IS_LIKED";
    String VIDEO_URL = "KEY_VIDEO_URI";
    String VIDEO_ID_MP4 = "KEY_VIDEO_URI_MP4";
    /**
     * VIDEO_ID, NEXT_VIDEO_ID and NEXT_VIDEO_DETAILS all hold the same text, so a map keyed by
     * more than one of them keeps a single entry: a put under NEXT_VIDEO_ID replaces what was
     * stored under VIDEO_ID, and a get through any of the three returns that last value.
     */
    String VIDEO_ID = "KEY_VIDEO_ID";
    String NEXT_VIDEO_ID = "KEY_VIDEO_ID";
    String NEXT_VIDEO_DETAILS = "KEY_VIDEO_ID";
    String VIDEO_SEEK_POSITION = "SEEK_POSITION";
    String VIDEO_TITLE = "VIDEO_TITLE";
    String VIDEO_TYPE = "VIDEO_YPE";
    String VIDEO_PERSONAL_BEST = "VIDEO_PERSONAL_BEST";
    /**
     * Key strings here mix camel case (classList) and snake case (download_video_key), so each
     * must be taken from its field; retyping one in the other style yields a different key that
     * matches nothing.
     */
    String CLASS_LIST = "classList";
    String DOWNLOAD_VIDEO_KEY = "download_video_key";
    String DOWNLOAD_VIDEO_FAILED = "download_video_failed";
    String ACTION_VIDEO_DOWNLOAD_IN_PROGRESS = "action_download_in_progress";
    String ACTION_VIDEO_DOWNLOAD_COMPLETED = "action_download_video_completed";
    String ACTION_VIDEO_DOWNLOAD_PAUSED = "action_download_video_paused";
    String ACTION_VIDEO_DOWNLOAD_FAILED = "action_download_video_failed";
    String ACTION_RESUME_DOWNLOAD = "action_resume_download";
    String EXTRA_VIDEO_DOWNLOAD_PROGRESS_UPDATE_DATA = "video_download_progress_percentage_data";
    String EXTRA_VIDEO_DOWNLOAD_BUNDLE = "video_download_bundle_data";
    String EXTRA_VIDEO_DOWNLOAD_ID = "video_download_id";
    String IMARE_LIST = "image_url_list";
    String DOWNLOADED_CLASSES = "downloadedClasses";
    String IS_FIRST_RUN = "is_first_run";
    /**
     * IS_FIRST_RUN_COMMUNITY and IS_FIRST_RUN_COMMUNITY_NEW are separate keys whose values differ
     * only by the "_NEW" part, so a flag set under one is not seen under the other.
     */
    String IS_FIRST_RUN_COMMUNITY = "is_first_run_community_v3";
    String IS_FIRST_RUN_COMMUNITY_NEW="is_first_run_community_NEW_v3";
    String SHOWN_FIRST_TIME = "shown_first_time";
    /**
     * The phrases from here on are title-case words separated by spaces; matching them needs the
     * exact case and spacing, so "video share" does not equal VIDEO_SHARE.
     */
    String VIDEO_SETTING_CHANGE = "Video Setting Change";
    String VIDEO_CONTENT_STARTED = "Video Content Started";
    String VIDEO_CONTENT_PLAYING = "Video Content Playing";
    String VIDEO_CONTENT_COMPLETED = "Video Content Completed";
    String VIDEO_PLAYBACK_STARTED = "Video Playback Started";
    String VIDEO_PLAYBACK_PAUSED = "Video Playback Paused";
    String VIDEO_PLAYBACK_RESUMED = "Video Playback Resumed";
    String VIDEO_PLAYBACK_INTERRUPTED = "Video Playback Interrupted";
    String VIDEO_PLAYBACK_COMPLETED = "Video Playback Completed";
    String VIDEO_PLAYBACK_SEEK_STARTED = "Video Playback Seek Started";
    String VIDEO_PLAYBACK_SEEK_COMPLETED = "Video Playback Seek Completed";
    String VIDEO_PLAYBACK_BUFFER_STARTED = "Video Playback Buffer Started";
    String VIDEO_PLAYBACK_BUFFER_COMPLETED = "Video Playback Buffer Completed";
    String VIDEO_EXIT_SURVEY = "Video Exit Survey";
    String TRAIN_WORKOUT_COMPLETED = "trainWorkoutCompleted";
    String POINTSEARNED = "pointsEarned";
    String NUMBER_OF_VIDEOS_WATCHED = "numberOfVideosWatched";
    String ACTIVITY_FEED = "activity_feed";
    String VIDEO_SHARE = "Video Share";
    String LIKE_VIDEO = "Like Video";
    String REMOVE_LIKE_VIDEO = "Remove Like Video";
    String ADD_TO_LIST = "Add To List";
    String REMOVE_FROM_LIST = "Remove From List";
    String COLLECTION_ID = "collection_id";
    String INVITE_TO_CLASS = "Invite To Class";
    String ADD_TO_CALENDAR = "Add To Calendar";
    String COLLECTION_TRAY_CLICK = "Collection Tray Click";
    String CANCEL_FEEDBACK = "Post Cancel Feedback";
    String Help_Center = "Help Center";
    String LANGUAGE_EN = "en";
    String HELLO_STRANGER = "Hello, Stranger!";
    String SCREEN_MIRROR_CLICK = "Screen Mirror Click";
    String CONNECTED_DEVICES = "Connected Devices";

    /**
     * Most PATH_ values are single segments without a slash, so they can equal one element of a
     * path split on '/'; PATH_RACE_OPEN_RACE_DETAIL_ID and PATH_EVENTS_DETAILS carry their own
     * slashes and can only match against a longer path string.
     */
    String PATH_HOME = "home";
    String PATH_CHECKOUT = "checkout";
    String PATH_SUBSCRIPTION = "spartan-plus";
    String PATH_COMMUNITY = "community";
    String PATH_MODULAR_INFO = "self-guided";

    /**
     * PATH_RACE_SEGMENT_EN holds the same "en" as LANGUAGE_EN, so the two are interchangeable in
     * any comparison.
     */
    String PATH_RACE_SEGMENT_EN = "en";
    String PATH_RACE_FIND_RACE = "find-race";
    String PATH_RACE_OPEN_RACE_DETAIL = "detail";
    String PATH_RACE_OPEN_RACE_WITH_ULTRA ="ultra";
    String PATH_RACE_OPEN_RACE_WITH_BEAST ="beast";
    String PATH_RACE_OPEN_RACE_WITH_SPRINT ="sprint";
    String PATH_RACE_OPEN_RACE_WITH_KIDS ="kids";
    String PATH_RACE_OPEN_RACE_WITH_SUPER ="super";
    String PATH_RACE_OPEN_RACE_WITH_STADION ="stadion";

    /**
     * The ":id" part is literal text and stays in any string built from this value until replaced;
     * for example replace(":id", "42") yields "/en/race/detail/42/overview".
     */
    String PATH_RACE_OPEN_RACE_DETAIL_ID = "/en/race/detail/:id/overview";
    String PATH_RACE_OPEN_RACE_DETAIL_OVERVIEW = "overview";
    String PATH_RACE_OPEN_TRAIN = "train";
    String PATH_RACE_OPEN_PASSES="passes";

    String PATH_EVENTS_LIST = "events";
    /**
     * With slashes on both sides, appending an id gives a complete segment: "/events/" + "123" is
     * "/events/123", with no separator to add.
     */
    String PATH_EVENTS_DETAILS = "/events/";

    /**
     * PATH_TRAIN_RACE_PREP and RACE_PREP both hold "race-prep", and PATH_TRAIN_MOBILITY and
     * MOBILITY both hold "mobility", so each pair matches the same input.
     */
    String PATH_TRAIN_RACE_PREP = "race-prep";

    String PATH_TRAIN_MOBILITY = "mobility";

    String PATH_TRAIN_OBSTACLES ="spartan-race-obstacles";
    /**
     * PATH_TRAIN_WORKOUT and TRAINING are the singular "workout", whereas WORKOUT is the plural
     * "workouts"; the three are not interchangeable in an exact comparison.
     */
    String PATH_TRAIN_WORKOUT ="workout";
    String PATH_TRAIN_PROGRAMS ="program";
    String PATH_TRAIN_OBSTACLE ="obstacle";


    /**
     * These values join a host and a path with no scheme. PATH_MODULAR_WORKOUT_DETAIL_PATH is a
     * prefix of PATH_PROGRAM_DETAIL_PATH, so a startsWith test on the workout value also accepts a
     * ".../workout/program/..." path; checking the longer program value first keeps the two apart.
     */
    String PATH_OBSTACLE_DETAIL_PATH_WITH_RACE_KEY = "events.trailfit.example/en/race";
    String PATH_MODULAR_WORKOUT_DETAIL_PATH = "events.trailfit.example/workout";
    String PATH_PROGRAM_DETAIL_PATH_WITH_PROGRAM_KEY = "events.trailfit.example/program";

    String PATH_OBSTACLE_DETAIL_PATH = "events.trailfit.example/obstacle";
    String PATH_PROGRAM_DETAIL_PATH = "events.trailfit.example/workout/program";
    String PATH_MODULAR_WORKOUT_VIDEO_DETAIL_PATH = "events.trailfit.example/video";

    String TRAY = "tray";
    String VIDEO_TRAY_CLICK = "Video Tray Click";
    String SEND_TO_SOMEONE = "send_to_someone";
    String ASSIGN_TO_MYSELF = "assign_to_myself";
    String ASSIGN_TO_SOMEONE = "assign_to_someone";
    String ASSIGN_TO_KID = "assign_to_kid";
    String FRIENDS_SEARCH = "friends_search";
    String WIFI_DECISION = "wifi_decision";
    String WORKOUT = "workouts";
    String PROGRAM = "programs";
    String TITLES = "titles";
    String TEASERTEXTES = "teaserTextes";
    String CONCEPT_ID = "concept_id";
    String POST_ID = "post_id";
    String COLLECTION = "collection";
    String COLLECTIONS = "collections";
    String INSTRUCTOR_ID = "instructorId";
    String INSTRUCTORS = "instructors";
    String PROMO = "promo";
    String PROGRAMS_CAROUSEL = "programsCarousel";
    String PROMO_TRAY = "promoTray";
    String RACE_LIST = "race list";
    String STREAM_QUALITY = "stream_quality";

    String COLLECTION_PERMALINK = "collection_permalink";

    String BEARER_TOKEN = "bearer_token";

    String GOOGLE_PAY_MERCHANT_NAME = "Trailfit Events, Inc";
    String GOOGLE_PAY_MERCHANT_COUNTRY_CODE = "US";
    String DEFAULT_LOCATION_UNIT = "miles";
    String DEFAULT_FRIEND = "defaultfriend";
    String FRIEND_ID = "friendid";
    String FRIEND_NAME = "friendname";
    String FRIEND_IMAGE = "friendimage";
    String FRIEND_DETAIL = "friendDetail";
    String FRIEND_GET_REQ = "friendListGetReq";
    String FRIEND_SENT_REQ = "friendListSentReq";
    String SEND_REQ = "sendreq";
    String SUGGESTED_SEND_REQ = "suggestedsendreq";
    String SUGGESTED_REMOVE_FRIEND = "suggestedremoveFriend";
    String ALREADY_SEND_REQ = "alreadysendreq";

    String COMMUNITY_FRIEND_MY_FRIEND = "communityFriendMyFriend";

    int PROFILE_IMAGE_BORDER = 6;

    String REVOKE_REQ = "revokereq";
    String REJECT_REQ = "rejectreq";
    String ACCEPT_REQ = "acceptreq";

    String GENERIC = "generic";
    String TYPE = "type";
    String COMPONETTYPE = "ComponetType";
    String FTUE = "FTUE";
    String SEARCH_FRIEND = "searchfriend";
    String HIDE_REMOVE_BTN = "hideremovebtn";

    int MAX_LIMIT_FOR_API = 5;

    String USERNAME = "username";

    String FRIEND_LIST_MY_FRIEND = "friendListMyFriend";

    String REQ_FRIEND_SEGMENT = "Friend Request";
    String REVOKE_FRIEND_SEGMENT = "Friend Request Cancel";
    String ACCEPT_FRIEND_SEGMENT = "Friend Request Accept";
    String REJECT_FRIEND_SEGMENT = "Friend Request Dismissed";
    String REMOVE_FRIEND_SEGMENT = "Friend Remove";

    String PHONE_NUMBER = "PhoneNumber";
    String PASSWORD_UPDATE = "Password Update";
    String FORGOT_PASSWORD = "Forgot Password";
    String PLANS_EXIT = "Plans Exit";
    String UPGRADE_PROMPT = "Upgrade Prompt";
    String SELECT_PLAN = "Select Plan";
    String VIEW_PLANS = "View Plans";
    String UPGRADE_PROMPT_DISMISSED = "Upgrade Prompt Dismissed";
    String UPGRADE_PROMPT_CTA_CLICKED = "Upgrade Prompt CTA Clicked";
    String ONBOARDING = "Onboarding";
    String Train = "Train";
    String Membership = "Membership";
    String FilterPreferences = "FilterPreferences";
    String History = "History";
    String Downloads = "Downloads";
    String REGISTRATION_EXIT = "Registration Exit";
    /**
     * FRAGMENT_CODE and GPS_REQUEST_CODE are both 200, so code that branches on such an int cannot
     * tell them apart, and one switch cannot list both as case labels.
     */
    int FRAGMENT_CODE = 200;
    String OBSTACLES = "obstacles";
    String KEY_SCORE = "score";
    String KEY_ISPAUSED = "isPaused";
    String KEY_ISCOMPLETED = "isCompleted";
    String KEY_HRATE = "hRate";
    String KEY_HR = "currHR";
    String KEY_CAL = "cal";
    String KEY_TIMESTAMP = "timeStamp";
    String CURRENT_VIDEO_TYPE = "CURRENT_VIDEO_TYPE";
    String IS_MOBILE = "is_mobile";
    String RACE_PREP = "race-prep";
    String DOWNLOAD_PREFS = "download_prefs";
    String DOWNLOAD_ENQUEUED_VIDEO_IDS = "download_enqueued_video_ids";
    String DOWNLOAD_QUALITY = "download_quality";
    String DOWNLOAD_ID_VIDEO_PAIR = "download_id_video_pair";
    String SPAR_DOWNLOAD_PREFS = "spar_download_prefs";
    String SPAR_DOWNLOAD_VIDEO_KEY = "spar_download_video_key";
    /**
     * The F suffix makes the literal a float; without it 0.4 is a double and cannot be assigned to
     * a float field without a cast.
     */
    float FEED_FM_DEFAULT_AUDIO_SOUND_VALUE = 0.4F;
    String COUNTRY_CODE_EU = "EU";
    String COUNTRY_CODE_US = "US";
    String SPARTAN_ID = "spartan_id";
    String CAPITAL_ONE_TOKEN = "capitalOneToken";


    String EXTRA_IS_SOCIAL_EMAIL = "is_social_email";
    String EMAIL = "email";

    /**
     * EXTRA_FIRST_NAME equals FIRST_NAME and EXTRA_LAST_NAME equals LAST_NAME, and EXTRA_USERNAME
     * and USERNAME both hold "username"; writing with one field of a pair and reading with the
     * other therefore reaches the same entry.
     */
    String EXTRA_FIRST_NAME = "first_name";
    String FIRST_NAME = "first_name";

    String EXTRA_LAST_NAME = "last_name";
    String LAST_NAME = "last_name";

    String EXTRA_USERNAME = "username";
    int DEFAULT_LOCATION_RADIUS = 750;
    double DEFAULT_LOCATION_LATITUDE = 33.7335434;
    double DEFAULT_LOCATION_LONGITUDE = -84.9707212;
    String NOTIFICATION_PREFS = "notification_pref";
    String NOTIFICATION_PREFS_VALUE = "notification_pref_value";
    String SHARED_B2B_PREF = "sharedb2bpref";
    String SHARED_B2B_VALUE = "sharedb2bvalue";
    String MOBILE_NUMBER_POPUP = "mobiile_popup_time";
    String SHARED_MOBILE_NUMBER_POPUP = "mobiile_popup_shared";
    String INTERNET_CONNECTION_LOST = "internet_connection_lost";
    String FITNESS_SCORE_WHILE_CASTING = "casting_fitness_score";
    String FITBIT_CONNECTED = "fitbit_connected";

    String EXTRA_SUBSCRIPTION_OPEN_FROM_SCREEN_NAME = "subscription_opened_from_screen_name";
    String EXTRA_KEY_REDIRECT_TO_SUBSCRIPTION_PURCHASE_CONFIRMATION_SCREEN = "redirect_to_subscription_purchase_confirmation";
    String EXTRA_KEY_REDIRECT_TO_ORDER_CONFIRMATION_SCREEN = "redirect_to_order_confirmation";
    String EXTRA_KEY_RACE_STATUS_DATA = "race-status-data-list";

    String STATION_DATA = "STATION_DATA";
    String ARGUMENT_CART_WRAPPER_FOR_ADD_ON = "cart_data_for_add_on_list";

    String EXTRA_KEY_EVENT_ID = "event_id";
    String EXTRA_KEY_IS_CLAIMED = "isClaimed";
    /**
     * The race status values are lower-case phrases, some with spaces;
     * RACE_STATUS_MENU_OBSTACLE_TIPS is "obstacle", the same text as PATH_TRAIN_OBSTACLE, so a
     * test against one matches the other.
     */
    String RACE_STATUS_TYPE_UPCOMING = "upcoming event";
    String RACE_STATUS_TYPE_PAST = "past events";
    String RACE_STATUS_MENU_VIEW_RESULT = "result";
    String RACE_STATUS_MENU_ADD_TICKET_TO_WALLET = "add to wallet";
    String RACE_STATUS_MENU_TRAIN_RACE = "train race";
    String RACE_STATUS_MENU_CONNECT_SPARTAN = "spartan connect";
    String RACE_STATUS_MENU_RACE_DETAIL = "race detail";
    String RACE_STATUS_MENU_SHOP = "shop";
    String RACE_STATUS_MENU_BOOK_NEXT_RACE = "next race";
    String RACE_STATUS_MENU_FIT_LIKE_SPARTAN = "spartan fit";
    String RACE_STATUS_MENU_OBSTACLE_TIPS = "obstacle";
    String RACE_STATUS_MENU_VIEW_COURSE_MAP = "course map";
    String RACE_STATUS_MENU_ASSIGN_TICKETS = "assign ticket";
    /**
     * Each production URL here has a staging counterpart that differs only in host, as do the
     * password reset links further down; nothing in this interface chooses between the two.
     */
    String PRODUCTION_EVENTS_WEB_PAGE_LINK_FOR_ASSIGN_TICKETS = "https://account.trailfit.example/events";
    String STAGING_EVENTS_WEB_PAGE_LINK_FOR_ASSIGN_TICKETS = "https://account-staging.trailfit.example/events";

    String CREATEOREDITPOST = "CreateOrEditPost";
    String TYPE_INSTRUCTOR = "instructorType";
    String ADD_CONCEPT_FAVORITE = "Add Concept Favorite";
    String REMOVE_CONCEPT_FAVORITE = "Remove Concept Favorite";
    String ADD_INSTRUCTOR_FAVORITE = "Add Instructor Favorite";
    String REMOVE_INSTRUCTOR_FAVORITE = "Remove Instructor Favorite";
    String TYPE_GENRE = "genreType";
    String CONCEPT_SHARE = "Concept Share";
    String INSTRUCTOR_SHARE = "Instructor Share";
    String PRIVACY = "Privacy";
    /**
     * Unlike the bare hosts above, these are complete https URLs and can be opened as they stand.
     */
    String TERMS_CONDITION_URL = "https://events.trailfit.example/en/about/terms-and-conditions";
    String PRIVACY_POLICY_URL = "https://events.trailfit.example/en/about/privacy-policy";

    String DOWNLOAD_VIDEO = "Download Video";

    String VIDEO_DURATION = "VIDEO_DURATION";
    String VIDEO_DURATION_AFTER_PLAYING = "VIDEO_DURATION_AFTER_PLAYING";
    String VIDEO_DURATION_CURRENT = "VIDEO_DURATION_CURRENT";
    String VIDEO_DURATION_MARK_AS_COMPELETED = "VIDEO_DURATION_MARK_AS_COMPELETED";
    /**
     * WORKOUT_COMPLETED and TrainWorkoutCompeted share "Workout Completed", and WORKOUT_STARTED
     * shares "Workout Started" with TRAIN_WORKOUT_STARTED, so labels produced from either field of
     * a pair are indistinguishable.
     */
    String WORKOUT_STARTED = "Workout Started";
    String WORKOUT_COMPLETED = "Workout Completed";
    String TrainWorkoutCompeted = "Workout Completed";
    String WORKOUT_Type = "workoutType";
    String TOPSCORE = "topScore";
    String BADGE = "badge";
    String TAG_LINES = "tag_lines";
    String CLASS = "class";
    String IMAGE_URL = "ImageUrl";
    String CLASS_STARTED = "Get ready to go! Class is open- please click Join The Class below to get in on the fun!";
    String RECENTCOMPLETEDCLASSES = "recentlyCompletedWorkouts";
    String LEADERBOARD = "Leaderboard";
    String TRAINING = "workout";
    String TAG_DESTROY = "DESTROY";

    String IMAGE_URL_PRF = "ImageUrlPrf";
    String BADGE_EARNED = "Badge Earned";
    String IMAGE_TOO_BIG = "Image is too big to upload!";
    String GALLERY = "gallery";
    String BUTTON_TEXTS = "button_texts";
    String NO_ACTIVITY_FOR_THIS_ACTION = "There is no app available to complete this task.";
    String POST_WATCH_NEXT_VIDEO_TITLE = "POST_WATCH_NEXT_VIDEO_TITLE";
    String TRAIN_VIDEO_ID = "TRAIN_VIDEO_ID";
    String TRAIN_VIDEO_TITLE = "TRAIN_VIDEO_TITLE";
    String TRAIN_VIDEO_INTERNAL_TITLE = "TRAIN_VIDEO_INTERNAL_TITLE";
    String TRAIN_VIDEO_DURATION = "TRAIN_VIDEO_DURATION";
    String TRAIN_IS_WORKOUT_LIKED = "TRAIN_IS_WORKOUT_LIKED";
    String TRAIN_VIDEO_IS_LIKED = "TRAIN_VIDEO_IS_LIKED";
    String IS_FROM_CONCEPT = "is_from_concept";
    String IS_FROM_TRAIN_PROGRAM = "IS_FROM_TRAIN_PROGRAM";
    String IS_FROM_TRAIN_OBSTACLE = "IS_FROM_TRAIN_OBSTACLE";

    String TRAIN_PROGRAM_ID = "TRAIN_PROGRAM_ID";
    String TRAIN_OBSTACLE_ID = "TRAIN_OBSTACLE_ID";
    String DEEPLINK_PATH = "DEEPLINK_PATH";
    String DEEP_LINKED_OPENED = "Deep Link Opened";
    String SIGNED_IN = "Sign In";
    String SIGNED_OUT = "Sign Out";
    /**
     * The trailing slash means a relative path is appended without a leading slash of its own:
     * adding "a.png" gives a single separator, while adding "/a.png" would produce a double slash.
     */
    String IMAGE_BASE_URL_DELPHI_SPARTAN = "https://delphi.trailfit.example/";

    String WORKOUT_PROGRESS = "Workout Progress";
    String WORKOUT_BLOCK_COMPLETED = "Workout Block Completed";
    /**
     * This text and the next contain "\n" line breaks, the second ends with a space, and this one
     * holds a typographic apostrophe outside ASCII; javac must read the source in the encoding it
     * was saved in, commonly UTF-8, or that character is misread.
     */
    String CLASS_SUSPENDED = "We’re so sorry, but there’s a problem and this class is cancelled.\nWe sincerely apologize for the inconvenience and hope to see you again soon.";
    String NOT_STARTED = "Hey there!\nClass will start soon! While you wait, we recommend grabbing some water, making sure you have plenty of space around you and getting any equipment necessary for class. \nSee you soon! ";
    String INBOX_READ = "Community Inbox Read";
    String INBOX_INTERACTED = "Inbox Interacted";
    String FEED_INTERACTION = "Community Feed Interaction";

    String AUDIO_SETTING_CHANGE = "Audio Setting Change";
    String INSTRUCTOR_SOCIAL_CLICK = "Instructor Social Click";
    String EDITED_POST = "Community Post Edited";
    String REMOVED_POST = "Community Post Removed";
    String CREATED_POST = "Community Post Created";
    String WORKOUT_BLOCK_STARTED = "Workout Block Started";
    String HOME_MODULE_CLICK = "Homepage Module Click";
    String QUICK_LINK_FROM_HOME = "Homepage Quick Link Click";
    String DELETE_POST = "Delete Post";
    String CONFIRM_DIALOG = "Cancel Post";
    /**
     * SHARE_LINK_RACE_DOMAIN_URL has no trailing slash, so a path added to it needs its own
     * leading one; PATH_EVENTS_DETAILS supplies that, giving ".../events/" ready for an id.
     */
    String SHARE_LINK_RACE_DOMAIN_URL = "https://events.trailfit.example";
    String SPARTAN_PASSWORD_RESET_LINK_PROD = "https://account.trailfit.example/request-password-reset";
    String SPARTAN_PASSWORD_RESET_LINK_STAGING = "https://account-staging.trailfit.example/request-password-reset";
    String EXTRA_KEY_MENU_AVAILABLE = "isMenuAvailable";
    /**
     * FILTER and FilterS both hold "Filter", so they compare equal.
     */
    String FILTER = "Filter";
    String PAGE = "Page";
    String SCREEN = "Screen";
    String TITLE = "Title";
    String APP_SETTINGS = "App Settings";
    String SPARTAN_SHOP = "Spartan Shop";
    String WORKOUT_FORMAT = "WORKOUT FORMAT";
    /**
     * CHECKOUT_STARTED holds the same "Checkout Started" as SEGMENT_TITLE_CHECKOUT_STARTED, so
     * either field produces an identical label.
     */
    String CHECKOUT_STARTED = "Checkout Started";
    String TRANSFER_TICKET = "transfer_ticket";
    String INTERACTIVECLASSBOOKED = "interactiveClassBooked";
    String ATTENDEDINTERACTIVECLASS = "attendedInteractiveClass";
    String HOMEPAGEMODULECLICK = "ClickOnHomeModule";
    String ACCOUNT_NAME = "account_name";
    String ACCOUNT_CREATED = "Account Created";


    String UPGRADE_TICKET = "upgrade_ticket";
    String TRAIN_WORKOUT_STARTED = "Workout Started";
    String PROGRAM_STARTED = "Program Started";
    String PROGRAM_PROGRESS = "Program Progress";
    String PROGRAM_STOPPED = "Program Stopped";
    String PROGRAMSTARTED = "programStarted";
    String PROGRAMCOMPLETED = "programCompleted";
    String PROGRAM_CHALLENGE_START = "Program Challenge Start";
    String PROGRAM_CHALLENGE_PROGRESS = "Program Challenge Progress";
    String PROGRAM_CHALLENGE_STOP = "Program Challenge Stop";
    String PROGRAM_CHALLENGE_SHARE = "Program Challenge Share";
    String GEAR_UP = "shop list";
    String BROWSE_CAROUSEL_DATA = "carousel_browse_data";
    String CAROUSEL_DATA = "carouselData";
    /**
     * The login type values are upper case, so lower-case input only matches after
     * equalsIgnoreCase or an explicit case change.
     */
    String LOGIN_TYPE_SPARTAN = "SPARTAN";
    String LOGIN_TYPE_FACEBOOK = "FACEBOOK";
    String LOGIN_TYPE_APPLE = "APPLE";
    String LOGIN_TYPE_GOOGLE = "GOOGLE";

    String CHANGE_INFORMATION = "change_information";
    String RESTART_WORKOUT = "restart_workout";
    String RUN_AS_TEAM = "run_as_team_button";
    String COMPLETE_WORKOUT = "complete_workout";
    String FITNESS_PROFILE_UPDATED = "Fitness Profile Updated";
    String ACCEPT_FRIEND_REQUEST = "acceptFriendRequest";
    String DISMISS_FRIEND_REQUEST = "dismissFriendRequest";
    String CANCEL_FRIEND_REQUEST = "cancelFriendRequest";
    String REQUEST_FRIEND = "requestFriend";
    String REMOVE_FRIEND = "removeFriend";
    String GOAL = "goal";
    String MEMBERSHIP = "membership";
    String MSG = "Message";
    String MESSAGE_PRIVACY = "messageprivacy";
    String MOBILITY = "mobility";
    String CAROUSEL = "promo banner";
    /**
     * These are fixed English button and dialog texts with set capitalisation; nothing here
     * provides another language.
     */
    String IS_YES_DELETE = "OK, DELETE";
    String IS_YES_CANCEL = "OK, CANCEL";
    String IS_OK = "Ok";
    String IS_NO = "No, Keep Post";
    String IS_CANCEL = "Cancel";
    String IS_NEW = "ISNEW";
    /**
     * IS_NEW_API is a constant boolean, so an if on it is decided at compile time, and changing it
     * has effect only in classes recompiled afterwards.
     */
    boolean IS_NEW_API = true;
    String IS_PIP = "ISPIP";
    String IS_CREATE_POST = "isCreatePost";
    String IS_CREATE_ACCOUNT = "isCreateAccount";


    String FilterS = "Filter";

    String FAQ = "FAQ";
    String HISTORY_LIST = "historyList";
    String PROFILE_CLICK = "profileClick";
    String PROFILE_AVATAR_CLICK = "profileAvatarClick";
    String COMMENT_CLICK = "commentClick";
    String COMMENT_AVATAR_CLICK = "commentAvatarClick";
    String COMMENT_MENTION_CLICK = "commentMentionClick";
    String DESCRIPTION_CLICK = "descriptionClick";
    String KICKERS = "kickers";
    String GENRE = "genre";
    String GENRE_SELECT = "Genre Select";
    String RACE_DETAIL = "race details";
    String RESPONSE_CLASSES = "response_classes";
    String SHOPE_PAGE = "shop page";

    /**
     * Request codes run 500 to 504 and result codes 1000 to 1006, each value used once in these
     * two blocks, so the ranges cannot collide; a new code that continues its own range keeps that
     * true.
     */
    int REQUEST_CODE_PLAY_VIDEO = 500;
    int REQUEST_CODE_SHOW_BADGES = 501;
    int REQUEST_CODE_CONTINUE_LATER = 502;
    int REQUEST_CODE_LIKE_AND_READY_FOR_ANOTHER = 503;
    int REQUEST_CODE_PLAY_FROM_DOWNLOADS = 504;

    int RESULT_OK_VIDEO_PENDING = 1000;
    int RESULT_OK_VIDEO_COMPLETED = 1001;
    int RESULT_OK_CONTINUE_LATER = 1002;
    int RESULT_OK_LIKE_AND_READY_FOR_ANOTHER = 1003;
    int RESULT_OK_PLAY_FROM_DOWNLOADS = 1004;
    int RESULT_OK_BADGES_SHOWN = 1005;
    int RESULT_CODE_CHROMECASTED = 1006;


    String TERMS_OF_PURCHASE_CHECKOUT = "https://cdn.trailfit.example/public/production/images/538063.pdf";
    /**
     * The value ends with "url=", so the target is appended directly after it; by URL query syntax
     * any '&' or '#' in that target ends the parameter unless it is encoded first.
     */
    String DRIVE_LINK_TO_OPEN_DOCS = "https://drive.google.com/viewerng/viewer?embedded=true&url=";

    String DFAULT_NAME_FOR_GROUP_IN_SENDBIRD = "***##Neou#*#";
    int LIMIT = 10;
    String IS_VIDEO_DOWNLOADED = "IS_VIDEO_DOWNLOADED";

    int PORT = 38401;
    String CONNECT_HEALTH_DEVICE = "Connect Health Device";

    String INTERACTIVE_BOOKING_TITLE = "You're all set!";
    String INTERACTIVE_BOOKING_DESCRIPTION = "This class has been added to your My Neo Us classes page";

    String INTERACTIVE_CONFLICT_TITLE = "Before you book...";
    String INTERACTIVE_CONFLICT_DESCRIPTION = "You have another class at the same time. Would you like to proceed with booking?";

    String INTERACTIVE_CANCEL_COFIRM_TITLE="Are you sure want to cancel?";
    String NEOU_US_CLASS_START = "NEO Us Class Start";
    String NEOU_US_CLASS_BOOK = "NEO Us Class Book";
    String NEOU_US_CLASS_USER_CANCEL = "NEO Us Class User Cancel";

    String REDEMPTION_CODE = "redemption_code";
    int GPS_REQUEST_CODE = 200;
    String VIDEO_THUMBNAIL = "VIDEO_THUMBNAIL_URL";
    String VIDEO_THRESHOLD_MARK = "VIDEO_THRESHOLD";
    String SWITCH_DIFFERENT_EVENT = "switch_different_event";

    String TICKET_VIEWED = "Ticket Viewed";
    String TICKET_ADD_TO_WALLET = "Ticket Add To Wallet";
    String SHOP = "SHOP";
    String RACE_TYPE = "race type";
    String RACE_EVENT = "race event";

    String WORKOUT_LIST = "Workout List";
    String WORKOUT_HISTORY = "Workout History";
    String WORKOUT_PAGE_VIEW = "Workout Page View";
    String WORKOUT_MODULAR_CLIP_PLAYED = "Workout Modular Clip Played";
    String WORKOUT_MODULAR_CLIP_MODIFICATION_PLAYED = "Workout Modular Clip Modification Played";
    String WorkoutLike = "Workout Like";
    /**
     * ADD and REMOVE are lower case, unlike the title-case labels elsewhere, so "Add" does not
     * equal ADD.
     */
    String ADD = "add";
    String REMOVE = "remove";

    String SEGMENT_TITLE_CHECKOUT_STARTED = "Checkout Started";
    String SEGMENT_TITLE_PRODUCT_ADDED = "Product Added";
    String SEGMENT_TITLE_CART_VIEWED = "Cart Viewed";
    String SEGMENT_TITLE_PRODUCT_VIEWED = "Product Viewed";

    String SEGMENT_TITLE_ORDER_COMPLETED = "Order Completed";

    String IS_SET_NEW_GOAL = "is_set_new_goal";
    String IS_SOCIAL = "is_social";

    String SCORE_BOARD = "score_board";

    String ChangePassword = "ChangePassword";

    String SEGMENT_PAYMENT_INFO_SELECTED = "Payment Info Selected";
    String SEGMENT_PAYMENT_INFO_ENTERED = "Payment Info Entered";
    String PRODUCT_SEARCHED = "Products Searched";
    String SEGMENT_PRODUCT_List_VIEWED = "Product List Viewed";

    /**
     * Another float constant; comparing an int or long with it widens that value to float first,
     * and the field itself states no unit.
     */
    float MAX_IMAGE_SIZE = 5.0F;

    /**
     * INSTRUCTOR and CONCEPT are plain lower-case words, distinct from INSTRUCTOR_ID
     * ("instructorId"), TYPE_INSTRUCTOR ("instructorType") and CONCEPT_ID ("concept_id"), so each
     * name keys a different entry.
     */
    String INSTRUCTOR = "instructor";
    String CONCEPT  = "concept";

}
