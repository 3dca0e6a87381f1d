/*
 * Hosts every screen in flytContainer and swaps fragments in place when a button whose tag holds a
 * fragment class name calls openScreen. The balance view sits in a static field so screens can
 * update it directly. onResume reloads it from Preferences each time the activity comes back to
 * the front.
 */
package com.alnovex.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.alnovex.R;
import com.alnovex.fragment.HomeFragment;
import com.alnovex.utils.Preferences;

// Shows the main balance above one button per screen; the chosen screen fills the rest.
public class HomeActivity extends FragmentActivity {

    public static TextView tvMainBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        tvMainBalance = findViewById(R.id.tvMainBalance);
        // On recreation the fragment manager restores the shown screen itself; adding HomeFragment
        // again would replace it.
        if (savedInstanceState == null) {
            showScreen(new HomeFragment());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvMainBalance.setText(Preferences.getMainBalance());
    }

    // A screen button's tag names the fragment it opens.
    public void openScreen(View button) {
        // Fragment.instantiate builds the class from its name, so the tag must be a full class
        // name such as com.alnovex.fragment.HomeFragment.
        showScreen(Fragment.instantiate(this, (String) button.getTag()));
    }

    private void showScreen(Fragment fragment) {
        // Replacing removes the previous screen, and with no back stack entry Back leaves the
        // activity instead of returning to it.
        getSupportFragmentManager().beginTransaction().replace(R.id.flytContainer, fragment).commit();
    }
}
