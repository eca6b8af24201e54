/*
 * Drives the app interactively: start launches it, prints the current screen, and then reads one
 * command per line from standard input until end of input or quit. Each handled command is passed
 * to AppDriver and followed by 700 ms of pumping. A fresh print then shows the activity name,
 * visible texts, new toasts, intents sent outside the app, pending permission requests and running
 * services. A command that throws is reported and the loop keeps going.
 */
package com.talvevik.plus.start;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.talvevik.plus.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/** Not a test (its name matches no Surefire pattern): run by StartApp, reads a user's commands on standard input. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen {
    private static final String HELP = "commands: tap <text|id> | swipe <text|id> | type <id> <text> | back | link <url> | launch | allow | deny | location <lat> <lng> | show | shot [name] | wait [ms] | quit";

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.pump(1500);
        print(app);
        System.out.println(HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        int shots = 0;
        while ((line = in.readLine()) != null) {
            // The line splits into at most three words, so the text given to type keeps its
            // spaces: "type email a b" gives w[1] as email and w[2] as "a b".
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "tap":
                        // Everything after the command word is the target, so labels with spaces
                        // work; a bare "tap" is too short for substring(4), and the resulting
                        // exception is reported below.
                        app.tap(line.trim().substring(4).trim());
                        break;
                    case "swipe":
                        app.swipe(line.trim().substring(6).trim());
                        break;
                    case "type":
                        app.type(w[1], w.length > 2 ? w[2] : "");
                        break;
                    case "back":
                        app.back();
                        break;
                    case "link":
                        app.link(w[1]);
                        break;
                    case "launch":
                        Context ctx = RuntimeEnvironment.getApplication();
                        // Sends the package's launcher intent again, as tapping the home-screen
                        // icon would.
                        app.start(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()));
                        break;
                    case "allow":
                    case "deny":
                        app.answerPermissions(w[0].equals("allow"));
                        break;
                    case "location":
                        app.moveTo(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
                        break;
                    case "shot":
                        // Unnamed shots are numbered in order: screen1, screen2 and so on.
                        System.out.println("screenshot: " + app.screenshot(w.length > 1 ? w[1] : "screen" + (++shots)));
                        break;
                    case "wait":
                        app.pump(w.length > 1 ? Long.parseLong(w[1]) : 1000);
                        break;
                    case "quit":
                        return;
                    case "show":
                    case "":
                        break;
                    default:
                        // An unknown command prints the help and skips both the pump and the
                        // screen print.
                        System.out.println(HELP);
                        continue;
                }
                // Lets the work started by the command settle before the screen is printed.
                app.pump(700);
            } catch (RuntimeException e) {
                // Reports the innermost cause and then the full trace; missing arguments and
                // unparsable numbers also end up here, and the loop continues.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                System.out.println("! " + cause);
                e.printStackTrace();
            }
            print(app);
        }
    }

    /**
     * Counts the toasts already reported, so each print mentions a toast only once; if several
     * appeared since the last print, only the latest text is shown.
     */
    private static int toasts;

    private static void print(AppDriver app) {
        Activity a = app.current();
        System.out.println("== " + (a == null ? "(app closed)" : a.getClass().getSimpleName()));
        for (String t : app.visibleTexts()) {
            System.out.println("  " + t);
        }
        // a toast shown since the last print, as a user would read it
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  [toast: " + ShadowToast.getTextOfLatestToast() + "]");
        }
        for (android.content.Intent i : app.outside) {
            // For a wrapping intent, such as a chooser, the inner intent's shared text is printed
            // when the outer intent has no data.
            android.content.Intent shared = i.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
            System.out.println("  [opened outside the app: " + i.getAction() + " " + (i.getData() != null ? i.getData()
                    : shared != null ? shared.getStringExtra(android.content.Intent.EXTRA_TEXT) : i.getExtras()) + "]");
        }
        // Cleared after printing so each outside intent is reported only once.
        app.outside.clear();
        if (app.askedPermissions() != null) {
            System.out.println("  [system dialog: allow " + String.join(", ", app.askedPermissions()) + "? (allow | deny)]");
        }
        ActivityManager system = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service without a cap.
        for (ActivityManager.RunningServiceInfo s : system.getRunningServices(Integer.MAX_VALUE)) {
            System.out.println("  [running service: " + s.service.getShortClassName() + "]");
        }
    }
}
