package com.lorvelia.calisthenics.calisthenics;

import android.content.DialogInterface;

/**
 * Deletes the comment document once the user confirms.
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final CommentMenuItemListener menuListener;

    DeleteConfirmListener(CommentMenuItemListener commentListener) {
        menuListener = commentListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        menuListener.optionsListener.adapter.firestore.collection("Posts/" + menuListener.optionsListener.adapter.postId + "/Comments")
                .document(menuListener.optionsListener.adapter.comments.get(menuListener.optionsListener.position).documentId)
                .delete().addOnSuccessListener(new DeleteCompleteCallback(this));
    }
}
