/*
 * Shows the Posts collection as a live timeline. onCreateView binds a RecyclerView to the posts
 * list, then registers a Firestore snapshot listener ordered by timestamp, newest first; the
 * listener inserts each added document into that list and refreshes BlogAdapter. That listener
 * lives until onDestroyView removes it, so each view the fragment creates has one listener feeding
 * it. The add button swaps in NewPostFragment on the back stack.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * The diary's home tab: every post in Posts, newest first, through BlogAdapter. The add button
 * opens NewPostFragment.
 */
public class BlogFragment extends Fragment {

    /**
     * The adapter holds this same list, so inserting here and then calling notifyDataSetChanged is
     * how rows appear. The field outlives each view, so it is cleared before each new listener,
     * whose first snapshot reports every existing post as added.
     */
    private final List<BlogPost> posts = new ArrayList<>();
    private BlogAdapter adapter;
    private ListenerRegistration postsListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Timeline");

        RecyclerView postList = view.findViewById(R.id.blog_list);
        postList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BlogAdapter(getActivity(), posts);
        postList.setAdapter(adapter);

        view.findViewById(R.id.add_post_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transaction goes on the back stack so Back returns here, which recreates
                // this view and its listener.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, new NewPostFragment());
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        // Only additions are applied: a deleted post leaves the list through DeleteResultCallback,
        // and saving an edit opens the diary afresh.
        posts.clear();
        postsListener = FirebaseFirestore.getInstance().collection("Posts")
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException e) {
                        if (e != null) {
                            return;
                        }
                        for (DocumentChange change : snapshot.getDocumentChanges()) {
                            if (change.getType() == DocumentChange.Type.ADDED) {
                                // toObject fills only the fields whose names match the document's;
                                // the id is not a field, so it is copied from the document.
                                BlogPost post = change.getDocument().toObject(BlogPost.class);
                                post.postId = change.getDocument().getId();
                                // getNewIndex is the post's place in the newest-first query. The
                                // clamp keeps the insert inside the list: index 5 on a 3-item list
                                // goes to position 3, the end, instead of throwing.
                                posts.add(Math.min(change.getNewIndex(), posts.size()), post);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops updates to an adapter whose view is gone; the next onCreateView registers a fresh
        // listener.
        postsListener.remove();
    }
}
