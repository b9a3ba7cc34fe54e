/*
 * Pairs a display string with a checked flag for a selectable option. The constructor sets both,
 * and the setters let either change later, for example as the user toggles the option.
 */
package com.obritor.zhongyililiao.mine.bean;

public class PriseCheckedBean {
    private String prise;
    private boolean isChecked;

    public PriseCheckedBean(String prise, boolean isChecked) {
        this.prise = prise;
        this.isChecked = isChecked;
    }

    public String getPrise() {
        return prise;
    }

    public void setPrise(String prise) {
        this.prise = prise;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
