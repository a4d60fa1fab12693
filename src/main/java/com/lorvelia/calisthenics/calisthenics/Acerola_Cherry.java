/*
 * Shows a static screen with a left swipe-back gesture and a toolbar icon that goes back. Two
 * popups share one Dialog: each click handler swaps the dialog's content layout, wires that
 * layout's exit text to dismiss the dialog, and shows it. onCreate must run first, because it
 * creates the shared dialog that both popup methods use.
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

public class Acerola_Cherry extends AppCompatActivity {

    Dialog popupDialog;

    /**
     * Has the public void (View) form that an android:onClick attribute requires. setContentView
     * replaces whatever layout the dialog held last, so the exit view is looked up again from the
     * new layout each time.
     */
    public void ShowPopupNutrition_acerola(View v) {
        popupDialog.setContentView(R.layout.popup_acerola_powder_nutrition);
        TextView exit = (TextView) popupDialog.findViewById(R.id.exit_popup_acerola_nutrition);

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });

        popupDialog.show();
    }

    /**
     * Same steps as the nutrition popup but with the macros layout. Its listener goes on the exit
     * view of this layout, not the one wired by the other method.
     */
    public void ShowPopup_acerola(View v) {
        popupDialog.setContentView(R.layout.popup_acerolapowder_macros);
        TextView exit = (TextView) popupDialog.findViewById(R.id.exit_popup_acerolapowder);

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });

        popupDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acerola_cherry);

        popupDialog = new Dialog(this);

        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
