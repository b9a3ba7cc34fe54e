package com.obritor.zhongyililiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bumptech.glide.Glide;
import com.sunrun.sunrunframwork.http.NetRequest;

import cn.jpush.android.api.JPushInterface;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import org.greenrobot.eventbus.EventBus;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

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
        Field glide = Glide.class.getDeclaredField("glide");
        glide.setAccessible(true);
        glide.set(null, null);
        backend.StandInServer.stop();
        System.setProperty("zyll.api", "http://127.0.0.1:" + backend.StandInServer.start(0) + "/");
        if (System.getProperty("zyll.location") == null && System.getenv("ZYLL_LOCATION") == null) {
            System.setProperty("zyll.location", backend.StandInServer.defaultLocation());
        }
    }

    public Phone(Intent intent) throws Exception {
        // the user allows what the app asks for (storage, camera, location)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication()
                .getPackageManager().getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                        PackageManager.GET_PERMISSIONS).requestedPermissions);
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        open(intent, -1);
        settle();
    }

    /** The device's pictures become these, in a new folder, the last one newest (clear zyll.pictures after). */
    public static void pictures(BufferedImage... images) throws Exception {
        File dir = Files.createTempDirectory("pictures").toFile();
        for (int i = 0; i < images.length; i++) {
            File f = new File(dir, (i + 1) + ".png");
            ImageIO.write(images[i], "png", f);
            f.setLastModified(1000000L * (i + 1));
        }
        System.setProperty("zyll.pictures", dir.getPath());
    }

    /** A 360x200 picture of one colour (0xRRGGBB). */
    public static BufferedImage solid(int rgb) {
        BufferedImage img = new BufferedImage(360, 200, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, 360, 200);
        g.dispose();
        return img;
    }

    /** The colour (0xRRGGBB) in the middle of the view as drawn (pictures need NATIVE graphics). */
    public static int colorAt(View v) {
        Bitmap b = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) & 0xFFFFFF;
    }

    /** Whether the view shows about the colour 0xRRGGBB in its middle (a JPEG's colours drift a little). */
    public static boolean shows(View v, int rgb) {
        int c = colorAt(v);
        return Math.abs(Color.red(c) - Color.red(rgb)) < 40 && Math.abs(Color.green(c) - Color.green(rgb)) < 40
                && Math.abs(Color.blue(c) - Color.blue(rgb)) < 40;
    }

    /**
     * The device's media store: the image files of the folder that the setting zyll.pictures
     * (ZYLL_PICTURES) names, newest first; empty without it.
     */
    public static class Pictures extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
            MatrixCursor c = new MatrixCursor(columns);
            String dir = System.getProperty("zyll.pictures", System.getenv("ZYLL_PICTURES"));
            File[] files = dir == null ? null : new File(dir).listFiles();
            if (files == null) {
                return c;
            }
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            int id = 0;
            for (File f : files) {
                String name = f.getName().toLowerCase(Locale.ROOT);
                String ext = name.substring(name.lastIndexOf('.') + 1);
                String mime = ext.equals("jpg") ? "image/jpeg" : "image/" + ext;
                // the picker leaves out one type with "mime_type!=?"
                if (!f.isFile() || !ext.matches("jpe?g|png|gif|webp|bmp") || args != null && Arrays.asList(args).contains(mime)) {
                    continue;
                }
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = columns[i].equals(MediaStore.Images.Media._ID) ? (Object) (++id)
                            : columns[i].equals(MediaStore.Images.Media.DATA) ? f.getAbsolutePath()
                            : columns[i].equals(MediaStore.Images.Media.MIME_TYPE) ? mime
                            : columns[i].equals(MediaStore.Images.Media.DATE_MODIFIED) ? (Object) (f.lastModified() / 1000)
                            : columns[i].equals(MediaStore.Images.Media.DISPLAY_NAME) ? f.getName() : null;
                }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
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
            // requests, pictures and background work are waited for as long as they run (up to a
            // minute), so that a busy machine only makes a step slower
            long until = System.nanoTime() + Duration.ofMinutes(1).toNanos();
            while ((NetRequest.pendingCount() > 0 || loadingPictures() || working()) && System.nanoTime() < until) {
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

    /**
     * Whether background work is queued or running: an AsyncTask run in turn (the serial executor
     * keeps the one it handed on until it ends, so one not yet started counts too) or in the pool, or
     * a payment (the app's "alipay" thread).
     */
    private static boolean working() throws Exception {
        Field active = AsyncTask.SERIAL_EXECUTOR.getClass().getDeclaredField("mActive");
        active.setAccessible(true);
        synchronized (AsyncTask.SERIAL_EXECUTOR) {
            if (active.get(AsyncTask.SERIAL_EXECUTOR) != null) {
                return true;
            }
        }
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        if (pool.getTaskCount() > pool.getCompletedTaskCount()) {
            return true;
        }
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if ("alipay".equals(t.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Whether Glide is still fetching or decoding a picture (its engine's running jobs). */
    private static boolean loadingPictures() throws Exception {
        Field instance = Glide.class.getDeclaredField("glide");
        instance.setAccessible(true);
        if (instance.get(null) == null) {
            return false;
        }
        Field engine = Glide.class.getDeclaredField("engine");
        engine.setAccessible(true);
        Object e = engine.get(instance.get(null));
        Field jobs = e.getClass().getDeclaredField("jobs");
        jobs.setAccessible(true);
        return !((Map<?, ?>) jobs.get(e)).isEmpty();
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
        return find(idName, 0);
    }

    /** The nth shown view (from 0) with the id, on top first (a hidden tab page holds the same ids). */
    public View find(String idName, int n) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + idName);
        }
        return nth(n, idName, v -> v.getId() == id);
    }

    public View findText(String text) {
        return findText(text, 0);
    }

    /**
     * The nth shown view (from 0) showing the text, or described by it (an icon); the nearest
     * clickable view holding it takes the tap.
     */
    public View findText(String text, int n) {
        View v = nth(n, "with text " + text, t -> t instanceof TextView && text.equals(((TextView) t).getText().toString().trim())
                || t.getContentDescription() != null && text.equals(t.getContentDescription().toString()));
        View c = v;
        while (c != null && !c.isClickable()) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        return c != null ? c : v;
    }

    private View nth(int n, String what, java.util.function.Predicate<View> match) {
        List<View> found = new ArrayList<>();
        shown(root(), match, found);
        if (found.size() <= n) {
            found.clear();
            shown(activity().getWindow().getDecorView(), match, found);
        }
        if (found.size() <= n) {
            throw new IllegalStateException("no view " + what + (n > 0 ? " #" + n : "") + " on " + describe());
        }
        return found.get(n);
    }

    private static void shown(View v, java.util.function.Predicate<View> match, List<View> found) {
        if (!v.isShown()) {
            return;
        }
        if (match.test(v)) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                shown(g.getChildAt(i), match, found);
            }
        }
    }

    public Phone tap(String idName) throws Exception {
        return tap(idName, 0);
    }

    /** Taps the nth shown view with the id, or else the item with the id in the screen's options menu. */
    public Phone tap(String idName, int n) throws Exception {
        try {
            touch(find(idName, n), idName);
        } catch (IllegalStateException noView) {
            android.view.Menu menu = shadowOf(activity()).getOptionsMenu();
            int id = RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
            if (n > 0 || menu == null || menu.findItem(id) == null) {
                throw noView;
            }
            activity().onOptionsItemSelected(menu.findItem(id));
        }
        settle();
        return this;
    }

    public Phone tapText(String text) throws Exception {
        return tapText(text, 0);
    }

    public Phone tapText(String text, int n) throws Exception {
        touch(findText(text, n), text);
        settle();
        return this;
    }

    /**
     * A finger's tap on the view: the nearest clickable view at the spot (the view or one holding it)
     * takes it, and a disabled one ignores it; when nothing takes the tap, it says so.
     */
    private static void touch(View v, String what) {
        View c = v;
        while (c != null && !c.isClickable()) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        if (c == null || !c.isEnabled()) {
            System.out.println("(the tap on " + what + " does nothing: " + (c == null ? "nothing takes it" : "it is disabled") + ")");
        } else {
            c.performClick();
        }
    }

    /** Types the text; {sms:PHONE} and {pic:PHONE} in it become the newest code sent to that phone. */
    public Phone type(String idName, String text) throws Exception {
        Matcher m = Pattern.compile("\\{(sms|pic):(\\d+)}").matcher(text);
        StringBuffer typed = new StringBuffer();
        while (m.find()) {
            String code = backend.StandInServer.sentCode(m.group(1), m.group(2));
            if (code == null) {
                throw new IllegalStateException("no " + m.group(1) + " code was sent to " + m.group(2));
            }
            m.appendReplacement(typed, code);
        }
        m.appendTail(typed);
        ((EditText) find(idName)).setText(typed);
        settle();
        return this;
    }

    /**
     * Taps item n (from 0) of the list with the given id, or of the first list on screen. A list is
     * scrolled in steps, as a finger does, until the item shows (so it loads its next pages on the
     * way); on a banner, page n is tapped.
     */
    public Phone item(String idName, int n) throws Exception {
        View list = idName == null ? firstList(root()) : find(idName);
        if (list instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) list;
            while (true) {
                layout(r);
                RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(n);
                if (h != null && h.itemView.getBottom() > 0 && h.itemView.getTop() < r.getHeight()) {
                    h.itemView.performClick();
                    break;
                }
                int first = r.getChildCount() == 0 ? 0 : r.getChildAdapterPosition(r.getChildAt(0));
                int direction = h == null && first > n ? -1 : 1;
                int count = r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
                boolean canScroll = r.canScrollVertically(direction);
                r.scrollBy(0, direction * Math.max(r.getHeight() / 2, 1));
                settle();
                if (!canScroll && (r.getAdapter() == null ? 0 : r.getAdapter().getItemCount()) == count) {
                    throw new IllegalStateException("no item " + n + " in " + describe());
                }
            }
        } else if (list instanceof ConvenientBanner) {
            ViewPager pager = ((ConvenientBanner<?>) list).getViewPager();
            CBPageAdapter<?> adapter = (CBPageAdapter<?>) pager.getAdapter();
            if (adapter == null || n >= adapter.getRealCount()) {
                throw new IllegalStateException("no page " + n + " in " + describe());
            }
            // the banner's own turn scrolls on frames, which this host never draws: the turn ends first,
            // as the user sees the banner come to rest, then the user brings page n to the front
            Method completeScroll = ViewPager.class.getDeclaredMethod("completeScroll", boolean.class);
            completeScroll.setAccessible(true);
            completeScroll.invoke(pager, false);
            pager.setCurrentItem(pager.getCurrentItem() - adapter.toRealPosition(pager.getCurrentItem()) + n, false);
            layout(pager);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() - pager.getPaddingLeft() == pager.getScrollX()) {
                    touch(pager.getChildAt(i), "page " + n);
                }
            }
        } else if (list instanceof AdapterView) {
            AdapterView<?> a = (AdapterView<?>) list;
            if (list instanceof AbsListView) {
                ((AbsListView) list).setSelection(n);
                layout(list);
            }
            View child = a.getChildAt(n - a.getFirstVisiblePosition());
            if (child == null) {
                throw new IllegalStateException("no item " + n + " in " + describe());
            }
            a.performItemClick(child, n, a.getItemIdAtPosition(n));
        } else {
            throw new IllegalStateException("no list on " + describe());
        }
        settle();
        return this;
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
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

    /** JPush's server pushes a notification with this extra JSON, and the user opens it. */
    public Phone push(String extraJson) throws Exception {
        ShadowNotificationManager bar = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
        List<Notification> before = bar.getAllNotifications();
        JPushInterface.deliverNotification(RuntimeEnvironment.getApplication(), extraJson);
        settle();
        for (Notification n : bar.getAllNotifications()) {
            if (!before.contains(n)) {
                n.contentIntent.send();
            }
        }
        settle();
        return this;
    }

    /**
     * Plays one step: "tap ID [N]", "text TEXT [N]" (the Nth shown match, from 0), "type ID TEXT",
     * "item N", "item ID N", "back" or "push JSON".
     */
    public Phone play(String step) throws Exception {
        String[] w = step.trim().split("\\s+", 3);
        switch (w[0]) {
            case "tap":
                return w.length > 2 ? tap(w[1], Integer.parseInt(w[2].trim())) : tap(w[1]);
            case "text": {
                String text = step.trim().substring(5).trim();
                Matcher nth = Pattern.compile("(.+?)\\s+(\\d+)").matcher(text);
                return nth.matches() ? tapText(nth.group(1), Integer.parseInt(nth.group(2))) : tapText(text);
            }
            case "type":
                return type(w[1], w.length > 2 ? w[2] : "");
            case "item":
                return w.length > 2 ? item(w[1], Integer.parseInt(w[2])) : item(null, Integer.parseInt(w[1]));
            case "back":
                return back();
            case "push":
                return push(step.trim().substring(4).trim());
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
        if (v instanceof WebView) {
            // the page it loaded: its address, or the text and pictures of the HTML it was given
            String url = shadowOf((WebView) v).getLastLoadedUrl();
            if (url == null && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null) {
                url = shadowOf((WebView) v).getLastLoadDataWithBaseURL().data
                        .replaceAll("<img[^>]*src=[\"']([^\"']*)[^>]*>", " $1 ").replaceAll("<[^>]*>|\\s+", " ").trim();
            }
            sb.append(" [web: ").append(url).append(']');
        } else if (v instanceof ViewGroup) {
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
