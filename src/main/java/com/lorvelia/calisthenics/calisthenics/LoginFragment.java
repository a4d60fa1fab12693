/*
 * Runs a login screen that signs the user in by email and password, Facebook, or Google, and moves
 * on by replacing the activity's fragment container. Email and password go straight to Firebase.
 * Facebook login then fetches profile fields into instance fields. Google sign-in is mapped onto a
 * Firebase email account chosen by whether that email already exists. Results from the Facebook
 * and Google activities both come back through onActivityResult, and sendToLogin with the
 * sentToAccount flag keeps onStart from pushing the account screen more than once per instance.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.SignInMethodQueryResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.muddzdev.styleabletoast.StyleableToast;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener for the two sign-up layouts, and OnConnectionFailedListener because
 * enableAutoManage needs a listener for Google API connection failures.
 */
public class LoginFragment extends Fragment implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {
    View rootView;
    EditText usernameField, passwordField;
    Button loginButton;
    TextView registerTextView;
    ProgressBar loginProgressBar;
    TextView forgotPasswordView;
    /**
     * Shared by the password, Google and onStart paths; it is assigned in onCreateView, which the
     * fragment lifecycle runs before onStart.
     */
    private FirebaseAuth firebaseAuth;
    PackageInfo packageInfo;
    LinearLayout fbSignUpLayout, googleSignUpLayout;
    LoginButton facebookLoginButton;
    CallbackManager callbackManager;
    /**
     * Set only by the Facebook Graph callback, so it stays null until that asynchronous request
     * finishes.
     */
    URL profilePicUrl;

    /**
     * After the signature loop this holds the hash of the last signature only, because each
     * iteration overwrites it.
     */
    String keyHash = null;
    /**
     * Filled by the Graph callback, with "" when the response has no name or a JSON null.
     */
    String userName;
    String userEmail;
    private GoogleApiClient googleApiClient;
    private SignInButton googleSignInButton;
    /**
     * Set by sendToLogin and checked in onStart, so that coming back to this instance from the
     * back stack does not redirect to the account screen again.
     */
    private boolean sentToAccount;

    @Override
    public void onPause() {
        super.onPause();
        // Releasing the activity's auto-managed client lets the next onCreateView call
        // enableAutoManage again without clashing with the old registration.
        googleApiClient.stopAutoManage(getActivity());
        googleApiClient.disconnect();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.herbal_diary, container, false);


        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Log In");


        // The Facebook SDK is initialised before the CallbackManager and LoginButton below are
        // used.
        com.facebook.FacebookSdk.sdkInitialize(getActivity());
        com.facebook.appevents.AppEventsLogger.activateApp(getActivity());

        // Gets Facebook login results only when onActivityResult forwards them here.
        callbackManager = CallbackManager.Factory.create();

        //google login
        googleSignInButton = rootView.findViewById(R.id.btn_sign_in);


        usernameField = rootView.findViewById(R.id.login_username_edittxt);
        passwordField = rootView.findViewById(R.id.login_password_edittxt);
        loginButton = rootView.findViewById(R.id.login_button);
        registerTextView = rootView.findViewById(R.id.register_textview);
        loginProgressBar = rootView.findViewById(R.id.login_progressbar);
        forgotPasswordView = rootView.findViewById(R.id.forgot_password);

        fbSignUpLayout = rootView.findViewById(R.id.ll_fbsignup);
        googleSignUpLayout = rootView.findViewById(R.id.ll_googlesignup);
        facebookLoginButton = rootView.findViewById(R.id.facebooksignin);

        // Both layouts send clicks to onClick(View) at the bottom of the class, which chooses the
        // provider by view id.
        fbSignUpLayout.setOnClickListener(this);
        googleSignUpLayout.setOnClickListener(this);

        firebaseAuth = FirebaseAuth.getInstance();

        Log.e("clikc", "logout");
        String serverClientId = getResources().getString(R.string.google_server_client_id);
        // Asks for the email, an ID token and a server auth code for the same server client id;
        // false means the auth code is not forced to include a refresh token.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(serverClientId)
                .requestServerAuthCode(serverClientId, false)
                .requestEmail()
                .build();
        GoogleApiClient.Builder gacb = new GoogleApiClient.Builder(getActivity());
        // Ties connect and disconnect of the client to the activity's lifecycle and sends
        // connection failures to onConnectionFailed.
        gacb.enableAutoManage(getActivity(), this);
        gacb.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
        googleApiClient = gacb.build();

        // Log the hash of each signing key of the app
        try {
            String packagename = getActivity().getPackageName();
            packageInfo = getActivity().getPackageManager().getPackageInfo(packagename, PackageManager.GET_SIGNATURES);
            Log.e("Package Name=", getActivity().getPackageName());

            Log.e(getActivity().getPackageName(), "onCreate: ");

            // Each signing certificate is hashed with SHA and Base64-encoded with flag 0, the
            // DEFAULT mode, which adds a trailing line break to the logged string.
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                keyHash = new String(Base64.encode(md.digest(), 0));

                Log.e("Key Hash=", keyHash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Name not found", "e1", e);
        } catch (NoSuchAlgorithmException e) {
            Log.e("No such an al gorithm", "e", e);
        } catch (Exception e) {
            Log.e("Exception", "e", e);
        }


        registerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction transaction = getFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.fragment_container, new RegisterFragment());
                // With the back stack entry, pressing back returns to this login screen.
                transaction.addToBackStack(null);
                transaction.commit();


            }
        });

        List<String> permissionNeeds = Arrays.asList("user_photos", "email", "user_birthday", "public_profile");
        facebookLoginButton.setReadPermissions(permissionNeeds);

        // The callback fires only after onActivityResult has handed the result to callbackManager.
        facebookLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                System.out.println("onSuccess");
                Log.e("onSuccess: ", "secc");
                String accessToken = loginResult.getAccessToken().getToken();
                Log.e("accessToken", accessToken != null ? "present" : "null");
                // GraphRequest that gets data from users profile

                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(final JSONObject object, GraphResponse response) {
                        // Getting FB User Data

                        String ResponseString = response.toString();
                        Log.e("LoginActivity", ResponseString);
                        try {
                            // A missing id throws JSONException, which skips the picture URL, name
                            // and email, so they keep any earlier values.
                            final String id = object.getString("id");

                            try {
                                // The picture URL is built from the profile id, for example id 42
                                // gives .../42/picture?type=large.
                                profilePicUrl = new URL("http://graph.facebook.com/" + id + "/picture?type=large");
                                Log.e("profile_pic", profilePicUrl + "");

                            } catch (MalformedURLException e) {
                                Log.e("onCompleted:ee ", e + "");
                                e.printStackTrace();
                            }

                            // isNull is true both for an absent key and for a JSON null, and both
                            // give an empty string.
                            if (!object.isNull("name")) {
                                userName = object.getString("name");
                                Log.e("onCompleted:name ", userName + "");
                            } else {
                                userName = "";
                            }

                            if (!object.isNull("email")) {
                                userEmail = object.getString("email");
                                Log.e("onCompleted: email", userEmail + "");
                            } else {
                                userEmail = "";
                            }

                            Log.e("onCompleted: ", userName + "," + userEmail);


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("onCompleted: ", "" + e);
                        }
                    }
                });

                Bundle parameters = new Bundle();
                // The fields parameter limits the Graph response to these profile fields.
                parameters.putString("fields", "id,name,email,gender, birthday");
                request.setParameters(parameters);
                // Runs in the background with the callback later, so onSuccess returns before the
                // user's name and email are set.
                request.executeAsync();


            }


            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException e) {
                Log.e("onError: ", "" + e);
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String username = usernameField.getText().toString();
                String password = passwordField.getText().toString();

                // If either field is empty nothing happens and no message is shown.
                if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                    loginProgressBar.setVisibility(View.VISIBLE);
                    // The username field is used as the Firebase email.
                    firebaseAuth.signInWithEmailAndPassword(username, password)
                            .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                                @Override
                                public void onComplete(Task<AuthResult> task) {
                                    if (task.isSuccessful()) {
                                        // On success the account screen replaces this one; on
                                        // failure Firebase's message is shown in a styled toast.
                                        sendToLogin();
                                    } else {
                                        String errorMessage = task.getException()
                                                .getMessage();
                                        StyleableToast
                                                .makeText(getActivity(),
                                                        "Error : " + errorMessage,
                                                        Toast.LENGTH_SHORT,
                                                        R.style.mytoast3)
                                                .show();
                                    }

                                    // Hides the progress bar on both success and failure, once the
                                    // task completes.
                                    loginProgressBar.setVisibility(View.INVISIBLE);

                                }
                            });

                }

            }
        });

        forgotPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction transaction = getFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.fragment_container, new ForgetPasswordFragment());
                transaction.addToBackStack(null);
                transaction.commit();


            }
        });

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook results are forwarded first, and the Google result is picked out by request
        // code 7, which must match the code used in onClick.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 7) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }


    }

    /**
     * Uses the Google account's email to decide on Firebase sign-in or account creation, then goes
     * to the account screen or profile setup.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount account = result.getSignInAccount();
            String name = account.getDisplayName();
            final String email = account.getEmail();
            String id = account.getId().toString();


            // The listed sign-in methods show whether Firebase already knows this email; a failed
            // lookup shows a retry toast and stops.
            firebaseAuth.fetchSignInMethodsForEmail(email)
                    .addOnCompleteListener(new OnCompleteListener<SignInMethodQueryResult>() {
                        @Override
                        public void onComplete(Task<SignInMethodQueryResult> task) {
                           if (!task.isSuccessful()) {
                               Toast.makeText(getActivity(), "Please Try Again", Toast.LENGTH_SHORT).show();
                               return;
                           }
                           // An empty list of methods means no Firebase account exists for this
                           // email, so one is created.
                           boolean isExist = !task.getResult().getSignInMethods().isEmpty();

                            // Google users use a fixed Firebase password: known users sign in, new ones are created
                            Task<AuthResult> firebaseTask = isExist ?
                                    firebaseAuth.signInWithEmailAndPassword(email,
                                            "123456") :
                                    firebaseAuth.createUserWithEmailAndPassword(email, "123456");
                            firebaseTask.addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                                @Override
                                public void onComplete(Task<AuthResult>
                                                      task) {
                                    if (task.isSuccessful()) {
                                        // A new account goes to ProfileSetupFragment, and an
                                        // existing one goes through sendToLogin to
                                        // AccountFragment.
                                        if (!isExist) {
                                            FragmentTransaction transaction =
                                                    getFragmentManager().beginTransaction();
                                            transaction.replace(R.id.fragment_container, new ProfileSetupFragment());
                                            transaction.addToBackStack(null);
                                            transaction.commit();

                                        } else {
                                            sendToLogin();
                                        }
                                    } else {
                                        String errorMessage = task.getException().getMessage();
                                        StyleableToast
                                                .makeText(getActivity(),
                                                        "Error : " + errorMessage,
                                                        Toast.LENGTH_SHORT,
                                                        R.style.mytoast3)
                                                .show();
                                    }

                                    // The progress bar is hidden only for existing accounts; for
                                    // new accounts its visibility is left as it was.
                                    if (isExist) {
                                        loginProgressBar.setVisibility(View.INVISIBLE);
                                    }

                                }
                            });

                            // Runs as soon as the sign-in or create task is started, before that
                            // task has finished.
                            Log.e("check", isExist + "");

                        }
                    });




            // Logs only whether an ID token exists, not the token itself.
            Log.e("google plus:token ", account.getIdToken() != null ? "present" : "null");
            Log.e("google plus name ", name);
            Log.e("google plus email ", email + "," + id);


        } else {
            // Covers a failed or cancelled Google sign-in.
            Toast.makeText(getActivity(), "Please Try Again", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Empty, so connection failures reported by auto-manage are ignored.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }


    @Override
    public void onStart() {
        super.onStart();

        // An already signed-in Firebase user skips the login screen, but only if this instance has
        // not redirected before.
        if (!sentToAccount && firebaseAuth.getCurrentUser() != null) {
            sendToLogin();
        }

    }

    private void sendToLogin() {
        Log.e("click", "send to login");
        // The flag is set before the transaction so that a later onStart on this instance will not
        // redirect again.
        sentToAccount = true;

        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        // Replaces the container and adds a back stack entry, so back returns to this fragment
        // with sentToAccount already true.
        transaction.replace(R.id.fragment_container, new AccountFragment());
        transaction.addToBackStack(null);
        transaction.commit();


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ll_fbsignup:
                // Clicks the Facebook LoginButton from the custom layout, and the result comes
                // back through onActivityResult.
                facebookLoginButton.performClick();
                break;

            case R.id.ll_googlesignup:
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                // Request code 7 is what onActivityResult checks to send the result to
                // handleSignInResult.
                startActivityForResult(signInIntent, 7);
                break;
        }

    }


}
