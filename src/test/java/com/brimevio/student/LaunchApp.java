/*
 * Runs a single Robolectric launch from a plain main method. main prepares the system properties
 * and then has JUnit run only Run.launch, whose runner builds the Android sandbox. The server
 * address reaches the app only through student.server.url, so it must be set before that run
 * starts. The process exit code reports whether the single test passed.
 */
package com.brimevio.student;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import schoolserver.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the Android host. Starts the app server replacement on a loopback port, points the app at it
 * (system property student.server.url), launches the manifest's launcher activity under Robolectric, prints the
 * screen's view tree and, with -Dlaunch.png=FILE, writes a PNG of it.
 * Options: -Dlaunch.activity=FQCN, -Dlaunch.qualifiers=w360dp-h640dp-xhdpi.
 */
public class LaunchApp {

    public static void main(String[] args) {
        // Makes Robolectric instrument the plain android-all jars itself instead of using its
        // pre-instrumented ones; it is set before the runner starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // A server URL given on the command line is kept and no local server starts; otherwise
        // port 0 lets the system choose a free port.
        if (System.getProperty("student.server.url") == null) {
            SchoolServer server = SchoolServer.start(0);
            System.setProperty("student.server.url", server.getUrl());
            System.out.println("app server replacement at " + server.getUrl());
        }
        // JUnitCore honours RunWith, so launch runs inside Robolectric; failures are collected in
        // the result, not thrown.
        Result result = new JUnitCore().run(Request.method(Run.class, "launch"));
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exits with 0 on success and 1 on any failure, ending the JVM even while server threads
        // still run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void launch() throws Exception {
            String qualifiers = System.getProperty("launch.qualifiers");
            if (qualifiers != null) {
                RuntimeEnvironment.setQualifiers(qualifiers);
            }
            android.content.Context app = RuntimeEnvironment.getApplication();
            // The intent of the manifest's launcher activity; a launch.activity name replaces it
            // with an explicit intent in the app's package.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            String name = System.getProperty("launch.activity");
            if (name != null) {
                intent = new Intent().setClassName(app, name);
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Twenty idles with 50 ms sleeps give network answers about one second to reach the
            // screen before it is printed.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("screen of " + cls.getName() + ":");
            print(root, "  ");
            String png = System.getProperty("launch.png");
            if (png != null) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("wrote " + png);
            }
        }

        private static void print(View view, String indent) {
            // GONE views and their subtrees are skipped; INVISIBLE ones are still printed.
            if (view.getVisibility() == View.GONE) {
                return;
            }
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    // Ids not defined as resources make getResourceEntryName throw; the line is
                    // then printed without a name.
                    line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (Exception ignored) {
                    // an id without a name
                }
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            line.append(" [").append(view.getWidth()).append('x').append(view.getHeight()).append(']');
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
