// Stand-in for the StartApp SDK, which can't be had here: takes the user's age and gender and keeps neither.
package com.startapp.android.publish.adsCommon;

public class SDKAdPreferences {

    /**
     * Only FEMALE here; StartApp also has MALE.
     */
    public enum Gender {
        FEMALE
    }

    public SDKAdPreferences setAge(int age) {
        return this;
    }

    public SDKAdPreferences setGender(Gender gender) {
        return this;
    }
}
