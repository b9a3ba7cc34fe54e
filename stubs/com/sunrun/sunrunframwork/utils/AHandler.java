// Stand-in for com.sunrun.sunrunframwork.utils.AHandler: a small working replacement written from
// the app's calls, not the library's code.
package com.sunrun.sunrunframwork.utils;

import android.os.Handler;
import android.os.Looper;

/** Runs Tasks on the main thread after a delay, once or repeatedly. */
public class AHandler {

    /** update() runs on the main thread; cancel() stops later runs. */
    public static abstract class Task implements Runnable {
        private Handler handler;
        private long period;
        private boolean running;

        public abstract void update();

        /** Stops future runs; returns whether the task was scheduled. */
        public boolean cancel() {
            boolean was = running;
            running = false;
            if (handler != null) {
                handler.removeCallbacks(this);
            }
            return was;
        }

        @Override
        public void run() {
            if (!running) {
                return;
            }
            // The next run is queued first, so a cancel() inside update() removes it.
            if (period > 0) {
                handler.postDelayed(this, period);
            } else {
                running = false;
            }
            update();
        }
    }

    /** One run after delayMs. */
    public static void runTask(Task task, long delayMs) {
        runTask(task, delayMs, 0);
    }

    /** First run after delayMs, then every periodMs until cancelled. */
    public static void runTask(Task task, long delayMs, long periodMs) {
        if (task.handler != null) {
            task.handler.removeCallbacks(task);
        }
        task.handler = new Handler(Looper.getMainLooper());
        task.period = periodMs;
        task.running = true;
        task.handler.postDelayed(task, delayMs);
    }

    /** task.cancel() if task is not null. */
    public static void cancel(Task task) {
        if (task != null) {
            task.cancel();
        }
    }
}
