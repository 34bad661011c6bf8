package com.calrivio.eveningnews;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: starts the backend stand-in on a free loopback port, points the app's
 * base-URL setting at it and runs the launcher activity under Robolectric (LaunchApp).
 */
public final class Start {
    public static void main(String[] args) throws java.io.IOException {
        String url = backend.NewsBackendServer.start(0);
        System.setProperty("api_base_url", url);
        System.out.println("backend stand-in at " + url);
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        backend.NewsBackendServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
