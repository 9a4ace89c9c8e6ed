/*
 * Describes a named drop-down as a list of entries, each pairing a display name with a funcName
 * string. Both levels are plain getters and setters, and the list stays null until setList is
 * called.
 */
package com.zx.a2_melvatec.core.bean.reset;

import java.util.List;

public class ShowRightDropDown {
    private List<ListBean> list;
    private String name;

    /**
     * Static nested entry, so it can be created without an outer instance.
     */
    public static class ListBean {
        private String funcName;
        private String name;

        public String getFuncName() {
            return this.funcName;
        }

        public String getName() {
            return this.name;
        }

        public void setFuncName(String str) {
            this.funcName = str;
        }

        public void setName(String str) {
            this.name = str;
        }
    }

    public List<ListBean> getList() {
        return this.list;
    }

    public String getName() {
        return this.name;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setName(String str) {
        this.name = str;
    }
}
