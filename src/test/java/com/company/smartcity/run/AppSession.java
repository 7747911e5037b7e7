/*
 * Writes two solid-colour JPEGs into the public Pictures directory, so the app's pickers find
 * photos. Then it launches the app in a Phone and drives it with commands read from standard
 * input, one per line, printing the screen after each. Each command becomes one Phone call.
 * Failures from the phone or from parsing are printed without ending the session. The Phone closes
 * when input ends or on quit, which destroys its activities and stops the backend.
 */
package com.company.smartcity.run;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test (run by RunApp): starts the backend stand-in, launches the app and prints the top
 * screen; then reads commands, one a line, and prints the screen after each:
 * click ID [N] | type ID TEXT | pick ID N | pull ID | scroll ID | back | launch | wait MS | quit.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSession {

    @Test
    public void run() throws Exception {
        // Try-with-resources runs close() on every exit, including the return on quit and any
        // exception escaping the loop.
        try (Phone phone = new Phone()) {
            // the phone's gallery holds two photos
            File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            pictures.mkdirs();
            // One colour per photo; the file name follows the index, so the files are photo1.jpg
            // and photo2.jpg.
            int[] colors = {Color.rgb(0x2D, 0x7C, 0xF6), Color.rgb(0xF5, 0xA6, 0x23)};
            for (int i = 0; i < colors.length; i++) {
                Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
                photo.eraseColor(colors[i]);
                try (FileOutputStream out = new FileOutputStream(new File(pictures, "photo" + (i + 1) + ".jpg"))) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
            System.out.println("[backend stand-in on 127.0.0.1:" + phone.backend.port() + "]");
            phone.launch();
            System.out.print(phone.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                // At most three words, so the third keeps its spaces: "type name Jane Doe" gives
                // [type, name, Jane Doe]. A blank line gives [""].
                String[] w = line.trim().split("\\s+", 3);
                // Blank and # lines are skipped without echo or screen.
                if (w[0].isEmpty() || w[0].startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line.trim());
                try {
                    switch (w[0]) {
                        case "click":
                            // The index defaults to 0. A missing id word throws
                            // ArrayIndexOutOfBoundsException, which is caught below like any
                            // RuntimeException.
                            phone.click(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0);
                            break;
                        case "type":
                            phone.type(w[1], w.length > 2 ? w[2] : "");
                            break;
                        case "pick":
                            phone.pick(w[1], Integer.parseInt(w[2]));
                            break;
                        case "pull":
                            phone.drag(w[1], true);
                            break;
                        case "scroll":
                            phone.drag(w[1], false);
                            break;
                        case "back":
                            phone.back();
                            break;
                        case "launch":
                            phone.launch();
                            break;
                        case "wait":
                            phone.settle(Long.parseLong(w[1]));
                            break;
                        case "quit":
                            return;
                        default:
                            System.out.println("unknown command: " + w[0]);
                            // Skips the screen print for a command that did nothing.
                            continue;
                    }
                } catch (RuntimeException e) {
                    // The loop goes on after an error, and the screen is still printed, since the
                    // command may have changed it before failing.
                    System.out.println("error: " + e.getMessage());
                }
                System.out.print(phone.screen());
            }
        }
    }
}
