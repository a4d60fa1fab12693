/*
 * Shows a static screen with a left swipe-back gesture and a toolbar back icon. Two handlers open
 * popups on one shared Dialog, each loading its own layout into it, hooking that layout's exit
 * text to dismiss, then showing it. The dialog is created in onCreate, so neither handler may run
 * before onCreate has finished.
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

public class Barley_Grass extends AppCompatActivity {

    Dialog popupDialog;

    /**
     * Has the public void (View) signature used by android:onClick bindings. Loading the nutrition
     * layout discards the dialog's previous content, which is why the exit view is found and wired
     * again on every call.
     */
    public void ShowPopupNutrition_barleygrass(View v) {
        popupDialog.setContentView(R.layout.popup_barleygrass_powder_nutrition);
        TextView exit = (TextView) popupDialog.findViewById(R.id.exit_popup_barleygrasspowder_nutrition);

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });

        popupDialog.show();
    }

    /**
     * Mirrors the nutrition handler with the macros layout and its own exit id. Showing one popup
     * replaces the other's content, because only one dialog instance exists.
     */
    public void ShowPopup_barleygrass(View v) {
        popupDialog.setContentView(R.layout.popup_barleygrass_powder_macros);
        TextView exit = (TextView) popupDialog.findViewById(R.id.exit_popup_barleygrasspowder);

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
        setContentView(R.layout.barleygrass);

        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        popupDialog = new Dialog(this);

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
