/*
 * Displays the vegan_protein_sources layout with a back arrow on its toolbar.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Info screen with a toolbar arrow that acts like the system back key.
 */
public class Vegan_Protein_Sources extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vegan_protein_sources);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // No title is set here, so the toolbar shows whatever the layout gives it.
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
