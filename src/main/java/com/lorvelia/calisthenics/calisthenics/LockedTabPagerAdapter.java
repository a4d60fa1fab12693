/*
 * Supplies pager pages and tab titles from three parallel lists indexed by position. addFragment
 * appends one entry to each list, which keeps them the same length for getCount, getItem and
 * getPageTitle. Titles of locked entries get a lock icon drawn over their first character.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class LockedTabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    /**
     * True means the tab shows no lock. The flag applies to any position, not only the first tab.
     */
    private final List<Boolean> unlockedFlags = new ArrayList<>();

    private int lockIconResId = R.drawable.ic_lock;

    private Context context;

    public LockedTabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The three leading spaces give index 0 a character for the lock image to replace, while
        // the other two spaces separate it from the title.
        SpannableString sb = new SpannableString("   " + titles.get(position));
        if (unlockedFlags.get(position)) {
            return sb;
        }
        // Locked tabs show a lock icon in front of the title
        Drawable drawable = context.getResources().getDrawable(lockIconResId);
        // ImageSpan draws the drawable within its bounds, so without setBounds the icon would have
        // zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

    /**
     * Appends to all three lists, so positions follow the order of the calls.
     */
    public void addFragment(Fragment fragment, boolean dontLockFirstTab, String title) {
        fragments.add(fragment);
        unlockedFlags.add(dontLockFirstTab);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
