/*
 * Callback receiving the region entry chosen from a PackInfoList.
 */
package app.bridge;

import com.zx.a2_melvatec.core.bean.info.PackInfoList;

public interface RegionListener {
    void onRegionSelected(PackInfoList.RegionListDTO regionListDTO);
}
