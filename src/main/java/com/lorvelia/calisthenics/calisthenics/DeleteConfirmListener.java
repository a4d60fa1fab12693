package com.lorvelia.calisthenics.calisthenics;

import android.content.DialogInterface;

/**
 * Deletes the Posts document of the stored position. Only success is handled; on failure the list
 * stays unchanged.
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener{
    final DeletePostClickListener clickListener;

    DeleteConfirmListener(DeletePostClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        clickListener.adapter.db.collection("Posts")
                .document(clickListener.adapter.posts.get(clickListener.position).postId)
                .delete()
                .addOnSuccessListener(new DeleteResultCallback(this));

    }
}
