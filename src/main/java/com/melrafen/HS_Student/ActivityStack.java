/*
 * Keeps one shared list of open screens, made on first use. Screens add themselves when created
 * and remove themselves when destroyed, and finishAll asks each one still held to finish.
 */
package com.melrafen.HS_Student;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The screens that are open, in the order they were created, so that quitting can finish them all.
 */
public class ActivityStack {
    private static ActivityStack instance;
    private final ArrayList<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every held screen; each one leaves the stack in its own onDestroy.
     */
    public void finishAll() {
        // Looping over a copy means removals made while screens finish cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
