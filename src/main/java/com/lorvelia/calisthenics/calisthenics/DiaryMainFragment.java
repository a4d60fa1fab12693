package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.e_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.v;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.i_2;

import f.e.b.a.h.j_2;

/**
 * Tab content goes into main_container. Login and profile setup go into fragment_container, which
 * replaces this fragment itself.
 */
public class DiaryMainFragment extends Fragment {

    //Variables for fragments is needed
    private BottomNavigationView bottomNav;

    //Firebase
    private FirebaseAuth auth;
    private com.google.firebase.firestore.o firestore;
    private com.google.android.gms.common.api.f_2 googleClient;
    private String userId;

    /**
     * auth.c() and the switch to LoginFragment run only inside the callback, so they wait for the
     * Status. googleClient is assigned only in onStart's signed-in branch, which must have run
     * first.
     */
    private void signOut() {
        f.e.b.a.a.a.a.f_4.c(googleClient).a(new com.google.android.gms.common.api.l<Status>() {
            @Override
            public void a(@NonNull Status status) {
                auth.c();
                Log.e("logout", "logout");
                showPreLogin();
            }
        });
    }
    /**
     * This adds the swap to the back stack under a null name, as every transaction here does.
     */
    private void showPreLogin() {
        Log.e("logout", "logout");
        v transaction = t().b();
        transaction.b(R.id.fragment_container, new LoginFragment());
        transaction.a((String) null);
        transaction.a();
    }
    public DiaryMainFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_herbal__diary__prelogin, container, false);

        // initialise the firebase variables
        auth = FirebaseAuth.getInstance();
        firestore = com.google.firebase.firestore.o.f();

        ((e_2) h()).m().a("Timeline");
        if (auth.b() == null) {
            // Do nothing, onStart will kick them back to the log in page
        } else {
            bottomNav = (BottomNavigationView) view.findViewById(R.id.mainBottomNav);


            final Fragment blogFragment = new BlogFragment();
            final Fragment notificationFragment = new NotificationsFragment();
            final Fragment accountFragment = new AccountFragment();

            // This matches bottom_action_home, so the home tab's content shows when the view is
            // created.
            v fragmentManager = t().b();
            fragmentManager.b(R.id.main_container, (Fragment) new BlogFragment());
            fragmentManager.a((String) null);
            fragmentManager.a();


            // Every tap builds a fresh fragment and pushes it onto the back stack, so tab contents
            // are not kept between switches. Unknown item IDs return false.
            bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.c_2() {
                @Override
                public boolean a(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.bottom_action_home:
                            v fragmentManager = t().b();
                            fragmentManager.b(R.id.main_container, (Fragment) new BlogFragment());
                            fragmentManager.a((String) null);
                            fragmentManager.a();
                            return true;

                        case R.id.bottom_notifications_action:
                            v fragmentManager1 = t().b();
                            fragmentManager1.b(R.id.main_container, (Fragment) new NotificationsFragment());
                            fragmentManager1.a((String) null);
                            fragmentManager1.a();
                            return true;

                        case R.id.bottom_action_account:
                            v fragmentManager2 = t().b();
                            fragmentManager2.b(R.id.main_container, (Fragment) new AccountFragment());
                            fragmentManager2.a((String) null);
                            fragmentManager2.a();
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
        inflater.inflate(R.menu.menu_diary_new, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onStart() {
        super.onStart();


        // auth is assigned in onCreateView, which the fragment lifecycle runs before onStart. This
        // is the same check that onCreateView skips past.
        if (auth.b() == null) {
            showPreLogin();
        } else {
            // The client is rebuilt on every onStart while signed in; signOut uses whichever one
            // was built last.
            GoogleSignInOptions.a gsoBuilder = new GoogleSignInOptions.a(GoogleSignInOptions.p);
            gsoBuilder.b();
            GoogleSignInOptions googleSignInOptions = gsoBuilder.a();
            com.google.android.gms.common.api.f_2.a googlebuilder = new com.google.android.gms.common.api.f_2.a(o());
            googlebuilder.a(f.e.b.a.a.a.a.e, googleSignInOptions);
            googleClient = googlebuilder.a();
            googleClient.c();


            userId = auth.b().m();
            // The lookup is keyed by "Users" and userId. When the result's a() is false,
            // ProfileSetupFragment replaces this whole screen. When the task fails, a toast shows
            // its message instead.
            firestore.a("Users").a(userId).b().a(new f.e.b.a.h.e_2<i_2>() {
                @Override
                public void a(@NonNull j_2<i_2> task) {
                    if (task.e()) {
                        if (task.b().a()) {
                            // Do nothing

                        } else {
                            v transaction = t().b();
                            transaction.b(R.id.fragment_container, new ProfileSetupFragment());
                            transaction.a((String) null);
                            transaction.a();
                        }
                    } else {
                        // A null message still concatenates, giving "Error : null".
                        String errorMessage = task.a().getMessage();
                        f.g.a.i_2.a(h(), "Error : " + errorMessage, 0, R.style.mytoast3).a();
                    }
                }
            });

        }


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

            switch (item.getItemId()) {
                case R.id.action_settings_button:
                    v fragmentManager = t().b();
                    // This uses fragment_container, unlike the tabs, so settings covers the bottom
                    // navigation.
                    fragmentManager.b(R.id.fragment_container, (Fragment) new ProfileSetupFragment());
                    fragmentManager.a((String) null);
                    fragmentManager.a();
                    return true;

                case R.id.action_logout_button:
                    signOut();
                    return true;

                default:
                    break;
            }
            // Returning false lets other handlers see items not matched here.
            return false;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g(true);
        m();
    }

}
