/*
 * Robolectric tests for the home screen buttons, the two question screens and the contact form.
 * The form test starts an InsertInfoServer on a free port and points the HTTP proxy system
 * properties at it, so the form's request lands in the server's rows list. The send helper then
 * polls the main looper until the comment field empties or two seconds pass.
 */
package com.milavik.boiteaquestion;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import example.contact.InsertInfoServer;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void eachHomeButtonStartsItsOwnScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // buttons and screens are parallel arrays: index i pairs a button id with the activity its
        // click must start.
        int[] buttons = {R.id.Button1, R.id.Button2, R.id.btnAdd};
        Class<?>[] screens = {activity_action.class, activity_verite.class, activity_contact.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Each loop pass clicks once, so the intent checked here is the one that click
            // started.
            var started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Null extras means the intent carries no data.
            assertNull(started.getExtras());
        }
    }

    @Test
    public void eachQuestionScreenShowsAnItemOfItsOwnArray() {
        assertShowsItemOf(Robolectric.buildActivity(activity_action.class).setup().get(), R.array.actions);
        assertShowsItemOf(Robolectric.buildActivity(activity_verite.class).setup().get(), R.array.verites);
    }

    private static void assertShowsItemOf(activity_action screen, int array) {
        String shown = ((TextView) screen.findViewById(R.id.textQuestion)).getText().toString();
        // The shown text is the failure message, so a mismatch reports what was displayed.
        assertTrue(shown, Arrays.asList(screen.getResources().getStringArray(array)).contains(shown));
    }

    // Taps Valider; lets the answer in until the comment is cleared, two seconds at most.
    private static void send(activity_contact form, String email, String comment) throws Exception {
        form.edit_email.setText(email);
        form.edit_commentaire.setText(comment);
        form.m_btnValider.performClick();
        // 40 rounds of 50 ms give the two-second cap; idle() runs the tasks queued on the main
        // looper between sleeps.
        for (int i = 0; i < 40 && form.edit_commentaire.length() > 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void contactFormSendsWithAnEmailAndClears() throws Exception {
        // Port 0 lets the system choose a free port, read back below through getAddress().
        InsertInfoServer server = new InsertInfoServer(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.server.getAddress().getPort());
        activity_contact form = Robolectric.buildActivity(activity_contact.class).setup().get();

        // With an empty email the comment must stay, so this call waits the full two seconds.
        send(form, "", "salut");
        assertEquals("salut", form.edit_commentaire.getText().toString());

        // The server splits its query on &, so this comment comes back as one value only if the
        // form encodes the ampersand.
        send(form, "a@b.fr", "salut & merci");
        assertEquals(List.of(Map.of("nameapk", "actionverite", "emailuser", "a@b.fr", "autre", "salut & merci")), server.rows);
        assertEquals("", form.edit_email.getText().toString());

        // With the server stopped, sending must fail: both fields keep their text and a toast says
        // so.
        server.server.stop(0);
        send(form, "a@b.fr", "salut");
        assertEquals("a@b.frsalut", form.edit_email.getText().toString() + form.edit_commentaire.getText());
        assertEquals("Envoi impossible.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
