/*
 * Keeps its own back stack of activity controllers and plays the host's role for them. settle()
 * advances the main looper in 20 ms slices, sleeping between them, and calls step() after each
 * slice. step() opens activities the app started and ties each to the request that asked for its
 * result. It queues intents without a component as external, pops finishing screens, delivers
 * their results to their callers and resumes the new top. Interaction methods find a view by id
 * name in the showing dialog or the top screen, act on it, then settle. screen() renders shown
 * views as text and reports new log lines, toasts and external intents once each, through the seen
 * counters.
 */
package com.company.smartcity.run;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import backend.BackendServer;

import com.company.smartcity.base.view.MyRatingBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the host's part for the app under Robolectric, as a phone would: starts the backend
 * stand-in, launches activities that the app starts, hands results back, and reads the screen.
 */
public final class Phone implements AutoCloseable {

    /**
     * One back-stack entry. caller and requestCode are set only when the screen was opened for a
     * result; otherwise caller is null and requestCode is -1.
     */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Screen caller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Screen caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    public final BackendServer backend;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The last element is the top screen.
     */
    private final List<Screen> stack = new ArrayList<>();
    private final List<Intent> external = new ArrayList<>();
    /**
     * These three count how many toasts, log items and external intents screen() has already
     * printed, so each is reported once.
     */
    private int toastsSeen;
    private int intercomSeen;
    private int externalSeen;

    public Phone() {
        try {
            backend = BackendServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // Set in the constructor, before any activity is created by launch() or open().
        System.setProperty("smartcity.api.url", "http://127.0.0.1:" + backend.port() + "/");
        // spinners report a selection as a device does: after layout, and only when it changed
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // a real process id: utilcode reads /proc/<pid>/cmdline
        org.robolectric.shadows.ShadowProcess.setPid((int) ProcessHandle.current().pid());
        // a new install: utilcode keeps its preferences in a static cache across Robolectric's apps
        com.blankj.utilcode.util.SPUtils.getInstance("smart_info").clear(true);
        // the user allows what the app asks for
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Starts the launcher activity, as tapping the app's icon does. */
    public Phone launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // No caller and request code -1, so no result is delivered when this screen finishes.
        open(intent, null, -1);
        settle(1500);
        return this;
    }

    /** Starts one activity directly, as another app or a notification would. */
    public Phone open(Class<? extends Activity> type, Intent extras) {
        Intent intent = extras == null ? new Intent() : extras;
        // A passed intent is reused and its component overwritten; its extras reach the activity.
        intent.setClassName(app, type.getName());
        open(intent, null, -1);
        settle(1000);
        return this;
    }

    /** Intents for other apps (no component here, e.g. the dialer), in the order started. */
    public List<Intent> external() {
        return external;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /**
     * Needs an intent with a component: step() diverts component-less intents before calling this.
     * The order mirrors a device: the screen below pauses, the new one is set up, then the one
     * below stops. Both steps are skipped when the screen below is finishing, since step() will
     * destroy it.
     */
    private void open(Intent intent, Screen caller, int requestCode) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !below.controller.get().isFinishing()) {
            below.controller.pause();
        }
        Screen screen = new Screen(Robolectric.buildActivity(type, intent), caller, requestCode);
        stack.add(screen);
        screen.controller.setup();
        if (below != null && !below.controller.get().isFinishing()) {
            below.controller.stop();
        }
    }

    /** Re-creates the top screen from its saved state, as turning the phone does. */
    public Phone rotate() {
        // Throws IndexOutOfBoundsException when no screen is open.
        stack.get(stack.size() - 1).controller.recreate();
        settle(600);
        return this;
    }

    /** Lets the app run for the given wall time: the main looper, network replies, new screens. */
    public void settle(long millis) {
        // Do-while, so even settle(0) runs one slice. Each pass advances the looper by 20 ms of
        // virtual time, steps, then sleeps 20 ms of real time so background threads can post
        // replies. settle(600) therefore runs at most 30 passes.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            step();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops settling early.
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Lets the app run until the given screen is on top, for at most ten seconds. */
    public Phone await(Class<? extends Activity> type) {
        return await(() -> type.isInstance(top()));
    }

    /** Lets the app run until done holds, for at most ten seconds. */
    public Phone await(java.util.function.BooleanSupplier done) {
        // Checks before each round. With 50 rounds of settle(200), it gives up after at least ten
        // seconds and returns without failing, so callers must check the state themselves.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            settle(200);
        }
        return this;
    }

    /** Whether an image view shows a bitmap, such as a picture fetched from the backend. */
    public static boolean loaded(View v) {
        // Throws ClassCastException for a view that is not an ImageView.
        return ((ImageView) v).getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
    }

    /**
     * Requests are collected first so each started intent can be matched to one. New screens are
     * opened before finished ones are popped, so a screen that starts another and then finishes
     * gets its result handled in this same step.
     */
    private void step() {
        // the screen the user is on is the one that asks for a result
        List<Object[]> forResult = new ArrayList<>();
        if (!stack.isEmpty()) {
            Screen s = stack.get(stack.size() - 1);
            org.robolectric.shadows.ShadowActivity.IntentForResult r;
            while ((r = shadowOf(s.controller.get()).getNextStartedActivityForResult()) != null) {
                forResult.add(new Object[] {s, r});
            }
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // An intent without a component opens no screen here; it is kept for external() and
            // screen().
            if (next.getComponent() == null) {
                external.add(next);
                continue;
            }
            Screen caller = null;
            int requestCode = -1;
            for (Object[] pending : forResult) {
                org.robolectric.shadows.ShadowActivity.IntentForResult r =
                        (org.robolectric.shadows.ShadowActivity.IntentForResult) pending[1];
                // filterEquals compares action, data, type, class and categories, not extras. A
                // negative request code links nothing. Each request is removed once matched, so it
                // serves at most one intent.
                if (r.requestCode >= 0 && r.intent.filterEquals(next)) {
                    caller = (Screen) pending[0];
                    requestCode = r.requestCode;
                    forResult.remove(pending);
                    break;
                }
            }
            open(next, caller, requestCode);
        }
        boolean closed = false;
        // Walking from the top down keeps the indices of entries not yet visited valid while
        // removing.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen s = stack.get(i);
            Activity a = s.controller.get();
            if (a.isFinishing() || a.isDestroyed()) {
                stack.remove(i);
                closed = true;
                // A destroyed activity just leaves the stack; a finishing one first runs pause,
                // stop and destroy.
                if (!a.isDestroyed()) {
                    s.controller.pause().stop().destroy();
                }
                // The result goes only to a caller still on the stack; a caller already popped
                // gets nothing.
                if (s.caller != null && s.requestCode >= 0 && stack.contains(s.caller)) {
                    shadowOf(s.caller.controller.get()).receiveResult(a.getIntent(),
                            shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                }
            }
        }
        // Only a pop restarts and resumes the new top; a screen newly opened on top was already
        // set up by open().
        if (closed && !stack.isEmpty()) {
            Screen top = stack.get(stack.size() - 1);
            if (!top.controller.get().isFinishing()) {
                top.controller.restart().resume();
            }
        }
    }

    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts, and only while it shows; older dialogs are never
        // searched.
        return d != null && d.isShowing() ? d : null;
    }

    private View root() {
        Dialog d = dialog();
        if (d != null) {
            // A showing dialog takes precedence: lookups then search only its window, not the
            // activity behind it.
            return d.getWindow().getDecorView();
        }
        Activity a = top();
        return a == null ? null : a.getWindow().getDecorView();
    }

    /** An app id name, or android:NAME for the framework's (a dialog's button1, datePicker). */
    private int id(String name) {
        // "android:" is eight characters, so "android:button1" looks up button1 in the framework
        // package. A result of 0 means no such id.
        int id = name.startsWith("android:")
                ? app.getResources().getIdentifier(name.substring(8), "id", "android")
                : app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id named " + name);
        }
        return id;
    }

    /** The index-th shown view with that id name (dialog first, then the top screen). */
    public View view(String name, int index) {
        // Depth-first through shown views only, so index counts shown matches in tree order: index
        // 2 is the third.
        List<View> found = new ArrayList<>();
        collect(root(), id(name), found);
        if (found.size() <= index) {
            throw new IllegalArgumentException("no shown view #" + name + (index > 0 ? " " + index : ""));
        }
        return found.get(index);
    }

    public View view(String name) {
        return view(name, 0);
    }

    private static void collect(View v, int id, List<View> found) {
        // A view that is not shown prunes its whole subtree.
        if (v == null || !v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), id, found);
            }
        }
    }

    /** The text of the shown view with that id name. */
    public String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    /** How many rows the shown list with that id name holds. */
    public int rows(String name) {
        // Counts the adapter's items, not the rows laid out on screen.
        return ((RecyclerView) view(name)).getAdapter().getItemCount();
    }

    public Phone click(String name) {
        return click(name, 0);
    }

    public Phone click(String name, int index) {
        // Throws IllegalArgumentException when the view is missing, before any settling.
        view(name, index).performClick();
        settle(600);
        return this;
    }

    /** Types into a field, or sets a date picker to a yyyy-MM-dd date or a time picker to HH:mm. */
    public Phone type(String name, String text) {
        View v = view(name);
        if (v instanceof android.widget.DatePicker) {
            // The month is 1-based in the text but 0-based in DatePicker, so month 03 becomes 2.
            String[] ymd = text.split("-");
            ((android.widget.DatePicker) v).updateDate(Integer.parseInt(ymd[0]),
                    Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        } else if (v instanceof android.widget.TimePicker) {
            String[] hm = text.split(":");
            ((android.widget.TimePicker) v).setHour(Integer.parseInt(hm[0]));
            ((android.widget.TimePicker) v).setMinute(Integer.parseInt(hm[1]));
        } else {
            ((EditText) v).setText(text);
        }
        settle(200);
        return this;
    }

    /** Picks item n of a spinner, a page of a pager, a radio of a group, row n of a list, or n stars. */
    public Phone pick(String name, int n) {
        View v = view(name);
        // AbsListView is also an AdapterView, so it is excluded here and gets a row click below;
        // this branch covers spinner-like views, and an out-of-range n fails before selecting.
        if (v instanceof AdapterView && !(v instanceof android.widget.AbsListView)) {
            if (n < 0 || n >= ((AdapterView<?>) v).getCount()) {
                throw new IllegalArgumentException("#" + name + " has no item " + n);
            }
            ((AdapterView<?>) v).setSelection(n);
        } else if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(n, false);
        } else if (v instanceof RadioGroup) {
            ((RadioGroup) v).getChildAt(n).performClick();
        } else if (v instanceof android.widget.AbsListView) {
            android.widget.AbsListView list = (android.widget.AbsListView) v;
            // Fires the list's item-click listener with the child at index n, its position n and
            // the adapter's id for it.
            list.performItemClick(list.getChildAt(n), n, list.getItemIdAtPosition(n));
        } else if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            // Scrolling and idling lay the row out so a holder exists; an unbound row yields null.
            rv.scrollToPosition(n);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = rv.findViewHolderForLayoutPosition(n);
            if (holder == null) {
                throw new IllegalArgumentException("no row " + n + " in #" + name);
            }
            // The click goes to the first shown view with a listener in the row, which may be the
            // row itself.
            View target = firstClickable(holder.itemView);
            if (target == null) {
                throw new IllegalArgumentException("row " + n + " of #" + name + " takes no click");
            }
            target.performClick();
        } else if (v instanceof MyRatingBar) {
            // a finger on the n-th of the five stars
            float x = v.getWidth() * (n - 0.5f) / 5;
            long t = android.os.SystemClock.uptimeMillis();
            // x is the centre of the n-th fifth of the width: for n = 3 and width 500, 500 × 2.5 /
            // 5 = 250. Down and up are 50 ms apart at mid-height.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, v.getHeight() / 2f, 0));
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, v.getHeight() / 2f, 0));
        } else {
            throw new IllegalArgumentException("#" + name + " is no spinner, pager, group, list or rating bar");
        }
        settle(600);
        return this;
    }

    /**
     * Depth-first, self before children. A hidden view with a listener is passed over, but its
     * children are still searched.
     */
    private static View firstClickable(View v) {
        if (v.isShown() && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstClickable(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger dragging the list down from its top (refresh), or up past its end (load more). */
    public Phone drag(String name, boolean down) {
        View v = view(name);
        // For load-more, the list first jumps to its last item so the drag starts at its end.
        if (!down && v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            rv.scrollToPosition(Math.max(rv.getAdapter().getItemCount() - 1, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        float x = v.getWidth() / 2f;
        // Starts 10 px below the top when pulling down; otherwise 10 px above the bottom, but at
        // least 20. For height 800: a pull goes 10 → 610, a scroll goes 790 → 190.
        float from = down ? 10 : Math.max(v.getHeight() - 10, 20);
        float to = down ? from + 600 : from - 600;
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves at 16 ms steps, each a tenth of the way (60 px); the finger lifts at 200 ms.
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x,
                    from + (to - from) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, to, 0));
        settle(800);
        return this;
    }

    public Phone back() {
        // A showing dialog takes the back press instead of the activity; with neither, the call
        // only settles.
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        settle(600);
        return this;
    }

    /** The text of the latest toast, or null. */
    public String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        // Falls back to the message TextView of a custom toast view when the toast has no plain
        // text.
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && t.getView() != null) {
            TextView message = t.getView().findViewById(android.R.id.message);
            text = message == null ? null : message.getText().toString();
        }
        return text;
    }

    /** Every shown text of the top screen, with its view's id name, then a new toast and a dialog. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity a = top();
        out.append("=== ").append(a == null ? "(no screen)" : a.getClass().getSimpleName()).append(" ===\n");
        if (a != null) {
            dump(a.getWindow().getDecorView(), out);
        }
        Dialog d = dialog();
        if (d != null) {
            out.append("--- dialog ---\n");
            dump(d.getWindow().getDecorView(), out);
        }
        // Log items for this tag are printed once each; intercomSeen remembers how many were
        // already shown.
        List<org.robolectric.shadows.ShadowLog.LogItem> intercom = org.robolectric.shadows.ShadowLog.getLogsForTag("MoreDianSip");
        for (; intercomSeen < intercom.size(); intercomSeen++) {
            out.append("Intercom: ").append(intercom.get(intercomSeen).msg).append('\n');
        }
        // Several toasts since the last call print only the latest one's text.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.append("Toast: ").append(toast()).append('\n');
        }
        for (; externalSeen < external.size(); externalSeen++) {
            out.append("Started outside the app: ").append(external.get(externalSeen).toUri(0)).append('\n');
        }
        return out.toString();
    }

    /** All shown texts of the top screen and its dialog, for tests. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        View r = top() == null ? null : top().getWindow().getDecorView();
        dump(r, out);
        Dialog d = dialog();
        if (d != null) {
            dump(d.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /**
     * Skips views not shown or with no visible rect on screen; WebViews skip only the rect check.
     */
    private void dump(View v, StringBuilder out) {
        if (v == null || !v.isShown() || !(v instanceof android.webkit.WebView)
                && !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        String name = null;
        // Only ids whose top byte is 0x01 or that lie above 0x7f000000 get a name, and those with
        // top byte 0x01 get the android: prefix. Ids without a resource name stay unnamed.
        if (v.getId() != View.NO_ID && (v.getId() > 0x7f000000 || v.getId() >>> 24 == 0x01)) {
            try {
                name = (v.getId() >>> 24 == 0x01 ? "android:" : "")
                        + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        String text = null;
        if (v instanceof EditText) {
            CharSequence t = ((EditText) v).getText();
            // An empty field shows its hint in brackets, and "[null]" when it has none.
            text = t.length() > 0 ? t.toString() : "[" + ((EditText) v).getHint() + "]";
        } else if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // An empty TextView prints "(tap)" only if it is named and clickable; otherwise
            // nothing, but its children are still walked.
            text = t != null && t.length() > 0 ? t.toString() : name != null && v.hasOnClickListeners() ? "(tap)" : null;
        } else if (v instanceof AdapterView && ((AdapterView<?>) v).getSelectedItem() != null) {
            AdapterView<?> spinner = (AdapterView<?>) v;
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < spinner.getCount(); i++) {
                items.append(i == 0 ? "" : " / ").append(spinner.getItemAtPosition(i));
            }
            text = "<" + spinner.getSelectedItem() + "> of " + items;
        } else if (v instanceof android.webkit.WebView) {
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL html =
                    shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL();
            String url = ((android.webkit.WebView) v).getUrl();
            // Loaded HTML is shown with style blocks and tags turned into spaces, then runs of
            // whitespace collapsed. Without loaded data, the URL is shown instead.
            text = html != null ? "(page: " + html.data.replaceAll("(?s)<style.*?</style>|<[^>]*>", " ").replaceAll("\\s+", " ").trim() + ")"
                    : url != null ? "(page " + url + ")" : null;
        } else if (name != null && v instanceof ViewPager && ((ViewPager) v).getAdapter() != null) {
            // Shown 1-based: current item 0 of 3 prints "(page 1 of 3)".
            text = "(page " + (((ViewPager) v).getCurrentItem() + 1) + " of " + ((ViewPager) v).getAdapter().getCount() + ")";
        } else if (v instanceof MyRatingBar) {
            try {
                // Reads the private field by reflection; a missing field throws
                // IllegalStateException.
                java.lang.reflect.Field stars = MyRatingBar.class.getDeclaredField("selectedNumber");
                stars.setAccessible(true);
                text = "(" + stars.get(v) + " of 5 stars)";
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else if (name != null && v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            text = "(list of " + ((RecyclerView) v).getAdapter().getItemCount() + ")";
        } else if (name != null && (v.hasOnClickListeners() || v instanceof ImageView)) {
            text = v.hasOnClickListeners() ? "(tap)" : "(image)";
            android.graphics.drawable.Drawable d = v instanceof ImageView ? ((ImageView) v).getDrawable() : null;
            // Appends the drawable's resource entry name when it was created from a resource.
            int res = d == null ? 0 : shadowOf(d).getCreatedFromResId();
            if (res > 0) {
                text += " " + v.getResources().getResourceEntryName(res);
            }
        }
        if (v instanceof CompoundButton && text != null) {
            // Checkable views get a [x] or [ ] prefix.
            text = (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + text;
        }
        if (text != null) {
            out.append("  ").append(v.getClass().getSimpleName());
            if (name != null) {
                out.append(" #").append(name);
            }
            out.append(": ").append(text.replace('\n', ' ')).append('\n');
        }
        // Children are walked except under non-list AdapterViews such as spinners, whose items
        // already went into one line; lists print each row's views.
        if (v instanceof ViewGroup && !(v instanceof AdapterView && !(v instanceof android.widget.AbsListView))) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), out);
            }
        }
    }

    @Override
    public void close() {
        // Top down. Lifecycle errors are ignored so every screen gets its try and the backend
        // always stops.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).controller.get();
            if (!a.isDestroyed()) {
                try {
                    stack.get(i).controller.pause().stop().destroy();
                } catch (RuntimeException ignored) {
                    // already paused or stopped
                }
            }
        }
        stack.clear();
        backend.stop();
    }
}
