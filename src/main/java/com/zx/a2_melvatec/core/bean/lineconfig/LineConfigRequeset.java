/*
 * Builds the request sent when connecting a line. Calling setLineIds stores the line ids and then
 * runs refreshData. refreshData reads cached user settings and shared objects from BeanFactory to
 * fill the DNS and exception-network switches, appId, appStatus and the region. It then calls
 * upPublicNet, which tests the chosen line and pings the public test address when one is set.
 * Results land in the pingDto list and in publicIpDto, so setPingDto must fill pingDto before
 * setLineIds for a line result to replace an entry. The nested LineIds and PingDtoBean types are
 * the element types of the two lists.
 */
package com.zx.a2_melvatec.core.bean.lineconfig;

import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.connect.PublicTestNet;
import com.zx.a2_melvatec.core.bean.info.GameApp;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.bean.info.SelectAPPs;
import com.zx.a2_melvatec.core.bean.linedefault.LineSelectStatusBean;
import com.zx.a2_melvatec.core.bean.linedefault.Manual;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.linejsonconfig.TlsDns;

import java.util.ArrayList;
import java.util.List;

import app.util.PingUtil;
import app.util.BeanFactory;
import app.util.Logger;
import app.util.CommonUtils;
import app.util.LineDelayTester;
import app.util.LineCache;

/**
 * 请求连接的参数
 */
public class LineConfigRequeset {
    /**
     * Order matters: appId comes from GameApp first, useApp is derived next and feeds both
     * appStatus and uploadArea, and the ping work runs last.
     */
    private void refreshData() {
        // Each boolean setting becomes 1 when on and 0 when off.
        setExNetworkSwitch(MelvaTecApplication.getAppComponent().getDataManager().getUserCacheConfig().isExceptionNet() ? 1 : 0);
        TlsDns tlsDns = BeanFactory.get(TlsDns.class);
        setLocalPrivateDnsSwitch(tlsDns.isOn() ? 1 : 0);
        setLocalDnsSwitch(MelvaTecApplication.getAppComponent().getDataManager().getUserCacheConfig().isDns() ? 1 : 0);
        GameApp gameApp = BeanFactory.get(GameApp.class);
        // A null ID gives appId 0, ID 0 gives 456, and any other ID is used as is; for example, ID
        // 12 gives appId 12.
        if (gameApp.getID() != null) {
            if (gameApp.getID() == 0) {
                setAppId(456);
            } else {
                setAppId(gameApp.getID());
            }
        } else {
            setAppId(0);
        }
        boolean useApp = false;
        // In modes 2 and 3 the per-mode flag in getAppProxy
        // decides, and Boolean.TRUE.equals turns a missing or null entry into false. Other modes
        // use the game ID instead.
        if (CommonUtils.getNetModeType() == 2 || CommonUtils.getNetModeType() == 3) {
            useApp = Boolean.TRUE.equals(MelvaTecApplication.getAppComponent().getDataManager().getUserCacheConfig().getAppProxy().get(CommonUtils.getNetModeType()));
        } else {
            // Outside modes 2 and 3, useApp needs a non-null, non-zero ID, so ID 0 yields appId
            // 456 but appStatus 0.
            if (gameApp.getID() != null && gameApp.getID() != 0) {
                useApp = true;
            }
        }
        if (useApp) {
            setAppStatus(1);
        } else {
            setAppStatus(0);
        }
        uploadArea(useApp);
        upPublicNet();
    }

    /**
     * Picks one line to measure. With manual selection it takes the line stored for the current
     * mode; otherwise, outside mode 1, it takes the current cached line and falls back to the
     * mode's default line. In automatic mode 1 no line is chosen and only the public address is
     * pinged.
     */
    private void upPublicNet() {
        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean pingDtoBean = null;
        if(BeanFactory.get(Manual.class).isManual()){
            LineSelectStatusBean lineSelectStatusBean = BeanFactory.get(LineSelectStatusBean.class);
            pingDtoBean = lineSelectStatusBean.getMapValue(CommonUtils.getNetModeType());
        }else{
            if (CommonUtils.getNetModeType() != 1) {
                pingDtoBean = LineCache.getCurrent();
                if(pingDtoBean==null){
                    // The cast throws ClassCastException if the stored default for this mode is of
                    // another type.
                    pingDtoBean  = (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean) MelvaTecApplication.getAppComponent().getDataManager().getUserCacheConfig().getDefaultLines().get(CommonUtils.getNetModeType());
                }
            }
        }
        if(pingDtoBean!=null){
            // The tester takes a list, so the single line is wrapped in a one-element list.
            ArrayList<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> list = new ArrayList<>();
            list.add(pingDtoBean);
            LineDelayTester.getInstance().testDelays(list, 1);

            LineConfigRequeset.PingDtoBean pingDtoBean2 = new LineConfigRequeset.PingDtoBean();
            pingDtoBean2.setPingIp(pingDtoBean.getEndpointIp());
            // Reads index 0 as total and index 1 as received packets, so the delay array must have
            // at least two elements after the test.
            pingDtoBean2.setTotalPackage(pingDtoBean.getLocaldelay()[0]);
            pingDtoBean2.setReceivePackage(pingDtoBean.getLocaldelay()[1]);
            // PingDtoBean keeps the time as text, so the tested speed is cast to int and converted
            // to a string.
            pingDtoBean2.setTime(String.valueOf((int)pingDtoBean.getTestSpeedMs()));
            pingDtoBean2.setLinePoolId(pingDtoBean.getLinePoolId());
            pingDtoBean2.setLineId(pingDtoBean.getLineId());
            pingDtoBean2.setLinePoolConnectServerId(pingDtoBean.getLineConfigId());
            Logger.log("pingDtoBean!!!!!!!"+pingDtoBean2);
            // This is the live pingDto list, so the removal and append below change this request
            // directly.
            List<PingDtoBean> oldPing = getPingDto();
            PingDtoBean delete = null;
            // Finds the first entry whose linePoolId equals the new one; the ints are compared by
            // value.
            for (int i = 0; i<oldPing.size();i++){
                PingDtoBean pingDtoBean1 = oldPing.get(i);
                if(pingDtoBean1.getLinePoolId()==pingDtoBean2.getLinePoolId()){
                    delete = pingDtoBean1;
                    break;
                }
            }
            // Replaces only an existing entry, moving it to the end of the list; when no entry has
            // this linePoolId, the new result is not stored.
            if (delete!=null){
                oldPing.remove(delete);
                oldPing.add(pingDtoBean2);
            }

        }

        PublicTestNet publicTestNet =BeanFactory.get(PublicTestNet.class);
        String publicIp = publicTestNet.getPingIp();
        // The ping array is read as total packets at index 0, received at index 1 and time at
        // index 2; a time of 0 or less is stored as 500, so {4, 0, -1} gives time 500 with 4 sent
        // and 0 received.
        if (!CommonUtils.isEmpty2(publicIp)) {
            Integer [] info = PingUtil.ping(publicIp);
            if (info[2] <= 0) {
                publicTestNet.setTime(500);
            }else{
                publicTestNet.setTime(info[2]);
            }
            publicTestNet.setTotalPackage(info[0]);
            publicTestNet.setReceivePackage(info[1]);
            // The shared PublicTestNet object is stored by reference, so later changes to it
            // appear in this request.
            setPublicIpDto(publicTestNet);
            Logger.log("publicTestNet!!!!!!!"+publicTestNet);
        }
    }

    /**
     * Only mode 1 fills the region. With no selected app or no selected area it returns early and
     * leaves the previous region values in place; with useApp false it uses region 1 and a fixed
     * name. Every other mode clears both to null.
     */
    private void uploadArea(boolean useApp) {
        SelectAPPs selectAPPs = BeanFactory.get(SelectAPPs.class);
        if (CommonUtils.getNetModeType() == 1) {
                if (selectAPPs.getSelectApp() == null) return;
                PackInfoList.RegionListDTO regionListDTO = selectAPPs.getSelectApp().getSelectArea();
                if (regionListDTO == null) return;
                if (useApp) {
                    setRegionId(regionListDTO.getId());
                    setRegionName(regionListDTO.getRegionName());
                } else {
                    setRegionId(1);
                    setRegionName("国服");
                }
        } else {
            setRegionId(null);
            setRegionName(null);
        }
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public String getDns() {
        return dns;
    }

    public void setDns(String dns) {
        this.dns = dns;
    }

    public int getExNetworkSwitch() {
        return exNetworkSwitch;
    }

    public void setExNetworkSwitch(int exNetworkSwitch) {
        this.exNetworkSwitch = exNetworkSwitch;
    }

    public int getLineGroupId() {
        return lineGroupId;
    }

    public void setLineGroupId(int lineGroupId) {
        this.lineGroupId = lineGroupId;
    }
    

    /**
     * Returns the linePoolIds list itself, not a copy.
     */
    public List<LineIds> getLineIds() {
        return linePoolIds;
    }

    public Integer getLineId() {
        return lineId;
    }

    public void setLineId(Integer lineId) {
        this.lineId = lineId;
    }

    /**
     * Each call stores the caller's list and reruns the whole refresh, including the delay test
     * and the public ping.
     */
    public void setLineIds(List<LineIds> lineIds) {
        linePoolIds = lineIds;
        refreshData();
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

    public int getLocalDnsSwitch() {
        return localDnsSwitch;
    }

    public void setLocalDnsSwitch(int localDnsSwitch) {
        this.localDnsSwitch = localDnsSwitch;
    }

    public int getLocalPrivateDnsSwitch() {
        return localPrivateDnsSwitch;
    }

    public void setLocalPrivateDnsSwitch(int localPrivateDnsSwitch) {
        this.localPrivateDnsSwitch = localPrivateDnsSwitch;
    }

    public String getOperating() {
        return operating;
    }

    public void setOperating(String operating) {
        this.operating = operating;
    }

    public List<PingDtoBean> getPingDto() {
        return pingDto;
    }

    /**
     * Appends to the list rather than replacing it; two calls leave two entries.
     */
    public void setPingDto(PingDtoBean pingDto) {
        this.pingDto.add(pingDto);
    }

    public PublicTestNet getPublicIpDto() {
        return publicIpDto;
    }

    public void setPublicIpDto(PublicTestNet publicIpDto) {
        this.publicIpDto = publicIpDto;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getSocialAppSwitch() {
        return socialAppSwitch;
    }

    public void setSocialAppSwitch(int socialAppSwitch) {
        this.socialAppSwitch = socialAppSwitch;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints only some fields, and shows linePoolIds under the label lineIds.
        return "LineConfigRequeset{" + "lineId=" + lineId + ", lineTypeId=" + lineTypeId + ", type='" + type + '\'' + ", operating='" + operating + '\'' + ", dns='" + dns + '\'' + ", pingDto=" + pingDto + ", lineIds=" + linePoolIds + '}';
    }

    /**
     * lineId is an Integer and may be null, while linePoolId is an int that reads 0 when unset;
     * toString omits calculate, linePoolId and name.
     */
    public static class LineIds {

        @Override
        public String toString() {
            return "LineIds{" + "mainType='" + mainType + '\'' + ", lineId='" + lineId + '\'' + ", lineTypeId='" + lineTypeId + '\'' + '}';
        }

        public String getCalculate() {
            return calculate;
        }

        public void setCalculate(String calculate) {
            this.calculate = calculate;
        }

        public String getLineTypeId() {
            return lineTypeId;
        }

        public void setLineTypeId(String lineTypeId) {
            this.lineTypeId = lineTypeId;
        }

        public String getMainType() {
            return mainType;
        }

        public void setMainType(String mainType) {
            this.mainType = mainType;
        }

        public void setLineId(Integer lineId) {
            this.lineId = lineId;
        }

        public Integer getLineId() {
            return lineId;
        }

        public int getLinePoolId() {
            return linePoolId;
        }

        public void setLinePoolId(int linePoolId) {
            this.linePoolId = linePoolId;
        }

        public String getName() { return name; }

        public void setName(String name) { this.name = name; }

        private String calculate;
        private String lineTypeId;
        private String mainType;
        private int linePoolId;
        private Integer lineId;
        private String name;
    }

    /**
     * One ping result for a line; toString leaves out the pool, line and server ids.
     */
    public static class PingDtoBean {

        public int getLineId() {
            return lineId;
        }

        public void setLineId(int lineId) {
            this.lineId = lineId;
        }

        public int getLinePoolConnectServerId() {
            return linePoolConnectServerId;
        }

        public void setLinePoolConnectServerId(int linePoolConnectServerId) {
            this.linePoolConnectServerId = linePoolConnectServerId;
        }

        public int getLinePoolId() {
            return linePoolId;
        }

        public void setLinePoolId(int linePoolId) {
            this.linePoolId = linePoolId;
        }

        public String getPingIp() {
            return pingIp;
        }

        public void setPingIp(String pingIp) {
            this.pingIp = pingIp;
        }

        public int getReceivePackage() {
            return receivePackage;
        }

        public void setReceivePackage(int receivePackage) {
            this.receivePackage = receivePackage;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getTotalPackage() {
            return totalPackage;
        }

        public void setTotalPackage(int totalPackage) {
            this.totalPackage = totalPackage;
        }

        @Override
        public String toString() {
            return "PingDtoBean{" + "pingIp='" + pingIp + '\'' + ", time='" + time + '\'' + ", totalPackage=" + totalPackage + ", receivePackage=" + receivePackage + '}';
        }

        private int linePoolId;
        private int lineId;
        private int linePoolConnectServerId;
        private String pingIp;
        private String time;
        private int totalPackage;
        private int receivePackage;
    }

    private int appId;
    private int appStatus;
    /**
     * connectType starts at 2 unless setConnectType changes it.
     */
    private int connectType=2;
    private String dns;
    private int exNetworkSwitch;
    private int lineGroupId;
    private Integer lineId;
    private int linePoolId;
    private int lineTypeId;
    private int localDnsSwitch;
    private int localPrivateDnsSwitch;
    private String operating;
    /**
     * pingDto starts as an empty list and no setter replaces it, so setPingDto and the search in
     * upPublicNet never see null.
     */
    private List<PingDtoBean> pingDto = new ArrayList<>();
    private PublicTestNet publicIpDto;
    /**
     * regionId is an Integer so it can hold null, which uploadArea sets outside mode 1.
     */
    private Integer regionId;
    private String regionName;
    private int socialAppSwitch;
    private String type;
    /**
     * Starts empty; setLineIds replaces it with the caller's list.
     */
    private List<LineIds> linePoolIds = new ArrayList<>();

}
