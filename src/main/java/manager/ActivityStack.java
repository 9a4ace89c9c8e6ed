package manager;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's stack of open activities: each activity registers itself when it is created and
 * unregisters when it is destroyed, so that other code can find an open screen by its class,
 * close screens, or go back to one.
 */
public class ActivityStack {

    /** Oldest first; the last entry is the current (top) activity. */
    private final List<Activity> activities = new ArrayList<>();

    public static class Holder {
        private static final ActivityStack INSTANCE = new ActivityStack();

        public static ActivityStack getInstance() {
            return INSTANCE;
        }
    }

    public synchronized void register(Activity activity) {
        activities.add(activity);
    }

    public synchronized void unregister(Activity activity) {
        activities.remove(activity);
    }

    /** The newest open activity of this class, or null when none is open. */
    public synchronized Activity getActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /** The activity on top of the stack, or null when none is open. */
    public synchronized Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every open activity of this class. */
    public synchronized void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /** Finishes every open activity whose class is not one of these. */
    public synchronized void finishAllExcept(Class<?>... classes) {
        List<Class<?>> kept = Arrays.asList(classes);
        for (Activity activity : new ArrayList<>(activities)) {
            if (!kept.contains(activity.getClass())) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /** Goes back to the newest open activity of this class: finishes every activity above it. */
    public synchronized void finishAbove(Class<?> cls) {
        Activity target = getActivity(cls);
        if (target == null) {
            return;
        }
        int index = activities.indexOf(target);
        for (Activity activity : new ArrayList<>(activities.subList(index + 1, activities.size()))) {
            activities.remove(activity);
            activity.finish();
        }
    }

    /** Finishes every open activity. */
    public synchronized void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /** Finishes every open activity and ends the app's process. */
    public void exitApp() {
        finishAll();
        Process.killProcess(Process.myPid());
    }
}
