/*
 * Exposes the app's custom message permission name as a string constant.
 */
package com.obritor.zhongyililiao;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.obritor.zhongyililiao.permission.JPUSH_MESSAGE";
        
    }
}
