package com.talvevik.plus.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stubserver.StubServer;

/** The start command: the backend replacement on this machine, then the app from its launcher under Robolectric. */
public final class StartApp {
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getProperty("talvevik.port", "8787"));
        StubServer server = StubServer.start(port);
        System.setProperty("talvevik.api.url", "http://127.0.0.1:" + server.port() + "/");
        Result r = JUnitCore.runClasses(LaunchScreen.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
