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
 * A category screen of the exercise list: lists the exercise screens of one family and opens the
 * one tapped. Each subclass names its category (an index into exercise_titles) and its screens.
 */
public abstract class ExerciseCategoryActivity extends AppCompatActivity {

    private final int titleIndex;
    private final Class<?>[] screens;

    protected ExerciseCategoryActivity(int titleIndex, Class<?>... screens) {
        this.titleIndex = titleIndex;
        this.screens = screens;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_category);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getStringArray(R.array.exercise_titles)[titleIndex]);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each row is the screen's name without its "Youtube_" prefix, e.g. "Widegrip Chin".
        String[] names = new String[screens.length];
        for (int i = 0; i < screens.length; i++) {
            names[i] = screens[i].getSimpleName().replace("Youtube_", "").replace('_', ' ');
        }
        ListView list = findViewById(R.id.exercise_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(ExerciseCategoryActivity.this, screens[position]));
            }
        });
    }
}
