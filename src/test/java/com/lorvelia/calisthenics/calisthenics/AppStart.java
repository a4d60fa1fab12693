/*
 * Starts the launcher activity under Robolectric and prints a text picture of it to standard
 * output. The output is the action bar title, then the bottom navigation items with the checked
 * one in brackets, then every visible, non-empty text inside the fragment container.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the launcher activity in Robolectric and prints its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("=== " + activity.getSupportActionBar().getTitle() + " ===");
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu();
        StringBuilder items = new StringBuilder("Bottom navigation:");
        for (int i = 0; i < menu.size(); i++) {
            // Brackets mark the checked item: with titles A and B and B checked, the line reads
            // "Bottom navigation: A [B]".
            items.append(menu.getItem(i).isChecked() ? " [" : " ").append(menu.getItem(i).getTitle())
                    .append(menu.getItem(i).isChecked() ? "]" : "");
        }
        System.out.println(items);
        System.out.println("Screen:");
        print(activity.findViewById(R.id.fragment_container));
    }

    private static void print(View view) {
        // Returning here skips the whole subtree, so texts inside a hidden group are never printed
        // even if they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // The recursion is depth first in child order, so texts print in the order the layout
        // nests them.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
