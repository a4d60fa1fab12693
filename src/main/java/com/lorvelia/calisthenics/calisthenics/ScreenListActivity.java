/*
 * Builds a list screen from two things a subclass supplies, a title and row labels, plus the
 * activity classes passed to the constructor. Each row is an ArrayAdapter item, and tapping it
 * starts the activity at the same index.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * A screen that lists other screens and opens the one tapped, with its toolbar's back: the exercise
 * categories and the herbal lists. Row i of rowNames() opens screens[i].
 */
public abstract class ScreenListActivity extends AppCompatActivity {

    /**
     * Parallel to rowNames(): index i of each must describe the same screen.
     */
    private final Class<?>[] screens;

    /**
     * The classes are kept as given; their order fixes which row opens which screen.
     */
    protected ScreenListActivity(Class<?>... screens) {
        this.screens = screens;
    }

    protected abstract CharSequence listTitle();

    /**
     * Called once from onCreate; it must return no more labels than there are screens, or tapping
     * an extra row throws ArrayIndexOutOfBoundsException at screens[position].
     */
    protected abstract String[] rowNames();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(listTitle());
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ListView list = findViewById(R.id.screen_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rowNames()));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index, so rows and screens must line up one for
                // one.
                startActivity(new Intent(ScreenListActivity.this, screens[position]));
            }
        });
    }
}
