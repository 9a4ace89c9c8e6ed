/*
 * Captures the generic type List<PackInfoList> through subclassing, so Gson can build a typed list
 * when reading JSON.
 */
package com.zx.a2_melvatec.ui.main.activity;

import com.google.gson.reflect.TypeToken;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;

import java.util.List;

final class PackInfoListTypeToken extends TypeToken<List<PackInfoList>> {

    protected final ApplyGameActivity activity;

    PackInfoListTypeToken(ApplyGameActivity activity) {
        this.activity = activity;
    }
}
