/*
 * Lists and posts comments for one post stored in Firestore under Posts/<id>/Comments, where the
 * id comes from the "blog_post_id" intent extra. onCreate links the RecyclerView to the comments
 * list through CommentListAdapter and calls loadComments, which registers a snapshot listener that
 * appends each added document and refreshes the adapter. The post button writes a map holding
 * message, user_id and a server timestamp. On success it clears the field, hides the keyboard and
 * calls loadComments again, which clears the list and replaces the listener. The posting flag,
 * shared by both paths, holds off sorting while a write is in progress.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentsActivity extends AppCompatActivity {
    private String blogPostId;
    /**
     * Passed to the adapter as the same object. loadComments clears and refills it in place, so
     * this field must never be reassigned to a new list.
     */
    private List<HistoryEntry> comments;
    private RecyclerView commentList;
    private EditText commentField;
    private ImageView postButton;
    private FirebaseAuth auth;
    private FirebaseFirestore firestore;
    private String userId;
    private Toolbar toolbar;
    ProgressBar progressBar;
    private CommentListAdapter adapter;
    /**
     * True from the moment a post is sent until its write completes. While it is true, new
     * snapshot entries are appended without re-sorting.
     */
    private boolean posting = false;
    /**
     * Kept so that loadComments can remove the previous listener before adding a new one; two live
     * listeners would each append every added document.
     */
    private ListenerRegistration commentsListener;

    /**
     * Orders entries by getDate in ascending order, so the oldest comment is listed first.
     */
    class CommentComparator implements Comparator<HistoryEntry> {
        CommentComparator() {
        }

        @Override
        public int compare(HistoryEntry entry1, HistoryEntry entry2) {
            return entry1.getDate().compareTo(entry2.getDate());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        this.toolbar = (Toolbar) findViewById(R.id.comment_toolbar);
        setSupportActionBar(this.toolbar);
        this.toolbar.setNavigationIcon(R.drawable.ic_backspace);
        this.progressBar = (ProgressBar) findViewById(R.id.comment_progressbar);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentsActivity.this.onBackPressed();
            }
        });
        this.auth = FirebaseAuth.getInstance();
        this.firestore = FirebaseFirestore.getInstance();
        com.google.firebase.storage.FirebaseStorage.getInstance().getReference();
        this.userId = this.auth.getCurrentUser().getUid();
        this.blogPostId = getIntent().getStringExtra("blog_post_id");
        this.commentField = (EditText) findViewById(R.id.comment_field);
        this.postButton = (ImageView) findViewById(R.id.comment_post_btn);
        this.commentList = (RecyclerView) findViewById(R.id.comment_list);
        this.comments = new ArrayList<>();
        // The cast is valid because comments was created as an ArrayList just above.
        this.adapter = new CommentListAdapter((ArrayList<HistoryEntry>) this.comments, this.commentField, this.blogPostId);
        this.commentList.setHasFixedSize(true);
        this.commentList.setLayoutManager(new LinearLayoutManager(this));
        this.commentList.setAdapter(this.adapter);
        loadComments();
        this.postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects only an exactly empty field. Text made only of spaces passes and gets
                // posted.
                if (CommentsActivity.this.commentField.getText().toString().equals("")) {
                    Toast.makeText(CommentsActivity.this, "Type a Comment", Toast.LENGTH_SHORT).show();
                    return;
                }
                final String msg = CommentsActivity.this.commentField.getText().toString();
                CommentsActivity.this.posting = true;
                CommentsActivity.this.progressBar.setVisibility(View.VISIBLE);
                Map<String, Object> commentMap = new HashMap<>();
                commentMap.put("message", msg);
                commentMap.put("user_id", CommentsActivity.this.userId);
                // The server fills in this time when it stores the document, so the stored value
                // does not depend on the device clock.
                commentMap.put("timestamp", FieldValue.serverTimestamp());
                // Firestore assigns the new document's id. loadComments listens on this same
                // collection path.
                CommentsActivity.this.firestore.collection("Posts/" + CommentsActivity.this.blogPostId + "/Comments").add(commentMap).addOnCompleteListener(new OnCompleteListener<DocumentReference>() {
                    @Override
                    public void onComplete(Task<DocumentReference> task) {
                        // Cleared before the result is checked, so a failed write does not leave
                        // sorting switched off.
                        CommentsActivity.this.posting = false;
                        if (task.isSuccessful()) {
                            CommentsActivity.this.commentField.setText("");
                            ((InputMethodManager) CommentsActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(CommentsActivity.this.commentField.getWindowToken(), 0);
                            CommentsActivity.this.progressBar.setVisibility(View.GONE);
                            // Rebuilds the list from scratch. The list is cleared and the listener
                            // re-registered, and its first snapshot reports every existing
                            // document as ADDED, including the new comment.
                            CommentsActivity.this.loadComments();
                            return;
                        }
                        CommentsActivity.this.progressBar.setVisibility(View.GONE);
                        Toast.makeText(CommentsActivity.this, "Error Posting Comment : " + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // Keep no recycled views for view type 0
        this.commentList.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    /**
     * Clears the list and then attaches a fresh listener. The first callback delivers every
     * current comment as ADDED; later callbacks carry only the changes.
     */
    public void loadComments() {
        this.comments.clear();
        FirebaseFirestoreSettings.Builder settings = new FirebaseFirestoreSettings.Builder();
        // Turns off the local offline cache, so snapshots are not served from data stored on the
        // device.
        settings.setPersistenceEnabled(false);
        FirebaseFirestoreSettings settingsComments = settings.build();
        this.firestore.setFirestoreSettings(settingsComments);
        if (this.commentsListener != null) {
            this.commentsListener.remove();
        }
        // Passing the activity scopes the listener to its lifecycle, so Firestore detaches it when
        // the activity stops.
        this.commentsListener = this.firestore.collection("Posts/" + this.blogPostId + "/Comments").addSnapshotListener(this, new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot queryDocumentSnapshots, FirebaseFirestoreException e) {
                // On an error or a missing snapshot, only the spinner is hidden and the list keeps
                // whatever it already held.
                if (e != null || queryDocumentSnapshots == null) {
                    Log.e("doc", "Error loading comments", e);
                    CommentsActivity.this.progressBar.setVisibility(View.GONE);
                    return;
                }
                if (!queryDocumentSnapshots.isEmpty()) {
                    for (DocumentChange dc : queryDocumentSnapshots.getDocumentChanges()) {
                        // Only additions are handled. Edits and deletions on the server leave the
                        // shown list unchanged.
                        if (dc.getType() == DocumentChange.Type.ADDED) {
                            Log.e("doc", dc.getDocument().getData() + "");
                            HistoryEntry userPost = (HistoryEntry) dc.getDocument().toObject(HistoryEntry.class);
                            // Stores the Firestore document id in the entry's label.
                            userPost.setLabel(dc.getDocument().getId());
                            String source = queryDocumentSnapshots.getMetadata().isFromCache() ? "local cache" : "server";
                            CommentsActivity.this.comments.add(userPost);
                            Log.d("", "Data fetched from " + source);
                            // While a post is in progress, new items go to the end unsorted. Once
                            // posting is false, each later addition re-sorts the whole list by
                            // date.
                            if (!CommentsActivity.this.posting) {
                                Collections.sort(CommentsActivity.this.comments, new CommentComparator());
                            }
                            // Runs once per added document, so an initial load of 20 comments
                            // refreshes the adapter 20 times.
                            CommentsActivity.this.adapter.notifyDataSetChanged();
                            CommentsActivity.this.progressBar.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }
}
