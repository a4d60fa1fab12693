/*
 * Shows a maca powder info page with a left-edge swipe-back gesture and two popups, one for
 * nutrition and one for macros. Both popups reuse the single Dialog created in onCreate and swap
 * its content layout each time, so neither popup method may run before onCreate has assigned the
 * dialog.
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

public class Black_maca extends AppCompatActivity {
    /**
     * Shared by both popup methods. Each call replaces this dialog's content view, so only one
     * popup can be on screen at a time.
     */
    Dialog dialog;

    /**
     * Loads the nutrition layout into the shared dialog, wires its exit text to dismiss it, then
     * shows it. The View argument is never read, so any clicked view can trigger this.
     */
    public void ShowPopupNutrition_maca(View v) {
        this.dialog.setContentView(R.layout.popup_maca_powder_nutrition);
        ((TextView) this.dialog.findViewById(R.id.exit_popup_maca_nutrition)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Black_maca.this.dialog.dismiss();
            }
        });
        this.dialog.show();
    }

    /**
     * Follows the same steps as the nutrition popup, but with the macros layout and its own exit
     * id.
     */
    public void ShowPopup_maca(View v) {
        this.dialog.setContentView(R.layout.popup_maca_powder_macros);
        ((TextView) this.dialog.findViewById(R.id.exit_popup_macapowder)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Black_maca.this.dialog.dismiss();
            }
        });
        // Every call re-registers the exit listener on the freshly inflated content, because the
        // previous content view and its listener are replaced.
        this.dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.black_maca);
        // Has to exist before any popup opens, because both popup methods call into this field
        // directly.
        this.dialog = new Dialog(this);
        // Attach the swipe-back layout on the left edge
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Black_maca.this.onBackPressed();
            }
        });
    }
}
