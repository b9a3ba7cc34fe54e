// Stand-in for yuzhiqiang1993 zxing 2.2.x (com.yzq.zxinglibrary): a small working replacement written
// from the app's calls, not the library's code.
package com.yzq.zxinglibrary.common;

public class Constant {
    /** Intent extra holding the ZxingConfig. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
    /** Result extra holding the decoded text. */
    public static final String CODED_CONTENT = "codedContent";
}
