/*
 * Shows a chia seed powder info page with a left-edge swipe-back gesture and two popups, nutrition
 * and macros. One Dialog created in onCreate serves both popups; each popup call swaps in its own
 * layout, so the popups only work once onCreate has assigned the dialog.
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

public class Chia_Seed_Powder extends AppCompatActivity {
    /**
     * Shared by both popup methods. Whichever method runs last decides the dialog's content, so
     * only one popup shows at a time.
     */
    Dialog dialog;

    /**
     * Loads the nutrition layout into the dialog, binds its exit text to dismiss the dialog, and
     * shows it. The View argument is not read.
     */
    public void ShowPopupNutrition_chia(View v) {
        this.dialog.setContentView(R.layout.popup_chiaseeds_powder_nutrition);
        ((TextView) this.dialog.findViewById(R.id.exit_popup_chiapowder_nutrition)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Chia_Seed_Powder.this.dialog.dismiss();
            }
        });
        this.dialog.show();
    }

    /**
     * Follows the same steps with the macros layout. Its exit view id differs from the nutrition
     * one, so each layout has to provide its own id.
     */
    public void ShowPopup_chia(View v) {
        this.dialog.setContentView(R.layout.popup_chiaseeds_powder_macros);
        ((TextView) this.dialog.findViewById(R.id.exit_popup_macro_chiapowder)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Chia_Seed_Powder.this.dialog.dismiss();
            }
        });
        // The dismiss listener is attached anew each time because the content views it lived on
        // were just replaced.
        this.dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chia_seed_powder);
        // Attach the swipe-back layout on the left edge
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);
        // Created after the swipe-back setup but still within onCreate, so the dialog exists
        // before any popup click can arrive.
        this.dialog = new Dialog(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Chia_Seed_Powder.this.onBackPressed();
            }
        });
    }
}
