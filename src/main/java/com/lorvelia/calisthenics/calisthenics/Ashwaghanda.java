/*
 * Displays a static layout with a left swipe-back gesture attached through SwipeBackHelper. The
 * toolbar navigation icon calls onBackPressed, so both paths leave the screen the same way.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import lib.swipe.back.SwipeBackHelper;
import lib.swipe.back.SwipeDirection;

public class Ashwaghanda extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ashwaghanda);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
