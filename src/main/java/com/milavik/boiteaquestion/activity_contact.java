/*
 * Sends a contact message from an email field and a free-text comment to a remote script as one
 * HTTP GET. A click reads both fields and builds a query string. It then queues the request on a
 * Volley queue that lives as long as the activity. The success listener clears the form and the
 * error listener shows a toast, so the user knows whether to resend.
 */
package com.milavik.boiteaquestion;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class activity_contact extends AppCompatActivity  {

    EditText edit_commentaire;
    EditText edit_email;
    Button m_btnValider;
    /**
     * Stays null until the first click with a non-empty email, then is reused for later sends.
     */
    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        Typeface customFont = Typeface.createFromAsset(getAssets(), "DancingScript-Regular.otf");

        edit_commentaire = findViewById(R.id.editTxtComment);
        edit_email = findViewById(R.id.editTxtEmail);
        m_btnValider = findViewById(R.id.buttonValider);
        m_btnValider.setTypeface(customFont);

        m_btnValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String editComment;
                final String editEmail;
                // Both fields are read when the button is pressed, not when the activity is
                // created.
                editComment = edit_commentaire.getText().toString();
                editEmail = edit_email.getText().toString();

                // An empty email sends nothing and shows no message, while an empty comment is
                // still sent as an empty value.
                if(!editEmail.isEmpty()){
                    // One request queue serves every click.
                    if (queue == null) queue = Volley.newRequestQueue(activity_contact.this);
                    // user input is encoded so it cannot alter the query string
                    String url = "http://contact.example//android/insert_info.php?nameapk=actionverite&emailuser=" + Uri.encode(editEmail) + "&autre=" + Uri.encode(editComment);

                    // Any successful response counts as delivered; its body is never checked.
                    StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    // Both fields are cleared on success only.
                                    edit_commentaire.setText("");
                                    edit_email.setText("");
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network or server error the typed text is kept, so the user can
                            // press the button again to retry.
                            Toast.makeText(activity_contact.this, "Envoi impossible.", Toast.LENGTH_LONG).show();
                        }
                    });
                    // The request is sent off the main thread, but Volley delivers both callbacks
                    // on the main thread, so they can update the EditTexts and show a toast
                    // directly.
                    queue.add(stringRequest);
                }
            }
        });
    }
}
