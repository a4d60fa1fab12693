/*
 * Runs after a successful post delete: removes the entry at the captured position from the
 * adapter's list, then refreshes every row.
 */
package com.lorvelia.calisthenics.calisthenics;

import com.google.android.gms.tasks.OnSuccessListener;

class DeleteResultCallback implements OnSuccessListener<Void> {

    final DeleteConfirmListener confirmListener;

    DeleteResultCallback(DeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onSuccess(Void task) {
        // An out-of-range index from remove is caught and printed instead of crashing the app.
        try {
            if(confirmListener.clickListener.adapter.posts != null) {
                confirmListener.clickListener.adapter.posts.remove(confirmListener.clickListener.position);
                confirmListener.clickListener.adapter.notifyDataSetChanged();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }
}
