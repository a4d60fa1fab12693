/*
 * Disclaimer screen wiring: onCreate sets the toolbar's title and back icon. It then walks BUTTONS
 * and SCREENS in step, giving each button a listener that starts the matching activity.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The programmes' disclaimer and equipment screen, opened by the equipment icon of every week
 * screen. Its buttons open the warm-up videos and the mobility screens; the toolbar's icon goes
 * back.
 */
public class Fitnessprograms_Disclaimer extends AppCompatActivity {

    /**
     * Parallel to SCREENS: the button at index i opens SCREENS[i], so index 3,
     * disclaimer_glutes_mobility, opens glutes_mobility. Both arrays must keep the same length and
     * order.
     */
    private static final int[] BUTTONS = {R.id.disclaimer_warm_up_1, R.id.disclaimer_warm_up_2,
            R.id.disclaimer_warm_up_3, R.id.disclaimer_glutes_mobility, R.id.disclaimer_wrist_mobility};
    private static final Class<?>[] SCREENS = {WarmUp_Video1.class, WarmUp_Video2.class,
            WarmUp_Video3.class, glutes_mobility.class, Wrist_Mobility.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitnessprograms_disclaimer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.programme_disclaimer_title);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same path as the system Back button, leaving this screen.
                onBackPressed();
            }
        });

        for (int i = 0; i < BUTTONS.length; i++) {
            // Copied into a final local because the listener runs later, after i has moved on.
            // Java lets an anonymous class capture only final or effectively final locals.
            final Class<?> screen = SCREENS[i];
            findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Fitnessprograms_Disclaimer.this, screen));
                }
            });
        }
    }
}
