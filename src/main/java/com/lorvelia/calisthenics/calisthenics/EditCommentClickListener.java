/*
 * Submits an edited comment from the edit dialog. It builds the new document from the entered
 * text, the signed-in user's id and the entry's existing date, and writes it over the comment's
 * Firestore document. Closing the dialog and updating the local entry are left to
 * EditCommentCallback.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

class EditCommentClickListener implements View.OnClickListener {
    final EditText input;
    final Dialog dialog;
    final CommentMenuItemListener menuListener;

    EditCommentClickListener(CommentMenuItemListener commentListener, EditText editText, Dialog dialog) {
        menuListener = commentListener;
        input = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String title = input.getText().toString();
        // Empty text sends nothing and keeps the dialog open.
        if (title.length() > 0) {
            Map<String, Object> requestData = new HashMap<>();
            requestData.put("message", title);
            // The signed-in user's id; the options only appear when it matches the author id, so
            // it stands for the author.
            requestData.put("user_id", menuListener.optionsListener.userId);
            // Reusing the stored date keeps the comment's original time rather than the edit time.
            requestData.put("timestamp", menuListener.optionsListener.adapter.comments.get(menuListener.optionsListener.position).getDate());
            Log.e("start", "start");
            // set without merge replaces the whole document at
            // Posts/<postId>/Comments/<documentId>, so afterwards it holds only these three
            // fields.
            menuListener.optionsListener.adapter.firestore.collection("Posts/" + menuListener.optionsListener.adapter.postId + "/Comments").document(menuListener.optionsListener.adapter.comments.get(menuListener.optionsListener.position).documentId).set(requestData).addOnCompleteListener(new EditCommentCallback(this, title));
        }
    }
}
