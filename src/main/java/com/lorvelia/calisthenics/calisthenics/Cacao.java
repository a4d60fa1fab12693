/*
 * Shows a cacao powder info page with a left-edge swipe-back gesture and two popups, nutrition and
 * macros. Both popups share the one Dialog built in onCreate and swap its layout on each call, so
 * onCreate must have run before either popup method is invoked.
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

public class Cacao extends AppCompatActivity {
    /**
     * The single dialog behind both popups. Each popup call replaces its content view, so opening
     * one popup replaces the other.
     */
    Dialog dialog;

    /**
     * Puts the nutrition layout into the dialog, makes its exit text dismiss the dialog, and shows
     * it. The View argument is never read.
     */
    public void ShowPopupNutrition_cacao(View v) {
        this.dialog.setContentView(R.layout.popup_cacao_powder_nutrition);
        ((TextView) this.dialog.findViewById(R.id.exit_popup_cacaopowder_nutrition)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cacao.this.dialog.dismiss();
            }
        });
        this.dialog.show();
    }

    /**
     * Follows the same steps as the nutrition popup, using the macros layout and its matching exit
     * id.
     */
    public void ShowPopup_cacao(View v) {
        this.dialog.setContentView(R.layout.popup_cacao_powder_macros);
        ((TextView) this.dialog.findViewById(R.id.exit_popup_cacaopowder)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cacao.this.dialog.dismiss();
            }
        });
        // The exit listener is set again on every call because setContentView has just replaced
        // the views that held the old one.
        this.dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cacao);
        // Assigned here so that both popup methods find a dialog to fill and show.
        this.dialog = new Dialog(this);
        // Attach the swipe-back layout on the left edge
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cacao.this.onBackPressed();
            }
        });
    }
}
