/*
 * Handles the end of a comment edit write. On success it stores the new text in the adapter's
 * local entry, closes the dialog and calls notifyDataSetChanged, so the rebind shows the text
 * without reloading. On failure it closes the dialog and shows the error in a styled toast.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class EditCommentCallback implements OnCompleteListener<Void> {
    final EditCommentClickListener clickListener;
    final String text;

    /**
     * title is the text the user submitted, kept so that the local entry matches what was written.
     */
    EditCommentCallback(EditCommentClickListener listener, String title) {
        clickListener = listener;
        text = title;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        Log.e("start", "start");
        final boolean success = task.isSuccessful();
        Log.e("start", "start");
        if (success) {
            // Uses the position captured at bind; the rebind reads getTitle, so setTitle must come
            // before notifyDataSetChanged.
            clickListener.menuListener.optionsListener.adapter.comments.get(clickListener.menuListener.optionsListener.position).setTitle(this.text);
            clickListener.dialog.dismiss();
            clickListener.menuListener.optionsListener.adapter.notifyDataSetChanged();
        } else {
            clickListener.dialog.dismiss();
            String errorMessage = task.getException().getMessage();
            com.muddzdev.styleabletoast.StyleableToast.makeText(clickListener.menuListener.optionsListener.adapter.context, "Error : " + errorMessage, Toast.LENGTH_SHORT, R.style.mytoast3).show();
        }
    }
}
