/*
 * Decides whether a version string from the server is newer than the installed versionName. It
 * compares three dot-separated numeric parts, major first. A single shared instance keeps the
 * Context from its first creation, while each getInstance call replaces the string to compare.
 * Each part is sliced out by the first and last dot positions and parsed as an int. Any missing or
 * non-numeric part counts as 0, so the strings are expected to look like major.minor.patch.
 */
package com.brimevio.student.manage;

import android.content.Context;
import android.text.TextUtils;

public class UpdateManager {

    private Context mContext;
    private static UpdateManager sInstance;
    private String newVersion;

    private UpdateManager(Context context, String newVersion) {
        this.mContext = context;
        this.newVersion = newVersion;
    }
    /**
     * Only the first call's context is kept. Later calls overwrite newVersion on the same object,
     * so pass the string through getInstance just before calling hasNewVersion.
     */
    public static UpdateManager getInstance(Context context, String newVersion) {
        if (sInstance == null) {
            sInstance = new UpdateManager(context, newVersion);
        } else {
            sInstance.newVersion = newVersion;
        }
        return sInstance;
    }

    /**
     * The major part is the text before the first dot, so 2.2.0 gives 2. With no dot, indexOf
     * returns -1, substring throws, and the result is 0.
     */
    private int getNewVersion1() {
        if (TextUtils.isEmpty(newVersion)) {
            return 0;
        }
        if (TextUtils.isEmpty(newVersion)) {//对传递进来的字符串进行判断，如果为空就直接返回0
            return 0;
        }
        String mainVersion = "";
        int one_index = newVersion.indexOf(".");//找定位点"."第一次出现的位置，如2.2.0，则下标为1
        int main_version1 = 0;
        try {
            mainVersion = newVersion.substring(0, one_index);//取出主版本号
            main_version1 = Integer.parseInt(mainVersion);
        } catch (Exception e) {
            main_version1 = 0;
            e.printStackTrace();
        }
        return main_version1;
    }

    private int getNewVersion2() {
        if (TextUtils.isEmpty(newVersion)) {
            return 0;
        }
        if (TextUtils.isEmpty(newVersion)) {
            return 0;
        }
        String mainVersion2 = "";
        int one_index = newVersion.indexOf(".");
        int two_index = newVersion.lastIndexOf(".");
        int main_version2 = 0;

        try {
            mainVersion2 = newVersion.substring(one_index + 1, two_index);
            main_version2 = Integer.parseInt(mainVersion2);
        } catch (Exception e) {
            main_version2 = 0;
            e.printStackTrace();
        }

        return main_version2;
    }


    /**
     * The last part follows the last dot, so 2.2.0 gives 0. With no dot, lastIndexOf returns -1
     * and the whole string is parsed, so 5 counts as patch 5 while its major reads 0.
     */
    private int getNewVersion3() {
        if (TextUtils.isEmpty(newVersion)) {
            return 0;
        }
        if (TextUtils.isEmpty(newVersion)) {//对传递进来的字符串进行判断，如果为空就直接返回0
            return 0;
        }
        String mainVersion3 = "";
        int two_index = newVersion.lastIndexOf(".");
        int main_version3 = 0;

        try {
            mainVersion3 = newVersion.substring(two_index + 1, newVersion.length());
            main_version3 = Integer.parseInt(mainVersion3);
        } catch (Exception e) {
            main_version3 = 0;
            e.printStackTrace();
        }

        return main_version3;
    }

    /**
     * The installed versionName is sliced the same way. A null context, a failed package lookup
     * and a malformed name all end as 0 through the catch.
     */
    private int getCurVersion1() {
        if (mContext == null)
            return 0;
        try {
            String curVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
            int one_index = curVersion.indexOf(".");
            String mainVersion = curVersion.substring(0, one_index);
            return Integer.parseInt(mainVersion);
        } catch (Exception e) {
            return 0;
        }
    }

    private int getCurVersion2() {
        if (mContext == null)
            return 0;
        try {
            String curVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
            int one_index = curVersion.indexOf(".");
            int two_index = curVersion.lastIndexOf(".");
            String mainVersion = curVersion.substring(one_index + 1, two_index);
            return Integer.parseInt(mainVersion);
        } catch (Exception e) {
            return 0;
        }
    }

    private int getCurVersion3() {
        if (mContext == null)
            return 0;
        try {
            String curVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
            int two_index = curVersion.lastIndexOf(".");
            String mainVersion = curVersion.substring(two_index + 1, curVersion.length());
            return Integer.parseInt(mainVersion);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns true at the first part where the new value is larger while every earlier part is not
     * smaller. For example, new 2.5.1 against installed 2.4.9 passes on minor, because 5 > 4. New
     * 2.4.9 against 2.5.1 fails all three checks and returns false. Each getCurVersion call
     * queries the package manager again.
     */
    public boolean hasNewVersion() {
        if (getNewVersion1() > getCurVersion1()) {
            return true;
        } else if (getNewVersion1() >= getCurVersion1() && getNewVersion2() > getCurVersion2()) {
            return true;
        } else if (getNewVersion1() >= getCurVersion1() && getNewVersion2() >= getCurVersion2() && getNewVersion3() > getCurVersion3()) {
            return true;
        }
        return false;
    }

}
