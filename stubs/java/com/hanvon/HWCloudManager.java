package com.hanvon;

import android.content.Context;

/**
 * Stand-in for the Hanvon cloud handwriting SDK (com.hanvon.HWCloudManager), not served by any
 * registry here. The recognition service is not rebuilt: every request answers at once with a
 * failure reply (code "-1", no "result"), which the caller reads as "nothing recognised" and
 * leaves its candidate list as it is.
 */
public class HWCloudManager {

    public HWCloudManager(Context context, String appKey) {
    }

    /** The JSON reply of the line recognition of {@code strokes} in language {@code lang}. */
    public String handLineLanguage(String lang, String strokes) {
        return "{\"code\":\"-1\",\"message\":\"handwriting recognition is not available in this build\"}";
    }
}
