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
        // Robolectric's drawable shadow asks for the resource name of every drawable it loads, and
        // one made from a plain colour value has none (id 0): leave its "Invalid ID 0x00000000." out
        java.io.PrintStream err = System.err;
        System.setErr(new java.io.PrintStream(err, true) {
            @Override
            public java.io.PrintStream format(String format, Object... args) {
                return format.startsWith("Invalid ID") && Integer.valueOf(0).equals(args[0]) ? this : super.format(format, args);
            }
        });
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        backend.NewsBackendServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
