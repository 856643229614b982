/*
 * Keeps a list of live activities in one eagerly created instance; callers add and remove entries,
 * and finishAllExcept finishes every entry that is not of the kept type.
 */
package com.brineto.vedioshop.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的页面栈：BaseActivity 创建时入栈、销毁时出栈，退出登录时关闭其余页面
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭除给定页面类型之外的所有页面
     */
    public void finishAllExcept(Class<? extends Activity> keep) {
        // Loops over a copy so that removeActivity calls made while finishing cannot disturb the
        // iteration; isInstance also keeps subclasses of the kept type.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!keep.isInstance(activity)) {
                activity.finish();
            }
        }
    }
}
