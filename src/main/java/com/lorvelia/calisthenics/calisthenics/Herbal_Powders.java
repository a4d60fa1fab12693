package com.lorvelia.calisthenics.calisthenics;

/**
 * Lists the seven powder pages; a tap opens the page in the same row of R.array.herbal_powders.
 */
public class Herbal_Powders extends ScreenListActivity {

    public Herbal_Powders() {
        super(Acerola_Cherry.class, Barley_Grass.class, Black_maca.class, Cacao.class, Chia_Seed_Powder.class, Chlorella.class, Wheat_Grass.class);
    }

    @Override
    protected CharSequence listTitle() {
        return getString(R.string.herbal_powders);
    }

    @Override
    protected String[] rowNames() {
        return getResources().getStringArray(R.array.herbal_powders);
    }
}
