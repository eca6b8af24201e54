// Stand-in for SendBird chat: an error from the in-memory chat service.
package com.sendbird.android;

public class SendBirdException extends Exception {

    public static final int ERR_CONNECTION_REQUIRED = 800101;
    public static final int ERR_CHANNEL_NOT_FOUND = 400201;
    public static final int ERR_NOT_A_MEMBER = 400108;
    public static final int ERR_INVALID_PARAMETER = 800110;

    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
