/*
 * Checks the login screen: fields that fail validation get the error background and no request or
 * next screen follows, and a saved login goes straight to MainActivity with the side menu in
 * place.
 */
package com.quavevo.togenitapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.quavevo.togenitapp.Util.PreferenceManager;
import com.quavevo.togenitapp.fragment.SideFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends AppTestBase {

    private static int background(View view) {
        // Backgrounds are compared by the drawable resource they were created from, which
        // Robolectric's shadow records.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void badFieldsAreMarkedAndNothingIsSent() {
        // Each case breaks one field: an empty email, an email without @, and an empty password.
        String[][] cases = {{"", "pw7"}, {"not-an-email", "pw7"}, {"olivia@example.com", ""}};
        for (String[] fields : cases) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.edtEmail)).setText(fields[0]);
            ((EditText) login.findViewById(R.id.edtPassword)).setText(fields[1]);
            login.findViewById(R.id.btnLogin).performClick();

            // The expected marking follows an @ check, so the first two cases mark the email and
            // the third marks only the password.
            boolean emailBad = !fields[0].contains("@");
            assertEquals(emailBad ? R.drawable.loginview_textview_error_back : R.drawable.loginview_textview_back,
                    background(login.findViewById(R.id.layoutEmail)));
            assertEquals(fields[1].isEmpty() ? R.drawable.loginview_textview_error_back : R.drawable.loginview_textview_back,
                    background(login.findViewById(R.id.layoutPassword)));
            // No dialog means no progress dialog was shown, so no request was started.
            assertNull(ShadowDialog.getLatestDialog());
            assertNull(shadowOf(login).getNextStartedActivity());
        }
    }

    @Test
    public void savedLoginOpensMainActivityWithSideMenu() throws Exception {
        PreferenceManager.setAppAlreadyLogin(context(), true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the flag set, LoginActivity finishes itself during setup and starts MainActivity.
        assertTrue(login.isFinishing());

        MainActivity main = started(login, MainActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.menu_frame) instanceof SideFragment);
    }
}
