package com.obritor.zhongyililiao;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The app's start in its host: starts the backend stand-in, launches the launcher activity (or
 * -Dactivity=CLASS) and plays -Dsteps (a file, or steps split by ';'), printing each screen.
 * Not a test: run it by name, see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Phone.startBackend();
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty() ? Phone.launcher()
                : Phone.of((Class<? extends Activity>) Class.forName(name.startsWith(".")
                        ? "com.obritor.zhongyililiao" + name : name));
        Phone phone = new Phone(intent);
        phone.show("start");
        String steps = System.getProperty("steps", "");
        Path file = Paths.get(steps);
        if (!steps.isEmpty() && Files.isRegularFile(file)) {
            steps = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        }
        for (String line : steps.split("\n")) {
            if (line.trim().startsWith("#")) {
                continue; // a comment line, whatever it holds
            }
            for (String step : line.split(";")) {
                if (!step.trim().isEmpty()) {
                    phone.play(step);
                    phone.show(step.trim());
                }
            }
        }
    }
}
