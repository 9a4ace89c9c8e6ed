/*
 * Event carrying one flag, false by default. setCNAndPost stores a new value and posts this same
 * instance to the shared EventBus only when the value changes.
 */
package com.zx.a2_melvatec.core.event;

import manager.EventBus;

public class DetectIPCN{
    private boolean isCN;

    public DetectIPCN() {
    }

    public DetectIPCN(boolean CN) {
        isCN = CN;
    }

    public boolean isCN() {
        return isCN;
    }

    public void setCN(boolean CN) {
        isCN = CN;
    }

    public void setCNAndPost(boolean CN){
        if(CN != isCN) {
            this.setCN(CN);
            EventBus.Holder.getInstance().post(this);
        }
    }
}
