package com.brimevio.student.manage;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理: BaseActivity pushes each activity when created and pops it when destroyed.
 */
public class ActivityStackManager {

    private static ActivityStackManager sInstance;

    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityStackManager() {
    }

    public static synchronized ActivityStackManager getActivityStackManager() {
        if (sInstance == null) {
            sInstance = new ActivityStackManager();
        }
        return sInstance;
    }

    /**
     * 入栈
     */
    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    /**
     * 出栈
     */
    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束所有 Activity. Works on a copy, since each finished activity pops itself later, in its
     * onDestroy.
     */
    public void popAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
