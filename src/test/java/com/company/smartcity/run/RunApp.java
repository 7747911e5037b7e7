package com.company.smartcity.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app with Robolectric as its host: {@code mvn -q test-compile exec:java}. See
 * {@link AppSession} for the commands it reads from standard input.
 */
public final class RunApp {
    private RunApp() {
    }

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(AppSession.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.flush();
        // Robolectric leaves a non-daemon thread running: end the JVM here
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
