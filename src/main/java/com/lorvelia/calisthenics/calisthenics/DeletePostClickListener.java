/*
 * Asks the user to confirm deleting the post at the position captured when its row was bound; YES
 * passes this listener to DeleteConfirmListener, which performs the delete.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DeletePostClickListener implements View.OnClickListener {
    final BlogAdapter adapter;
    final int position;

    DeletePostClickListener(BlogAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(adapter.context);

        alertDialog.setIcon(android.R.drawable.ic_dialog_alert);

        alertDialog.setMessage("Are You Sure You Want to Delete This Note?!");

        alertDialog.setTitle("Attempt to Delete A Note");

        alertDialog.setPositiveButton("YES",new DeleteConfirmListener(this));
        // NO does nothing itself; pressing any button closes the dialog.
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.show();


    }
}
