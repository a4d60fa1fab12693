/*
 * Runs after a comment's delete succeeds: it removes the entry at the stored row position from the
 * adapter's list and redraws every row. Any exception, such as a position no longer in the list,
 * is caught and its stack trace printed.
 */
package com.lorvelia.calisthenics.calisthenics;

import com.google.android.gms.tasks.OnSuccessListener;

class DeleteCompleteCallback implements OnSuccessListener<Void> {
    final DeleteConfirmListener confirmListener;

    DeleteCompleteCallback(DeleteConfirmListener deleteConfirmListener) {
        confirmListener = deleteConfirmListener;
    }

    @Override
    public void onSuccess(Void aVoid) {
        try {
            // A null list is skipped; notifyDataSetChanged rebinds all rows, so the later rows'
            // listeners get positions one lower after the removal.
            if (confirmListener.menuListener.optionsListener.adapter.comments != null) {
                confirmListener.menuListener.optionsListener.adapter.comments.remove(confirmListener.menuListener.optionsListener.position);
                confirmListener.menuListener.optionsListener.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
