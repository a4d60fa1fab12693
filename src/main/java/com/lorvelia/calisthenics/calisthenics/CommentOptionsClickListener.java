/*
 * Opens the comment options popup, anchored at the row's options button, when that button is
 * tapped. It holds the row's adapter, holder, comment text, the signed-in user's id and bind-time
 * position, which CommentMenuItemListener and the edit and delete listeners read from it.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

class CommentOptionsClickListener implements View.OnClickListener {
    final CommentListAdapter adapter;
    final CommentListAdapter.CommentViewHolder holder;
    final String title, userId;
    /**
     * Position as of the last bind; notifyDataSetChanged after an edit or delete rebinds rows, and
     * the new listeners get fresh positions.
     */
    final int position;

    CommentOptionsClickListener(CommentListAdapter adapter, CommentListAdapter.CommentViewHolder holder, String title, String user_id, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.title = title;
        userId = user_id;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(adapter.context, holder.optionsButton);
        //inflating menu from xml resource
        popup.inflate(R.menu.options_menu);
        //adding click listener
        popup.setOnMenuItemClickListener(new CommentMenuItemListener(this));
        //displaying the popup
        popup.show();
    }
}
