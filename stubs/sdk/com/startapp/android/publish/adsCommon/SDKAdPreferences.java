// Stand-in for the StartApp SDK, which can't be had here: the user's age and gender for ads.
package com.startapp.android.publish.adsCommon;

public class SDKAdPreferences {

    public enum Gender {
        FEMALE
    }

    private int age;
    private Gender gender;

    public SDKAdPreferences setAge(int age) {
        this.age = age;
        return this;
    }

    public SDKAdPreferences setGender(Gender gender) {
        this.gender = gender;
        return this;
    }
}
