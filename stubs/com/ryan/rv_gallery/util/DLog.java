/* Stand-in for the gallery library's DLog, which can't be had here: debug lines to android.util.Log. */
package com.ryan.rv_gallery.util;

import android.util.Log;

public class DLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
