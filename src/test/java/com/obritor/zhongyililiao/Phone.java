package com.obritor.zhongyililiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sunrun.sunrunframwork.http.NetRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the phone for the app under Robolectric: taps, types, presses back, follows the activities
 * that are started and finished, and tells what the screen shows. Used by AppStart and the tests.
 */
public class Phone {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private int toasts;
    private int shot;

    /** Starts the backend stand-in afresh from its seed on 127.0.0.1 and points the app's HTTP at it. */
    public static void startBackend() throws Exception {
        // a new start is a new app process: screens left open before must not hear its events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        backend.StandInServer.stop();
        System.setProperty("zyll.api", "http://127.0.0.1:" + backend.StandInServer.start(0) + "/");
        if (System.getProperty("zyll.location") == null && System.getenv("ZYLL_LOCATION") == null) {
            System.setProperty("zyll.location", backend.StandInServer.defaultLocation());
        }
    }

    public Phone(Intent intent) throws Exception {
        open(intent, -1);
        settle();
    }

    /** The launcher activity of the manifest. */
    public static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    public static Intent of(Class<? extends Activity> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        requestCodes.add(requestCode);
        c.setup();
    }

    public Activity activity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper and pending requests until nothing moves, following started and finished activities. */
    public void settle() throws Exception {
        for (int round = 0; round < 50; round++) {
            boolean moved = false;
            for (int i = 0; i < 200 && NetRequest.pendingCount() > 0; i++) {
                idle();
                Thread.sleep(10);
            }
            // what falls due in the next second runs too, as for a user who waits a moment
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Activity top = activity();
            ShadowActivity.IntentForResult next = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                moved = true;
                if (next.intent.getComponent() != null && isOwn(next.intent)) {
                    open(next.intent, next.requestCode);
                } else {
                    System.out.println("(outside the app: " + next.intent + ")");
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing()) {
                    moved = true;
                    ActivityController<? extends Activity> c = stack.remove(i);
                    int requestCode = requestCodes.remove(i);
                    c.pause().stop().destroy();
                    if (requestCode >= 0 && i > 0) {
                        ShadowActivity done = shadowOf(a);
                        shadowOf(stack.get(i - 1).get()).receiveResult(
                                new Intent(a.getIntent()), done.getResultCode(), done.getResultIntent());
                    }
                    if (i > 0 && i == stack.size()) {
                        stack.get(i - 1).resume();
                    }
                }
            }
            if (!moved && NetRequest.pendingCount() == 0) {
                return;
            }
        }
    }

    private boolean isOwn(Intent intent) {
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) != null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The open dialog of the current activity, if any. */
    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && (d.getOwnerActivity() == null || d.getOwnerActivity() == activity())
                ? d : null;
    }

    /** The window on top: an open dialog, else an open popup, else the current activity. */
    public View root() {
        if (activity() == null) {
            throw new IllegalStateException("the app has closed");
        }
        Dialog d = dialog();
        if (d != null) {
            return d.getWindow().getDecorView();
        }
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing()) {
            return p.getContentView().getRootView();
        }
        return activity().getWindow().getDecorView();
    }

    public View find(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + idName);
        }
        View v = shown(root(), id);
        if (v == null) {
            v = shown(activity().getWindow().getDecorView(), id);
        }
        if (v == null) {
            throw new IllegalStateException("no view " + idName + " on " + describe());
        }
        return v;
    }

    /** The first view with the id that is on show (a hidden tab page holds the same ids). */
    private static View shown(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = shown(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public View findText(String text) {
        View v = findText(root(), text);
        if (v == null) {
            v = findText(activity().getWindow().getDecorView(), text);
        }
        if (v == null) {
            throw new IllegalStateException("no view with text " + text + " on " + describe());
        }
        return v;
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        } else if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            // the nearest clickable view holding the text takes the tap
            View c = v;
            while (c != null && !c.isClickable()) {
                c = c.getParent() instanceof View ? (View) c.getParent() : null;
            }
            return c != null ? c : v;
        }
        return null;
    }

    public Phone tap(String idName) throws Exception {
        find(idName).performClick();
        settle();
        return this;
    }

    public Phone tapText(String text) throws Exception {
        findText(text).performClick();
        settle();
        return this;
    }

    public Phone type(String idName, String text) throws Exception {
        ((EditText) find(idName)).setText(text);
        settle();
        return this;
    }

    /** Taps item n (from 0) of the list with the given id, or of the first list on screen. */
    public Phone item(String idName, int n) throws Exception {
        View list = idName == null ? firstList(root()) : find(idName);
        if (list instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) list;
            r.scrollToPosition(n);
            r.measure(View.MeasureSpec.makeMeasureSpec(r.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(r.getHeight(), View.MeasureSpec.EXACTLY));
            r.layout(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
            RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(n);
            if (h == null) {
                throw new IllegalStateException("no item " + n + " in " + describe());
            }
            h.itemView.performClick();
        } else if (list instanceof AdapterView) {
            AdapterView<?> a = (AdapterView<?>) list;
            View child = a.getChildAt(n - a.getFirstVisiblePosition());
            a.performItemClick(child, n, a.getItemIdAtPosition(n));
        } else {
            throw new IllegalStateException("no list on " + describe());
        }
        settle();
        return this;
    }

    private static View firstList(View v) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 0
                || v instanceof AdapterView && ((AdapterView<?>) v).getCount() > 0) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstList(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public Phone back() throws Exception {
        Dialog d = dialog();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (d != null) {
            d.onBackPressed();
        } else if (p != null && p.isShowing()) {
            p.dismiss();
        } else {
            activity().onBackPressed();
        }
        settle();
        return this;
    }

    /** Plays one step: "tap ID", "text TEXT", "type ID TEXT", "item N", "item ID N" or "back". */
    public Phone play(String step) throws Exception {
        String[] w = step.trim().split("\\s+", 3);
        switch (w[0]) {
            case "tap":
                return tap(w[1]);
            case "text":
                return tapText(step.trim().substring(5).trim());
            case "type":
                return type(w[1], w.length > 2 ? w[2] : "");
            case "item":
                return w.length > 2 ? item(w[1], Integer.parseInt(w[2])) : item(null, Integer.parseInt(w[1]));
            case "back":
                return back();
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** The current screen's name and its visible texts. */
    public String describe() {
        if (activity() == null) {
            return "(the app has closed)";
        }
        StringBuilder sb = new StringBuilder(activity().getClass().getSimpleName());
        View root = root();
        if (root != activity().getWindow().getDecorView()) {
            sb.append(" + ").append(dialog() != null ? "dialog" : "popup");
        }
        sb.append(":");
        texts(root, sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), sb);
            }
        } else if (v instanceof TextView) {
            TextView t = (TextView) v;
            String s = t.getText().toString().trim();
            if (s.isEmpty() && v instanceof EditText && t.getHint() != null) {
                s = "(" + t.getHint() + ")";
            }
            if (!s.isEmpty()) {
                sb.append(" [").append(s.replace('\n', ' ')).append(']');
            }
        }
    }

    /** Prints the screen and the newest toast, and saves a PNG of it under target/screens. */
    public String show(String label) throws Exception {
        String text = describe();
        System.out.println("== " + label + " -> " + text);
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (activity() != null) {
            View root = root();
            int w = Math.max(root.getWidth(), 1);
            int h = Math.max(root.getHeight(), 1);
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            c.drawColor(Color.WHITE);
            root.draw(c);
            File dir = new File("target/screens");
            dir.mkdirs();
            String name = String.format("%02d-%s.png", ++shot, activity().getClass().getSimpleName());
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return text;
    }
}
