/*
 * Declares a distinct type with exactly the fields and methods of AccountWatchHistory, adding
 * nothing of its own.
 */
package com.talvevik.plus.models;

public class AccountBookmarkList extends AccountWatchHistory {
}
