/*
 * Lets a user request a password-reset email. The button first checks that the field is non-empty
 * and looks like an email address. It then asks Firebase Authentication to send the reset mail and
 * reports the outcome with a toast. On success the host activity is finished.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class ForgetPasswordFragment extends Fragment {

    Button sendEmailButton;
    EditText emailEditText;

    /**
     * A null target yields false. Otherwise the whole text must match Android's built-in
     * Patterns.EMAIL_ADDRESS, so leading or trailing spaces make it fail.
     */
    public static final boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_forget_password, container, false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Reset Password");

        sendEmailButton = (Button) v.findViewById(R.id.send_email_button);
        emailEditText = (EditText) v.findViewById(R.id.login_username_edittxt);

        // All checks run on click; nothing validates the field while the user types.
        sendEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empty input is checked first so it gets its own message rather than the
                // invalid-address one.
                if (emailEditText.getText().length() > 0) {
                    if (isValidEmail(emailEditText.getText().toString())) {
                        // The call returns at once; the completion listener runs later, possibly
                        // after the user has left the screen.
                        FirebaseAuth.getInstance().sendPasswordResetEmail(emailEditText.getText().toString())
                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(Task<Void> task) {
                                        // Nothing is shown once the fragment has left its activity.
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        // On failure a message is shown and the screen stays open.
                                        if (task.isSuccessful()) {
                                            Toast.makeText(getContext(), "We Send a link on your email for reset password, Please check", Toast.LENGTH_LONG).show();
                                            // Finishing the host activity closes it entirely, not
                                            // just this fragment.
                                            getActivity().finish();
                                            Log.e("tag email", "Email sent.");
                                        } else {
                                            Toast.makeText(getContext(), "Could not send reset email, please try again", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                    } else {
                        Toast.makeText(getContext(), "Enter valid email address", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Enter email address", Toast.LENGTH_LONG).show();
                }
            }
        });
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
}
