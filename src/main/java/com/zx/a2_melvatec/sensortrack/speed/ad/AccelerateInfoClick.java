/*
 * Mutable holder for two int values, type and is_game_ad, with plain getters and setters and no
 * checks. Both default to 0.
 */
package com.zx.a2_melvatec.sensortrack.speed.ad;

public class AccelerateInfoClick {
    private int type;
    private int is_game_ad;

    public int getIs_game_ad() {
        return is_game_ad;
    }

    public int getType() {
        return type;
    }

    public void setIs_game_ad(int is_game_ad) {
        this.is_game_ad = is_game_ad;
    }

    public void setType(int type) {
        this.type = type;
    }
}
