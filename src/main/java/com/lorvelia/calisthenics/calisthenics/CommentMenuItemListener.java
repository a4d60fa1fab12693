/*
 * Reacts to the comment options popup. The edit item opens an input dialog prefilled with the
 * comment text and hands the dialog to EditCommentClickListener. The delete item asks for
 * confirmation and gives a YES tap to DeleteConfirmListener. Both reach the adapter, context and
 * row position through the CommentOptionsClickListener passed in.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

class CommentMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Source of the adapter, comment text, user id and position, which the edit and delete
     * listeners read through this field.
     */
    final CommentOptionsClickListener optionsListener;

    CommentMenuItemListener(final CommentOptionsClickListener optionsListener) {
        this.optionsListener = optionsListener;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        // Returning true marks the item as handled; any other item id returns false.
        switch (menuItem.getItemId()) {
            case R.id.action_edit: {
                final Dialog dialog = new Dialog(optionsListener.adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.dimAmount = 0.0f;
                dialog.getWindow().setAttributes(lp);
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.input_instructions_layout);
                TextView tvSubmit = (TextView) dialog.findViewById(R.id.submit);
                final EditText input = (EditText) dialog.findViewById(R.id.enter_comment);
                // Prefilled with the comment text captured when the row was bound.
                input.setText(optionsListener.title);
                // The submit listener receives the dialog and closes it only after the Firestore
                // write completes; empty text leaves it open.
                tvSubmit.setOnClickListener(new EditCommentClickListener(this, input, dialog));
                dialog.show();
                return true;
            }
            case R.id.action_delete: {
                final AlertDialog.Builder builder = new AlertDialog.Builder(optionsListener.adapter.context);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setMessage("Are You Sure You Want to Delete This Note?!");
                builder.setTitle("Attempt to Delete A Note");
                builder.setPositiveButton("YES", new DeleteConfirmListener(this));
                // The NO handler is empty, so tapping it only closes the confirmation dialog.
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
