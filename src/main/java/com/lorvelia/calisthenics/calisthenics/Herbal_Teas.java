package com.lorvelia.calisthenics.calisthenics;

/**
 * Lists the five tea pages; a tap opens the page in the same row of R.array.herbal_teas.
 */
public class Herbal_Teas extends ScreenListActivity {

    public Herbal_Teas() {
        super(Ashwaghanda.class, Chamomile.class, Damiana.class, Dandelion.class, Dong_Quai.class);
    }

    @Override
    protected CharSequence listTitle() {
        return getString(R.string.herbal_teas);
    }

    @Override
    protected String[] rowNames() {
        return getResources().getStringArray(R.array.herbal_teas);
    }
}
