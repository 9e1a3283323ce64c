package com.telnero.madani.qafla.niyat.serverbeans;

/**
 * One qafla_type row: a kind of qafla with its title and niyat, the number of days it lasts
 * counting the start day.
 */
public class Qafla {
    int id;
    int showOrder;
    int enable;
    int niyat;
    String title;

    public void setId(int id) {
        this.id = id;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getNiyat() {
        return niyat;
    }

    public void setNiyat(int niyat) {
        this.niyat = niyat;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
