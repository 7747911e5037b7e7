package com.tornevan.android.lib.Utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class Utils {

    /**
     * A new empty .jpg in the app's cache dir (the "cache" root of xml/file_paths).
     */
    public static File createTmpFile(Context context) {
        try {
            return File.createTempFile("IMG_", ".jpg", context.getCacheDir());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
