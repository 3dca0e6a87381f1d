/*
 * Keeps the application object in a static field when the app starts and sets up Preferences, so
 * code without a Context can reach both.
 */
package com.alnovex;

import android.app.Application;
import android.content.Context;

import com.alnovex.utils.Preferences;

public class MotivationalApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        Preferences.init(this);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
