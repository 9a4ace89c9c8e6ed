/*
 * Holds a list of SocksServerStatus entries. Each entry carries a line pool id, a line type id, an
 * int existence value and a LineSelectStatusBean for the whole line. All of it is mutable state
 * with accessors and no logic.
 */
package com.zx.a2_melvatec.core.bean.ad;

import com.zx.a2_melvatec.core.bean.linedefault.LineSelectStatusBean;

import java.util.List;

public class StatusBean {

    // 服务器 状态集合
    public List<SocksServerStatus> list;


    /**
     * list is public and starts null. getList returns that same reference rather than a copy.
     */
    public List<SocksServerStatus> getList() {
        return list;
    }

    public void setList(List<SocksServerStatus> list) {
        this.list = list;
    }

    public static class SocksServerStatus {


        private int linePoolId;             // 服务池 id

        private int lineTypeId;

        /**
         * isExist is an int, not a boolean. Its getter isExist() returns that int, so callers
         * compare it to a number rather than testing it directly.
         */
        private int isExist;

        private LineSelectStatusBean linePoolDto;  // 整个线路


        public LineSelectStatusBean getLinePoolDto() {
            return linePoolDto;
        }

        public void setLinePoolDto(LineSelectStatusBean linePoolDto) {
            this.linePoolDto = linePoolDto;
        }

        public int getLinePoolId() {
            return linePoolId;
        }

        public void setLinePoolId(int linePoolId) {
            this.linePoolId = linePoolId;
        }

        public int getLineTypeId() {
            return lineTypeId;
        }

        public void setLineTypeId(int lineTypeId) {
            this.lineTypeId = lineTypeId;
        }

        public int isExist() {
            return isExist;
        }

        public void setExist(int exist) {
            isExist = exist;
        }
    }

}
