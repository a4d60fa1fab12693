/*
 * Shows a chlorella powder info page with a left-edge swipe-back gesture and two popups, nutrition
 * and macros. Both popups reuse the one Dialog made in onCreate and replace its layout on each
 * call, so they depend on onCreate having run first.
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

public class Chlorella extends AppCompatActivity {
    /**
     * The single dialog used by both popups. Each call overwrites its content view, so showing one
     * popup replaces the other.
     */
    Dialog dialog;

    /**
     * Puts the nutrition layout into the dialog, wires its exit text to dismiss the dialog, and
     * shows it. The View argument is never read.
     */
    public void ShowPopupNutrition_chlorella(View v) {
        this.dialog.setContentView(R.layout.popup_chlorella_powder_nutrition);
        ((TextView) this.dialog.findViewById(R.id.exit_popup_chlorellapowder_nutrition)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Chlorella.this.dialog.dismiss();
            }
        });
        this.dialog.show();
    }

    /**
     * Follows the same steps with the macros layout and its own exit id.
     */
    public void ShowPopup_chlorella(View v) {
        this.dialog.setContentView(R.layout.popup_chlorella_powder_macros);
        ((TextView) this.dialog.findViewById(R.id.exit_popup_chlorellapowder)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Chlorella.this.dialog.dismiss();
            }
        });
        // The listener is set again on every call because the previous content and its exit view
        // are gone.
        this.dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chlorella);
        // Assigned before any popup can be requested, since both popup methods use this field
        // directly.
        this.dialog = new Dialog(this);
        // Attach the swipe-back layout on the left edge
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Chlorella.this.onBackPressed();
            }
        });
    }
}
