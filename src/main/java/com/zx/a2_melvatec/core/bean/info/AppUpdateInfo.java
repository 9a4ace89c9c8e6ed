/*
 * Pairs a device code string with a list of Infos entries; the list starts empty and setPrograms
 * replaces it whole.
 */
package com.zx.a2_melvatec.core.bean.info;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateInfo {
    private String deviceCode;
    /**
     * Public and mutable, so callers can add entries directly as well as through the getter.
     */
    public List<Infos> programs = new ArrayList<>();

    public String getDeviceCode() {
        return deviceCode;
    }

    public List<Infos> getPrograms() {
        return programs;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setPrograms(List<Infos> programs) {
        this.programs = programs;
    }

    /**
     * Static nested type holding four strings, each null until set; two fields start with a
     * capital letter, so their setters assign them without this because the parameter names
     * differ.
     */
    public static class Infos {
        private String n, v, Bundle, InsDate;

        public String getBundle() {
            return Bundle;
        }

        public String getInsDate() {
            return InsDate;
        }

        public String getN() {
            return n;
        }

        public String getV() {
            return v;
        }

        public void setBundle(String bundle) {
            Bundle = bundle;
        }

        public void setInsDate(String insDate) {
            InsDate = insDate;
        }

        public void setN(String n) {
            this.n = n;
        }

        public void setV(String v) {
            this.v = v;
        }
    }
}
