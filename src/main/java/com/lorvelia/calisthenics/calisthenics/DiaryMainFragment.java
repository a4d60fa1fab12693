/*
 * Runs the diary screen. Creating the view inflates the layout and, if a user is signed in, puts
 * the home tab in main_container and sets the bottom navigation to swap tabs there. Each onStart
 * checks sign-in: with no user it puts LoginFragment in fragment_container; otherwise it builds
 * and connects a Google sign-in client and reads the user's profile document to decide whether
 * profile setup must show. The loginShown and setupShown flags are set when those screens are
 * first pushed, so a later onStart that finds the same state pops the back stack instead of
 * pushing again. The options menu opens profile setup or signs out through the client that onStart
 * built.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.muddzdev.styleabletoast.StyleableToast;
import com.google.firebase.firestore.DocumentSnapshot;

import com.google.android.gms.tasks.Task;

public class DiaryMainFragment extends Fragment {

    //Variables for fragments is needed
    private BottomNavigationView bottomNav;

    //Firebase
    private FirebaseAuth auth;
    /**
     * Read in onStart to look up the signed-in user's profile document.
     */
    private com.google.firebase.firestore.FirebaseFirestore firestore;
    /**
     * Built and connected in each onStart that finds a signed-in user, and disconnected in onStop,
     * so it is connected only between those calls.
     */
    private com.google.android.gms.common.api.GoogleApiClient googleClient;
    /**
     * Firebase uid of the current user, set in onStart and used as the document id in the Users
     * collection.
     */
    private String userId;
    /**
     * Becomes true once LoginFragment has been pushed. A later onStart that still finds no user
     * then pops the back stack instead of pushing the login a second time.
     */
    private boolean loginShown;
    /**
     * Does the same for ProfileSetupFragment when the user's document does not exist.
     */
    private boolean setupShown;

    /**
     * auth.signOut() and the switch to LoginFragment run only inside the callback, so they wait for the
     * Status. googleClient is assigned only in onStart's signed-in branch, which must have run
     * first.
     */
    private void signOut() {
        Auth.GoogleSignInApi.signOut(googleClient).setResultCallback(new com.google.android.gms.common.api.ResultCallback<Status>() {
            @Override
            public void onResult(@NonNull Status status) {
                // After this, getCurrentUser() returns null. If back later brings this fragment
                // back, its onStart pops the back stack, because showPreLogin has set loginShown.
                auth.signOut();
                Log.e("logout", "logout");
                showPreLogin();
            }
        });
    }
    /**
     * This adds the swap to the back stack under a null name, as the tab switches here do.
     */
    private void showPreLogin() {
        Log.e("logout", "logout");
        loginShown = true;
        // Replaces the outer fragment_container, so this fragment's view goes away; popping the
        // entry restores it and runs onStart again.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, new LoginFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }
    public DiaryMainFragment() {
        // Required empty public constructor
    }

    /**
     * The host must be an AppCompatActivity with a support action bar, because the title is set
     * through a cast to that type.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_herbal__diary__prelogin, container, false);

        // initialise the firebase variables
        auth = FirebaseAuth.getInstance();
        firestore = com.google.firebase.firestore.FirebaseFirestore.getInstance();

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Timeline");
        if (auth.getCurrentUser() == null) {
            // Do nothing, onStart will kick them back to the log in page
        } else {
            bottomNav = (BottomNavigationView) view.findViewById(R.id.mainBottomNav);


            final Fragment blogFragment = new BlogFragment();
            final Fragment notificationFragment = new NotificationsFragment();
            final Fragment accountFragment = new AccountFragment();

            // This matches bottom_action_home, so the home tab's content shows when the view is
            // created, unless a tab is already there, restored with the activity.
            if (getFragmentManager().findFragmentById(R.id.main_container) == null) {
                FragmentTransaction fragmentManager = getFragmentManager().beginTransaction();
                fragmentManager.replace(R.id.main_container, new BlogFragment());
                fragmentManager.commit();
            }


            // Each tab choice replaces main_container with a new fragment instance and pushes the
            // change, so back steps through earlier tabs. Returning true marks the item selected,
            // and returning false for any other id leaves the selection as it was.
            bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.bottom_action_home:
                            FragmentTransaction fragmentManager = getFragmentManager().beginTransaction();
                            fragmentManager.replace(R.id.main_container, new BlogFragment());
                            fragmentManager.addToBackStack(null);
                            fragmentManager.commit();
                            return true;

                        case R.id.bottom_notifications_action:
                            FragmentTransaction fragmentManager1 = getFragmentManager().beginTransaction();
                            fragmentManager1.replace(R.id.main_container, new NotificationsFragment());
                            fragmentManager1.addToBackStack(null);
                            fragmentManager1.commit();
                            return true;

                        case R.id.bottom_action_account:
                            FragmentTransaction fragmentManager2 = getFragmentManager().beginTransaction();
                            fragmentManager2.replace(R.id.main_container, new AccountFragment());
                            fragmentManager2.addToBackStack(null);
                            fragmentManager2.commit();
                            return true;

                        default:
                            return false;
                    }
                }
            });

        }

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the menu whose settings and logout items onOptionsItemSelected handles; onCreate's
        // setHasOptionsMenu(true) is what makes this method get called.
        inflater.inflate(R.menu.menu_diary_new, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onStart() {
        super.onStart();


        // auth was assigned in onCreateView, which runs before onStart.
        if (auth.getCurrentUser() == null) {
            // Back from the login screen leaves the diary instead of opening the login again.
            if (loginShown) {
                getFragmentManager().popBackStack();
            } else {
                showPreLogin();
            }
        } else {
            // A new client is built on every start, because onStop disconnects the previous one.
            GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            gsoBuilder.requestEmail();
            GoogleSignInOptions googleSignInOptions = gsoBuilder.build();
            com.google.android.gms.common.api.GoogleApiClient.Builder googlebuilder = new com.google.android.gms.common.api.GoogleApiClient.Builder(getContext());
            googlebuilder.addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions);
            googleClient = googlebuilder.build();
            googleClient.connect();


            // getCurrentUser() is non-null in this branch, so getUid() can be called directly.
            userId = auth.getCurrentUser().getUid();
            // The lookup is keyed by "Users" and userId. When the result's exists() is false,
            // ProfileSetupFragment replaces this whole screen. When the task fails, a toast shows
            // its message instead.
            firestore.collection("Users").document(userId).get().addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                    // A successful task whose document is missing still counts as success; only a
                    // failed read reaches the toast below.
                    if (task.isSuccessful()) {
                        if (task.getResult().exists()) {
                            // Do nothing

                        } else if (setupShown) {
                            // Back from profile setup leaves the diary, as back from the login does.
                            getFragmentManager().popBackStack();
                        } else {
                            setupShown = true;
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            transaction.replace(R.id.fragment_container, new ProfileSetupFragment());
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                    } else {
                        // For example, a failed read shows "Error : " followed by the exception's
                        // message, in the mytoast3 style.
                        String errorMessage = task.getException().getMessage();
                        StyleableToast.makeText(getActivity(), "Error : " + errorMessage, Toast.LENGTH_SHORT, R.style.mytoast3).show();
                    }
                }
            });

        }


    }


    /**
     * The first tab is in no back stack entry, so it leaves together with the diary.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The tab can be null, for example when no user was signed in at creation, because then no
        // tab was ever added.
        Fragment tab = getFragmentManager().findFragmentById(R.id.main_container);
        if (isRemoving() && tab != null) {
            // commitAllowingStateLoss lets the removal go through even if the host's state has
            // already been saved.
            getFragmentManager().beginTransaction().remove(tab).commitAllowingStateLoss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check covers stops that come before onStart has taken the signed-in branch,
        // such as when the user was sent to the login.
        if (googleClient != null) {
            googleClient.disconnect();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

            // Settings reuses ProfileSetupFragment over the whole container and is pushed onto the
            // back stack, so back returns to the diary.
            switch (item.getItemId()) {
                case R.id.action_settings_button:
                    FragmentTransaction fragmentManager = getFragmentManager().beginTransaction();
                    fragmentManager.replace(R.id.fragment_container, new ProfileSetupFragment());
                    fragmentManager.addToBackStack(null);
                    fragmentManager.commit();
                    return true;

                case R.id.action_logout_button:
                    // Returns true at once; the screen change comes later, when the sign-out
                    // result arrives.
                    signOut();
                    return true;

                default:
                    break;
            }
            // Ids not handled here return false, so other menu handlers can still process them.
            return false;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never called for this fragment and the menu
        // does not appear.
        setHasOptionsMenu(true);
        getArguments();
    }

}
