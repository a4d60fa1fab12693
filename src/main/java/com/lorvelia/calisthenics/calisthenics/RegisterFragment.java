/*
 * Registers a new account with FirebaseAuth using the username text as the email and a password
 * entered twice, then replaces the screen with ProfileSetupFragment. onCreateView binds the views
 * and sets the auth field. onStart then uses that field to send an already signed-in user to
 * DiaryMainFragment, and sentHome keeps that redirect from repeating when this instance starts
 * again. A text link swaps in LoginFragment instead.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.muddzdev.styleabletoast.StyleableToast;

public class RegisterFragment extends Fragment {

    //VARIABLES
    EditText usernameEditText;

    EditText passwordEditText;

    EditText confirmPasswordEditText;

    Button registerButton;

    TextView loginTextView;

    ProgressBar progressBar;

    com.google.firebase.auth.FirebaseAuth FirebaseAuth;
    /**
     * Set only by navigateToHome and never cleared. It lives in the instance and is not saved, so
     * a recreated fragment starts with it false again.
     */
    private boolean sentHome;

    private void  navigateToHome(){
        sentHome = true;

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, new DiaryMainFragment());
        // The back-stack entry means back returns to this fragment and runs onStart again;
        // sentHome stops a second redirect at that point.
        transaction.addToBackStack(null);
        transaction.commit();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //GETTING ID'S
        View rootView = inflater.inflate(R.layout.fragment_register, container,false);

        // Change Action Bar
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Register");
        // The field's name obscures the class, so FirebaseAuth here resolves to the field, and
        // getInstance() is called as a static method through its declared type. This works even
        // while the field is still null.
        FirebaseAuth = FirebaseAuth.getInstance();

        usernameEditText = (EditText)rootView.findViewById(R.id.reg_username_edittxt);

        passwordEditText = (EditText)rootView.findViewById(R.id.reg_password_edittxt);

        confirmPasswordEditText = (EditText)rootView.findViewById(R.id.reg_password_confirm_edittxt);

        registerButton = (Button)rootView.findViewById(R.id.reg_button);

        loginTextView =(TextView)rootView.findViewById(R.id.register_textview);

        progressBar = (ProgressBar)rootView.findViewById(R.id.reg_progressbar);

        loginTextView.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){

                FragmentTransaction transaction = getFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.fragment_container, new LoginFragment());
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        registerButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){

                //GETTING STRINGS
                String mUsername = usernameEditText.getText().toString();
                String mPassword = passwordEditText.getText().toString();
                String mConfirmPassword = confirmPasswordEditText.getText().toString();

                //ERROR HANDLING
                if(!TextUtils.isEmpty(mUsername) && !TextUtils.isEmpty(mPassword) & !TextUtils.isEmpty(mConfirmPassword)){

                    // Exact, case-sensitive comparison. A mismatch only shows a toast and sends no
                    // request.
                    if(mPassword.equals(mConfirmPassword)){

                        // Shown before the request and hidden in the callback whatever the
                        // outcome, unless the screen has been left by then.
                        progressBar.setVisibility(View.VISIBLE);

                        // The username text goes in as the email argument. The result arrives
                        // later on this listener, after onClick has returned.
                        FirebaseAuth.createUserWithEmailAndPassword(mUsername,mPassword).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(Task<AuthResult> task) {
                                // Nothing is shown once the fragment has left its activity.
                                if (getActivity() == null) {
                                    return;
                                }
                                if(task.isSuccessful())
                                {
                                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                    transaction.replace(R.id.fragment_container, new ProfileSetupFragment());
                                    transaction.addToBackStack(null);
                                    transaction.commit();
                                }
                                else{

                                    // On failure the exception's own message is shown as is inside
                                    // the toast.
                                    String errorMessage = task.getException().getMessage();
                                    StyleableToast.makeText(getContext(), "Error : "+errorMessage , Toast.LENGTH_SHORT, R.style.mytoast3).show();
                                }
                                progressBar.setVisibility(View.INVISIBLE);
                            }
                        });

                    }
                    else{
                        StyleableToast.makeText(getContext(), "Password Fields Do Not Match" , Toast.LENGTH_SHORT, R.style.mytoast3).show();
                    }

                }



            }
        });

        return rootView;
    }
    @Override
    public void onStart() {
        super.onStart();

        // Check if user is signed in (non-null) and update UI accordingly.
        if(!sentHome && FirebaseAuth.getCurrentUser() != null){

            navigateToHome();
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }


}
