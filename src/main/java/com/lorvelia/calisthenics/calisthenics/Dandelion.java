/*
 * Shows a static dandelion info page whose only behavior is navigation. A left-edge swipe-back
 * gesture is attached after the layout is set, and the toolbar back icon calls onBackPressed.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import lib.swipe.back.SwipeBackHelper;
import lib.swipe.back.SwipeDirection;

public class Dandelion extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dandelion);
        // Attach the swipe-back layout on the left edge
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses onBackPressed so the icon acts exactly like the system back key, which by
                // default finishes this screen.
                Dandelion.this.onBackPressed();
            }
        });
    }
}
