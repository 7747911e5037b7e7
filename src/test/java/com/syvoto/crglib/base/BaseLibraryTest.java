/*
 * Opens the login screen in a Phone and has its top activity show the loading dialog. It then
 * checks that the newest dialog is showing and that a ProgressBar sits somewhere in its view tree.
 */
package com.syvoto.crglib.base;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.company.smartcity.module.login.LoginActivity;
import com.company.smartcity.run.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The base library's screens: the loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own phone, which close()
     * closes afterwards.
     */
    private final Phone phone = new Phone();

    @After
    public void close() {
        phone.close();
    }

    /**
     * Searches depth-first and returns true at the first ProgressBar at any depth, or false when
     * there is none.
     */
    private static boolean holdsProgressBar(View v) {
        if (v instanceof ProgressBar) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holdsProgressBar(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void loadingDialogShowsItsSpinner() {
        // The top activity must be a BaseActivity, or the cast in the next statement throws
        // ClassCastException.
        phone.open(LoginActivity.class, null);
        ((BaseActivity) phone.top()).showLoadingDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The decor view is the window's root, so the search covers the whole dialog.
        assertTrue(holdsProgressBar(dialog.getWindow().getDecorView()));
    }
}
