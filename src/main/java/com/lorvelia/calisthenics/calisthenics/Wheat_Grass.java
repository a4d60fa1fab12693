/*
 * Shows a static food information page with two popups, one for nutrition and one for macros. Both
 * popups are drawn in a single Dialog created in onCreate. Each popup method swaps the dialog's
 * content, wires that layout's close label to dismiss, and shows it. Both handlers are public void
 * methods that take a View, the signature that layout onClick attributes require.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import lib.swipe.back.SwipeBackHelper;
import lib.swipe.back.SwipeDirection;

public class Wheat_Grass extends AppCompatActivity{

    /**
     * Shared by both popup methods and created in onCreate. Calling either method before onCreate
     * would hit a null dialog.
     */
    Dialog dialog;

    /**
     * Replaces the dialog content with the nutrition layout. It then searches the dialog's own
     * views, not the activity's, for the close label, because that label exists only in the popup
     * layout.
     */
    public void ShowPopupNutrition_wheatgrass(View v) {
        dialog.setContentView(R.layout.popup_wheatgrass_powder_nutrition);
        TextView closeButton = (TextView) dialog.findViewById(R.id.exit_popup_wheatgrasspowder_nutrition);

        // A new listener is set on every call, because setContentView has just created new views
        // that carry no earlier listener.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dialog
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Same steps as the nutrition popup, but with the macros layout and its own close-label id.
     * Opening one popup after the other reuses the same Dialog.
     */
    public void ShowPopup_wheatgrass(View v) {
        dialog.setContentView(R.layout.popup_wheatgrass_powder_macros);
        TextView closeButton = (TextView) dialog.findViewById(R.id.exit_popup_wheatgrasspowder);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dialog
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wheatgrass);

        // Created here so that the dialog exists before the user can trigger either popup method.
        dialog = new Dialog(this);

        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
