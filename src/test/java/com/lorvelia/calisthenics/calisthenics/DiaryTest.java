/*
 * Robolectric tests of the diary reached from the nutrition destination: sign-up, profile setup
 * with the country spinner and a cropped picture, login by password, Facebook and Google, logout,
 * password reset, back navigation, and the timeline of posts with likes, edits, deletes and
 * comments. Firebase Auth, Firestore and Storage are called directly, both to seed data (member,
 * post) and to read back what the screens wrote (document). Each screen action is followed by
 * idle, because Firebase callbacks and fragment swaps arrive as posted work. These singletons
 * persist across the steps of a test, and creating an account through member also makes it the
 * current user.
 */
package com.lorvelia.calisthenics.calisthenics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

    /** The diary's entry: MainActivity's fragment_container shows a new DiaryMainFragment. */
    static MainActivity openDiary() {
        MainActivity activity = MainActivityTest.start();
        showDiary(activity);
        return activity;
    }

    /** Opens the diary as a person does: the nutrition destination, then its diary image. */
    static void showDiary(MainActivity activity) {
        MainActivityTest.navigate(activity, R.id.nav_nutrition);
        // The diary has no navigation item of its own; it is entered through this image on the
        // nutrition screen.
        activity.findViewById(R.id.imageView11_videos_tea4).performClick();
        idle(activity);
    }

    static void idle(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // The transaction flush sits between two idles: the first delivers callbacks that commit
        // fragments, and the second runs the work those new fragments post while starting.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(MainActivity activity) {
        // Returns whichever fragment owns fragment_container right now, so tests detect screen
        // switches as changes in this result's class.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle(activity);
    }

    /** An account with a saved profile, signed in. */
    static String member(String email, String name) {
        // getResult is read at once, so this needs the task to be complete already; creating the
        // account also signs it in, and later tests use it as the current author.
        String uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").getResult().getUser().getUid();
        Map<String, Object> profile = new HashMap<>();
        profile.put("name", name);
        profile.put("age", "30");
        profile.put("country", "Japan");
        profile.put("calisthenics", "Beginner");
        profile.put("image", "file:///none.jpg");
        // The field names match the ones the setup screen saves, so screens that read a profile
        // find every field they expect.
        FirebaseFirestore.getInstance().collection("Users").document(uid).set(profile);
        return uid;
    }

    static String post(String uid, String text) {
        Map<String, Object> post = new HashMap<>();
        post.put("userId", uid);
        post.put("description", text);
        post.put("timestamp", FieldValue.serverTimestamp());
        String id = FirebaseFirestore.getInstance().collection("Posts").add(post).getResult().getId();
        // Moving the clock a minute after each write makes the next post strictly newer, and the
        // newest-first order checks on the timeline depend on that.
        later();
        return id;
    }

    /** Lets a minute pass on the test's clock, so the next write gets a later server timestamp. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
    }

    static DocumentSnapshot document(String path) {
        // Splits at the last slash, so Posts/p1/Likes/u2 reads document u2 of collection
        // Posts/p1/Likes; subcollection documents work the same way as top-level ones.
        return FirebaseFirestore.getInstance().collection(path.substring(0, path.lastIndexOf('/')))
                .document(path.substring(path.lastIndexOf('/') + 1)).get().getResult();
    }

    /** A picture an image picker could hand back (one of the app's own placeholders). */
    static final Uri PICTURE = Uri.parse("android.resource://com.lorvelia.calisthenics.calisthenics/" + R.drawable.image_placeholder);

    static RecyclerView timeline(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.blog_list);
        // The RecyclerView creates rows only after measure and layout; an exact 1080 by 4000 box
        // is tall enough for the few rows these tests create, so getChildAt can reach each of
        // them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Binding rows can start Firestore reads whose answers arrive as posted work, so idling
        // lets the row texts fill in.
        idle(activity);
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void registersThenSetsUpTheProfile() throws IOException {
        MainActivity activity = openDiary();
        // Nobody is signed in yet, so the diary opens on the login screen.
        assertTrue(shown(activity) instanceof LoginFragment);
        click(activity, R.id.register_textview);
        assertTrue(shown(activity) instanceof RegisterFragment);

        type(activity, R.id.reg_username_edittxt, "ana@example.com");
        type(activity, R.id.reg_password_edittxt, "secret1");
        type(activity, R.id.reg_password_confirm_edittxt, "secret2");
        click(activity, R.id.reg_button);
        assertEquals("Password Fields Do Not Match", ShadowToast.getTextOfLatestToast());
        // The mismatched confirmation must stop registration before any account exists, which the
        // null current user confirms.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        type(activity, R.id.reg_password_confirm_edittxt, "secret1");
        click(activity, R.id.reg_button);
        assertTrue(shown(activity) instanceof ProfileSetupFragment);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();

        type(activity, R.id.setup_name_edittext, "Ana");
        type(activity, R.id.setup_age_edittext, "27");
        type(activity, R.id.setup_calisthenics_edittext, "Intermediate");
        Spinner countries = activity.findViewById(R.id.spinner);
        // The index comes from the same array the spinner shows, so the check still holds if
        // countries are added or reordered.
        int japan = java.util.Arrays.asList(activity.getResources().getStringArray(R.array.countries_array)).indexOf("Japan");
        countries.setSelection(japan);
        // Builds a fresh row for the Japan position to check that the adapter pairs the name with
        // its flag drawable.
        View row = countries.getAdapter().getView(japan, null, countries);
        assertEquals("Japan", text(row, R.id.country_name));
        assertEquals(R.drawable.japan, shadowOf(((ImageView) row.findViewById(R.id.country_flag)).getDrawable()).getCreatedFromResId());

        // With read access granted, the image click is expected to start the cropper for a result.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity, R.id.setup_image);
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.theartofdev.edmodo.cropper.CropImageActivity", crop.getComponent().getClassName());
        // Answers the cropper's request with PICTURE as the data, and the screen then uploads it
        // as the profile image.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(PICTURE));
        click(activity, R.id.setup_name_button);

        assertEquals("Profile Updated ", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity) instanceof DiaryMainFragment);
        DocumentSnapshot profile = document("Users/" + uid);
        assertEquals("Ana", profile.getString("name"));
        assertEquals("27", profile.getString("age"));
        assertEquals("Japan", profile.getString("country"));
        assertEquals("Intermediate", profile.getString("calisthenics"));
        // The upload lives at profile_images/<uid>.jpg, and the profile's image field must hold
        // that file's download URL as a string.
        Uri stored = FirebaseStorage.getInstance().getReference().child("profile_images").child(uid + ".jpg").getDownloadUrl().getResult();
        assertEquals(stored.toString(), profile.getString("image"));
        // Comparing the stored file's length with the placeholder resource's size shows that the
        // picture's bytes reached storage.
        assertEquals(activity.getResources().openRawResource(R.drawable.image_placeholder).available(), new File(stored.getPath()).length());

        // The diary menu's settings open the saved profile again.
        shadowOf(activity).clickMenuItem(R.id.action_settings_button);
        idle(activity);
        assertTrue(shown(activity) instanceof ProfileSetupFragment);
        // The settings screen fills its fields from the saved profile, including the spinner
        // position found from the country name.
        assertEquals("Ana", ((EditText) activity.findViewById(R.id.setup_name_edittext)).getText().toString());
        assertEquals(japan, ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItemPosition());

        // Back before the sign-up answers leaves the register screen without a crash.
        FirebaseAuth.getInstance().signOut();
        showDiary(activity);
        click(activity, R.id.register_textview);
        type(activity, R.id.reg_username_edittxt, "bo@example.com");
        type(activity, R.id.reg_password_edittxt, "secret1");
        type(activity, R.id.reg_password_confirm_edittxt, "secret1");
        // The click is not followed by idle, so the sign-up answer is still pending when the back
        // stack pops; it arrives only after the register screen is gone.
        activity.findViewById(R.id.reg_button).performClick();
        activity.getSupportFragmentManager().popBackStackImmediate();
        idle(activity);
        // The late answer must not switch to profile setup once the register screen has left.
        assertFalse(shown(activity) instanceof ProfileSetupFragment);
    }

    @Test
    public void settingsReopenOnTheSavedCountryWhoseNameAnotherContains() {
        String uid = member("dee@example.com", "Dee");
        Map<String, Object> niger = new HashMap<>();
        niger.put("country", "Niger");
        // update changes only the country field of the profile that member wrote.
        FirebaseFirestore.getInstance().collection("Users").document(uid).update(niger);
        MainActivity activity = openDiary();
        shadowOf(activity).clickMenuItem(R.id.action_settings_button);
        idle(activity);
        // Another country's name contains the saved one, so the spinner must select the entry
        // equal to the saved name, not an entry that merely contains it.
        int saved = java.util.Arrays.asList(activity.getResources().getStringArray(R.array.countries_array)).indexOf("Niger");
        assertEquals(saved, ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItemPosition());
    }

    @Test
    public void logsInLogsOutAndResetsThePassword() {
        member("ben@example.com", "Ben");
        // member left the account signed in, so signing out makes the diary open on login.
        FirebaseAuth.getInstance().signOut();
        MainActivity activity = openDiary();
        type(activity, R.id.login_username_edittxt, "ben@example.com");
        type(activity, R.id.login_password_edittxt, "wrong1");
        click(activity, R.id.login_button);
        assertEquals("Error : The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.login_password_edittxt, "secret1");
        click(activity, R.id.login_button);
        // A successful login shows AccountFragment first; the diary is then opened again through
        // showDiary.
        assertTrue(shown(activity) instanceof AccountFragment);
        assertEquals("ben@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());

        showDiary(activity);
        assertTrue(shown(activity) instanceof DiaryMainFragment);
        // With a user signed in, the diary opens on the timeline, and the title shows that screen
        // took over the action bar.
        assertEquals("Timeline", activity.getSupportActionBar().getTitle().toString());
        shadowOf(activity).clickMenuItem(R.id.action_logout_button);
        idle(activity);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(shown(activity) instanceof LoginFragment);

        click(activity, R.id.forgot_password);
        assertTrue(shown(activity) instanceof ForgetPasswordFragment);
        // An address without a top-level domain must be refused with a toast.
        type(activity, R.id.login_username_edittxt, "ben@example");
        click(activity, R.id.send_email_button);
        assertEquals("Enter valid email address", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.login_username_edittxt, "ben@example.com");
        click(activity, R.id.send_email_button);
        assertEquals("We Send a link on your email for reset password, Please check", ShadowToast.getTextOfLatestToast());
        // After the reset link is sent, the host activity finishes, so isFinishing marks the end
        // of the flow.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesTheDiaryFromTheLoginAndFromTheFirstTimeline() {
        MainActivity activity = openDiary();
        Fragment login = shown(activity);
        // Back from login returns to the nutrition screen and removes the login fragment rather
        // than leaving it hidden underneath.
        activity.onBackPressed();
        idle(activity);
        assertTrue(shown(activity) instanceof HealthNutritionFragment);
        assertFalse(login.isAdded());

        member("ann@example.com", "Ann");
        showDiary(activity);
        // For a signed-in user the timeline fragment sits in main_container rather than
        // fragment_container, so it is looked up there.
        Fragment timeline = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(timeline instanceof BlogFragment);
        activity.onBackPressed();
        idle(activity);
        assertTrue(shown(activity) instanceof HealthNutritionFragment);
        assertFalse(timeline.isAdded());
    }

    @Test
    public void logsInWithFacebookAndGoogle() {
        MainActivity activity = openDiary();
        LoginFragment login = (LoginFragment) shown(activity);
        // A current token with user id 10001 is set for the Facebook button's flow, and it is
        // cleared right after so later steps run without it.
        AccessToken.setCurrentAccessToken(new AccessToken("token", "app", "10001"));
        click(activity, R.id.ll_fbsignup);
        AccessToken.setCurrentAccessToken(null);
        // The picture URL is built from the token's user id: 10001 gives
        // graph.facebook.com/10001/picture?type=large.
        assertEquals("http://graph.facebook.com/10001/picture?type=large", login.profilePicUrl.toString());

        click(activity, R.id.ll_googlesignup);
        // The Google button starts an activity for a result; the reply carries email, display name
        // and id in a bundle under googleSignInAccount.
        Intent google = shadowOf(activity).getNextStartedActivityForResult().intent;
        Bundle account = new Bundle();
        account.putString("email", "cara@example.com");
        account.putString("displayName", "Cara");
        account.putString("id", "g-1");
        shadowOf(activity).receiveResult(google, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        idle(activity);
        assertEquals("cara@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        // A new Google account has no profile yet, so the flow continues to profile setup and the
        // activity stays open.
        assertTrue(shown(activity) instanceof ProfileSetupFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void timelineListsPostsAndTogglesLikes() throws InterruptedException {
        String bob = member("bob@example.com", "Bob");
        // Uploads an avatar for bob so his row can load a real picture; the wait loop below checks
        // that it arrives.
        FirebaseStorage.getInstance().getReference().child("profile_images").child(bob + ".jpg").putFile(PICTURE);
        String bobsPost = post(bob, "Ten pull-ups today");
        Map<String, Object> comment = new HashMap<>();
        comment.put("message", "Nice");
        // Two comments under bob's post give his row the expected "2 Comments".
        FirebaseFirestore.getInstance().collection("Posts/" + bobsPost + "/Comments").add(comment);
        FirebaseFirestore.getInstance().collection("Posts/" + bobsPost + "/Comments").add(comment);
        String ann = member("ann@example.com", "Ann");
        // ann is created last, so she is the signed-in user and her post is the newer one.
        post(ann, "First handstand");

        MainActivity activity = openDiary();
        RecyclerView list = timeline(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first: ann's post is row 0 and shows delete because she wrote it; bob's post is
        // row 1 and hides edit.
        View mine = list.getChildAt(0);
        View bobs = list.getChildAt(1);
        assertEquals("First handstand", text(mine, R.id.blog_desc));
        assertEquals("Ann", text(mine, R.id.blog_user_name));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.delete_post).getVisibility());
        assertEquals("Ten pull-ups today", text(bobs, R.id.blog_desc));
        assertEquals("Bob", text(bobs, R.id.blog_user_name));
        assertEquals("2 Comments", text(bobs, R.id.blog_comment_count));
        assertEquals("0 Likes", text(bobs, R.id.blog_like_count));
        assertEquals(View.GONE, bobs.findViewById(R.id.edit_post).getVisibility());
        ImageView avatar = bobs.findViewById(R.id.blog_user_image);
        // The avatar loads asynchronously, so the loop sleeps and idles up to 100 times at 20 ms
        // each, about two seconds, until the drawable no longer comes from a resource; -1 means it
        // was not created from a resource id.
        for (int i = 0; i < 100 && !(avatar.getDrawable() != null && shadowOf(avatar.getDrawable()).getCreatedFromResId() == -1); i++) {
            Thread.sleep(20);
            idle(activity);
        }
        assertNotNull(avatar.getDrawable());
        assertEquals(-1, shadowOf(avatar.getDrawable()).getCreatedFromResId());

        ImageView like = bobs.findViewById(R.id.blog_like_btn);
        like.performClick();
        idle(activity);
        assertEquals("1 Likes", text(bobs, R.id.blog_like_count));
        assertEquals(R.drawable.ic_favorite_red_24dp, shadowOf(like.getDrawable()).getCreatedFromResId());
        // A like is stored as Posts/<post>/Likes/<liker uid>, so its presence is checked by
        // document path.
        assertTrue(document("Posts/" + bobsPost + "/Likes/" + ann).exists());
        like.performClick();
        idle(activity);
        assertEquals("0 Likes", text(bobs, R.id.blog_like_count));
        assertFalse(document("Posts/" + bobsPost + "/Likes/" + ann).exists());

        // A like taken back elsewhere turns the heart black again through the like listener.
        like.performClick();
        idle(activity);
        // The delete goes straight to Firestore and bypasses the button's handler, so only the
        // row's listener on Likes can reset the heart.
        FirebaseFirestore.getInstance().collection("Posts/" + bobsPost + "/Likes").document(ann).delete();
        idle(activity);
        assertEquals(R.drawable.ic_favorite_black_24dp, shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theAvatarOfAnAuthorWithoutAProfileOpensTheProfileDialog() {
        member("ann@example.com", "Ann");
        // This post's userId has no Users document, so the row has no profile to show, yet its
        // avatar must still respond to a click.
        post("left-the-app", "An old post");
        MainActivity activity = openDiary();
        timeline(activity).getChildAt(0).findViewById(R.id.blog_user_image).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void writesEditsAndDeletesOwnPost() {
        String ann = member("ann@example.com", "Ann");
        MainActivity activity = openDiary();
        // A fresh member has no posts, so the list starts empty.
        assertEquals(0, timeline(activity).getAdapter().getItemCount());
        click(activity, R.id.add_post_btn);
        assertTrue(shown(activity) instanceof NewPostFragment);
        type(activity, R.id.new_post_desc, "Day one: 3 sets of dips");
        click(activity, R.id.post_btn);
        assertTrue(shown(activity) instanceof DiaryMainFragment);
        View row = timeline(activity).getChildAt(0);
        assertEquals("Day one: 3 sets of dips", text(row, R.id.blog_desc));
        assertEquals("Ann", text(row, R.id.blog_user_name));

        // Edit opens the post form prefilled with the current text; posting again changes the same
        // document, since the single delete later leaves the list empty.
        row.findViewById(R.id.edit_post).performClick();
        idle(activity);
        assertEquals("Day one: 3 sets of dips", ((EditText) activity.findViewById(R.id.new_post_desc)).getText().toString());
        type(activity, R.id.new_post_desc, "Day one: 4 sets of dips");
        click(activity, R.id.post_btn);
        RecyclerView list = timeline(activity);
        assertEquals("Day one: 4 sets of dips", text(list.getChildAt(0), R.id.blog_desc));
        // The adapter's posts list supplies the Firestore id behind row 0, which is used to read
        // back the stored author.
        String postId = ((BlogAdapter) list.getAdapter()).posts.get(0).postId;
        assertEquals(ann, document("Posts/" + postId).getString("userId"));

        list.getChildAt(0).findViewById(R.id.delete_post).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Deletion runs only after the confirmation's positive button; both the row and the
        // document must then be gone.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(activity);
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(document("Posts/" + postId).exists());
    }

    @Test
    public void commentsAreAddedEditedAndDeleted() {
        member("ann@example.com", "Ann");
        // member signed ann in, so getCurrentUser gives her uid as the post's author.
        String postId = post(FirebaseAuth.getInstance().getCurrentUser().getUid(), "Planche progress");
        MainActivity activity = openDiary();
        timeline(activity).getChildAt(0).findViewById(R.id.blog_comment_icon).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentsActivity.class.getName(), open.getComponent().getClassName());
        // The comments screen is built from the exact Intent the icon started, so it receives
        // whatever post reference that Intent carries.
        CommentsActivity comments = org.robolectric.Robolectric.buildActivity(CommentsActivity.class, open).setup().get();
        comments.findViewById(R.id.comment_post_btn).performClick();
        // An empty field must be refused with a toast, and no comment is written.
        assertEquals("Type a Comment", ShadowToast.getTextOfLatestToast());
        ((EditText) comments.findViewById(R.id.comment_field)).setText("Looks clean");
        comments.findViewById(R.id.comment_post_btn).performClick();
        // A minute passes between the two comments so their timestamps differ and their order is
        // fixed.
        later();
        ((EditText) comments.findViewById(R.id.comment_field)).setText("Keep going");
        comments.findViewById(R.id.comment_post_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) comments.findViewById(R.id.comment_list)).getAdapter().getItemCount());

        // Opened again, the screen lists the comments oldest first.
        comments = org.robolectric.Robolectric.buildActivity(CommentsActivity.class, open).setup().get();
        // A second screen built from the same Intent loads its comments only from Firestore, so
        // its order reflects the stored timestamps.
        RecyclerView list = comments.findViewById(R.id.comment_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Looks clean", text(first, R.id.comment_message));
        assertEquals("Ann", text(first, R.id.comment_username));
        // The time text must be a three-letter month, a two-digit day, a comma with no space, a
        // four-digit year, then hh:mm and AM or PM.
        assertTrue(text(first, R.id.comment_time).matches("[A-Z][a-z]{2} \\d{2},\\d{4} \\d{2}:\\d{2} [AP]M"));
        assertEquals("Keep going", text(list.getChildAt(1), R.id.comment_message));

        CommentListAdapter adapter = (CommentListAdapter) list.getAdapter();
        // documentId is kept so the edited comment can be read back from Firestore after the
        // dialog saves it.
        String firstId = adapter.comments.get(0).documentId;
        // choose calls the menu listener directly, so no popup menu has to be shown.
        choose(list.getChildAt(0), R.id.action_edit);
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.enter_comment)).setText("Looks very clean");
        edit.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Looks very clean", document("Posts/" + postId + "/Comments/" + firstId).getString("message"));
        // A fresh layout pass rebinds the row so the view shows the edited text.
        list.layout(0, 0, 1080, 4000);
        assertEquals("Looks very clean", text(list.getChildAt(0), R.id.comment_message));

        choose(list.getChildAt(0), R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(document("Posts/" + postId + "/Comments/" + firstId).exists());
        // The adapter also drops the deleted comment from its own list, leaving only the second
        // one.
        assertEquals(1, adapter.getItemCount());
        assertEquals("Keep going", adapter.comments.get(0).getTitle());

        // After a post here, a comment written elsewhere shows once and in time order.
        ((EditText) comments.findViewById(R.id.comment_field)).setText("Nice form");
        comments.findViewById(R.id.comment_post_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Object> earliest = new HashMap<>();
        earliest.put("message", "First!");
        earliest.put("user_id", "left-the-app");
        earliest.put("timestamp", new java.util.Date(0));
        // Written straight to Firestore with timestamp Date(0), so it is older than every other
        // comment, and its user_id has no profile.
        FirebaseFirestore.getInstance().collection("Posts/" + postId + "/Comments").add(earliest);
        shadowOf(Looper.getMainLooper()).idle();
        // Three items means the listener added the outside comment once and did not duplicate the
        // one just posted; its place at index 0 shows the list is sorted by timestamp rather than
        // appended to.
        assertEquals(3, adapter.getItemCount());
        assertEquals("First!", adapter.comments.get(0).getTitle());
        // Its author has no profile, and the author's picture still opens the profile popup.
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.comment_image).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens a comment's options menu and picks one of its items. */
    static void choose(View row, int itemId) {
        View options = row.findViewById(R.id.textViewOptions);
        options.performClick();
        // Takes the click listener of the options view from its Robolectric shadow and wraps it in
        // CommentMenuItemListener, so the item id reaches the comment's option handling without a
        // popup on screen.
        new CommentMenuItemListener((CommentOptionsClickListener) shadowOf(options).getOnClickListener())
                .onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(itemId));
    }
}
