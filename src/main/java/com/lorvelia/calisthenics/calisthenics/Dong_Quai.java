/*
 * Shows a static dong quai info page whose only behavior is navigation. A left-edge swipe-back
 * gesture is attached after setContentView, and the toolbar's back icon calls onBackPressed.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import lib.swipe.back.SwipeBackHelper;
import lib.swipe.back.SwipeDirection;

public class Dong_Quai extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dong_quai);
        // Attach the swipe-back layout on the left edge
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so any back handling on this activity also applies
                // to the icon.
                Dong_Quai.this.onBackPressed();
            }
        });
    }
}
