/*
 * Performs the Firestore delete once the user confirms, for a post or for a comment depending on
 * which constructor built it; exactly one of the two listener fields is non-null.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener{
    final DeletePostClickListener clickListener;
    final CommentMenuItemListener menuListener;

    DeleteConfirmListener(DeletePostClickListener clickListener) {
        this.clickListener = clickListener;
        this.menuListener = null;
    }

    DeleteConfirmListener(CommentMenuItemListener commentListener) {
        menuListener = commentListener;
        this.clickListener = null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Comment mode deletes the comment document at the stored position under
        // Posts/<postId>/Comments and reports success to DeleteCompleteCallback.
        if (menuListener != null) {
            menuListener.optionsListener.adapter.firestore.collection("Posts/" + menuListener.optionsListener.adapter.postId + "/Comments")
                    .document(menuListener.optionsListener.adapter.comments.get(menuListener.optionsListener.position).documentId)
                    .delete().addOnSuccessListener(new DeleteCompleteCallback(this));
            return;
        }

        // Post mode deletes the Posts document at the position captured at bind time;
        // DeleteResultCallback updates the list only on success.
        clickListener.adapter.db.collection("Posts")
                .document(clickListener.adapter.posts.get(clickListener.position).postId)
                .delete()
                .addOnSuccessListener(new DeleteResultCallback(this));

    }
}
