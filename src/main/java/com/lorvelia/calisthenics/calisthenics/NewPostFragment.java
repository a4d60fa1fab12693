/*
 * Shows a one-field form for a post's text and writes it to the Firestore Posts collection, then
 * puts DiaryMainFragment into fragment_container. onCreateView decides once from the arguments
 * whether this is a new post or an edit, and the click listener captures that choice in postId. A
 * new post gets a generated document with author and server time; an edit only updates the text of
 * the named document. A progress bar is shown from the click until the write's completion
 * callback.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.muddzdev.styleabletoast.StyleableToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes a post to Posts under the field names BlogPost reads. Without arguments it adds a new
 * text post by the signed-in user; with post_id (and post_dec, content_url, image_thumb, as
 * BlogAdapter's edit button passes them) it shows that post and saves its new text, keeping the
 * author, time and picture or video.
 */
public class NewPostFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_post, container, false);
        Bundle args = getArguments();
        // A null postId means create mode; any post_id value switches to edit mode.
        final String postId = args == null ? null : args.getString("post_id");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(postId == null ? "New Post" : "Edit Post");

        final EditText descriptionField = view.findViewById(R.id.new_post_desc);
        final ProgressBar progressBar = view.findViewById(R.id.new_post_progress);
        if (postId != null) {
            descriptionField.setText(args.getString("post_dec"));
            String contentUrl = args.getString("content_url");
            // Only a URL containing "image" gets a preview, so posts with other content show just
            // their text.
            if (contentUrl != null && contentUrl.contains("image")) {
                ImageView picture = view.findViewById(R.id.new_post_image);
                picture.setVisibility(View.VISIBLE);
                // The thumbnail URL loads first as a placeholder, then the full picture replaces
                // it in the same view.
                Glide.with(this).load(contentUrl).thumbnail(Glide.with(this).load(args.getString("image_thumb"))).into(picture);
            }
        }

        view.findViewById(R.id.post_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String description = descriptionField.getText().toString();
                // Only an empty field is rejected; text of spaces alone passes and is saved.
                if (TextUtils.isEmpty(description)) {
                    Toast.makeText(getContext(), "Write Something To Post", Toast.LENGTH_SHORT).show();
                    return;
                }
                progressBar.setVisibility(View.VISIBLE);
                Map<String, Object> post = new HashMap<>();
                post.put("description", description);
                Task<?> write;
                if (postId == null) {
                    // A signed-in user is needed here, since the current user is used without a
                    // check.
                    post.put("userId", FirebaseAuth.getInstance().getCurrentUser().getUid());
                    // The server fills in the time when the write lands, so posts are ordered by
                    // server clock, not the device's.
                    post.put("timestamp", FieldValue.serverTimestamp());
                    write = FirebaseFirestore.getInstance().collection("Posts").add(post);
                } else {
                    // update changes only description and leaves userId, timestamp and content
                    // fields as they were; Firestore fails this write if the document no longer
                    // exists.
                    write = FirebaseFirestore.getInstance().collection("Posts").document(postId).update(post);
                }
                write.addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Task task) {
                        // Hidden on both success and failure, before either branch runs.
                        progressBar.setVisibility(View.INVISIBLE);
                        if (task.isSuccessful()) {
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            transaction.replace(R.id.fragment_container, new DiaryMainFragment());
                            // Because of the back stack entry, Back from the diary returns to this
                            // form.
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else {
                            StyleableToast.makeText(getContext(), "Error : " + task.getException().getMessage(), Toast.LENGTH_SHORT, R.style.mytoast3).show();
                        }
                    }
                });
            }
        });
        return view;
    }
}
