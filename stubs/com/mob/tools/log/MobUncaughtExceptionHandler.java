// Stand-in for MobTools (com.mob.tools.log), part of ShareSDK 2.x, whose service can't be reached here.
// Written from the app's calls, not the SDK's code.
package com.mob.tools.log;

public class MobUncaughtExceptionHandler {

    /** Nothing to turn off: this stand-in installs no crash handler. */
    public static void disable() {
    }
}
