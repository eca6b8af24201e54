// Stand-in for SendBird chat: what caused a change reported to a channel collection.
package com.sendbird.android.handlers;

public class GroupChannelContext {
}
