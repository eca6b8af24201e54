/*
 * Holds fixed screen-name strings, grouped by area, that other code refers to by constant name
 * instead of repeating the text. Multi-level names join their levels with " - ", as in "Workout -
 * VOD".
 */
package com.talvevik.plus.utils;

/**
 * Interface fields are implicitly public, static and final; as compile-time constants their values
 * are copied into the classes that use them, so a changed value reaches those classes only after
 * they are recompiled.
 */
public interface SegmentConstants {

    /**
     * Holds the same text as SCREEN_HOME, so the two cannot be told apart by value.
     */
    String SCREEN_NAME_HOME_MAIN_ACTIVITY = "Home";
    /**
     * Drawer entries put "Home - Menu - " in front of the destination's name.
     */
    String SCREEN_NAME_HOME_NAV_DRAWER_TRAIN = "Home - Menu - Train";
    String SCREEN_NAME_HOME_NAV_DRAWER_COMMUNITY = "Home - Menu - Community";
    String SCREEN_NAME_HOME_NAV_DRAWER_MEMBERSHIP = "Home - Menu - Membership";
    String SCREEN_NAME_HOME_NAV_DRAWER_MESSAGE = "Home - Menu - Message";
    String SCREEN_NAME_HOME_NAV_DRAWER_UPGRADE = "Home - Menu - Upgrade";

    /**
     * Top-level screens and purchase-flow steps.
     */
    String SCREEN_HOME = "Home";
    String SCREEN_PROGRAM = "Programs";
    String SCREEN_CREATE_ACCOUNT = "Create Account";
    String SCREEN_MODULAR_BLOCK = "Modular Block";
    String SCREEN_ODER_REVIEW = "Order Review";
    String SCREEN_SUBSCRIPTOIN = "Spartan Plus Membership";
    String SCREEN_ODER_COMPLETE = "Order Complete";
    String SCREEN_CHECKOUT = "Checkout";
    String SCREEN_RACE_PASSES = "Passes";
    String SCREEN_RACE_FILTER = "Race Filter";
    String SCREEN_RACE_MAP = "Find a Race - Map";
    String SCREEN_TRAIN = "Train";
    String SCREEN_PROGRAM_DETAIL = "Programs - Detail";
    String SCREEN_SPLASH_LAUNCHER = "Splash";
    String SCREEN_EVENTS = "Events";
    String SCREEN_VIEW_TICKET = "View Tickets";
    String SCREEN_FIND_A_RACE = "Find a Race";
    String SCREEN_MORE_TAB = "More";
    String SCREEN_SHOPE = "Shop";

    /**
     * Community, race, training and account screens; the account pages share the "Account - "
     * prefix.
     */
    String SCREEN_COMMUNITY_FRIENDS_TAB = "Friends";
    String SCREEN_COMMUNITY_TAB = "Community";
    String SCREEN_COMMUNITY_MESSAGES = "Messages";
    String SCREEN_COMMUNITY_MESSAGES_FRIENDS = "Messages - Friends";
    String SCREEN_IMAGE_PICKER = "Image Picker";
    String SCREEN_RACE_TAB = "Races";
    /**
     * Video variants append " - VOD" to the base training screen name.
     */
    String SCREEN_TRAIN_WORKOUT = "Workout";
    String SCREEN_TRAIN_WORKOUT_MODULAR = "Workout - Modular";
    String SCREEN_TRAIN_WORKOUT_VOD = "Workout - VOD";
    String SCREEN_TRAIN_OBSTACLES = "Obstacles";
    String SCREEN_TRAIN_RACE_PREP = "Race Prep";
    String SCREEN_TRAIN_MOBILITY = "Mobility";
    String SCREEN_TRAIN_MOBILITY_VOD = "Mobility - VOD";
    String SCREEN_ACCOUNT_EVENT = "Account - Events";
    String SCREEN_ACCOUNT_RESULTS = "Account - Results";
    String SCREEN_ACCOUNT_TEAMS = "Account - Teams";
    String SCREEN_ACCOUNT_PHOTOS = "Account - Photos";
    String SCREEN_ACCOUNT_TROPAION = "Account - Tropaion";
    String SCREEN_IN_APP_WEB_BROWSER = "In-App Web Browser";
    /**
     * Deep-link names are "Home - Deeplink - " followed by the target, for example "Home -
     * Deeplink - Workout".
     */
    String SCREEN_NAME_HOME_DEEP_LINK = "Home - Deeplink - Subscription";
    String SCREEN_NAME_HOME_DEEP_LINK_COMMUNITY = "Home - Deeplink - Community";
    String SCREEN_NAME_HOME_DEEP_LINK_POST_DETAIL = "Home - Deeplink - Post Detail";
    String SCREEN_NAME_HOME_DEEP_LINK_MOBILITY = "Home - Deeplink - Mobility";
    String SCREEN_NAME_HOME_DEEP_LINK_OBSTACLE = "Home - Deeplink - Obstacle";
    String SCREEN_NAME_HOME_DEEP_LINK_PROGRAM = "Home - Deeplink - Program";
    String SCREEN_NAME_HOME_DEEP_LINK_RACE_PREP = "Home - Deeplink - Race Prep";
    String SCREEN_NAME_HOME_DEEP_LINK_VIDEO = "Home - Deeplink - Video";
    String SCREEN_NAME_HOME_DEEP_LINK_WORKOUT = "Home - Deeplink - Workout";
}
