/*
 * Holds the whole line configuration as a tree of plain getter and setter beans. The outer class
 * owns lists of application, DNS, group config, group, server, game server and video server
 * entries plus white IPs, and single log, user, local config and app list objects.
 * GroupConfigsBean in turn owns a blacklist, two rate limit objects and an extension line object.
 * No method computes anything: every getter returns the stored reference and every setter replaces
 * it, so callers share and can change the same lists. In the outer class and GroupConfigsBean
 * every list and sub-object except log starts non-null, while the lists inside AppListBean,
 * DnsListBean and BlacklistBean start null.
 */
package com.zx.a2_melvatec.core.bean.linejsonconfig;

import java.util.ArrayList;
import java.util.List;

/**
 *所有线路配置json
 */
public class LineConfigInfo {
    /**
     * Starts as an empty list, so a fresh instance can be iterated or added to without a null
     * check; a setter call can still replace it with null.
     */
    private List<ApplicationListBean> application_list = new ArrayList<>();
    private List<DnsListBean> dns_list = new ArrayList<>();
    private List<GroupConfigsBean> group_configs = new ArrayList<>();
    private List<GroupListBean> group_list = new ArrayList<>();
    /**
     * Plain IP strings; WhiteConfig carries a list with the same name and element type, but that
     * one starts null.
     */
    private List<String> white_ip_list = new ArrayList<>();
    /**
     * Not initialised, unlike the other parts of the outer class, so getLog returns null until
     * setLog is called.
     */
    private LogBean log;
    private List<ServerListBean> server_list = new ArrayList<>();
    private List<GameServerListBean> game_server_list = new ArrayList<>();
    private List<VideoServerListBean> video_server_list = new ArrayList<>();
    /**
     * Each new instance gets its own UserInfoBean, so getUser_info is non-null before any set, and
     * the two int fields inside read 0.
     */
    private UserInfoBean user_info = new UserInfoBean();

    /**
     * Starts as a fresh LocalConfigBean whose fields are all boxed and so read null until set.
     */
    private LocalConfigBean local_config = new LocalConfigBean();
    /**
     * The bean itself starts non-null, but its filter and both of its lists are null until set.
     */
    private AppListBean app_list = new AppListBean();
    /**
     * Null until set; toString then prints version='null'.
     */
    private String version;//版本号


    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object; the other list getters here work the same way.
     */
    public List<ApplicationListBean> getApplication_list() {
        return application_list;
    }

    /**
     * Stores the argument as is, with no copy and no null check, so passing null makes the getter
     * return null from then on; the other setters behave the same.
     */
    public void setApplication_list(List<ApplicationListBean> application_list) {
        this.application_list = application_list;
    }

    public List<DnsListBean> getDns_list() {
        return dns_list;
    }

    public void setDns_list(List<DnsListBean> dns_list) {
        this.dns_list = dns_list;
    }

    public List<GroupConfigsBean> getGroup_configs() {
        return group_configs;
    }

    public void setGroup_configs(List<GroupConfigsBean> group_configs) {
        this.group_configs = group_configs;
    }

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<GroupListBean> group_list) {
        this.group_list = group_list;
    }

    public List<String> getWhite_ip_list() {
        return white_ip_list;
    }

    public void setWhite_ip_list(List<String> white_ip_list) {
        this.white_ip_list = white_ip_list;
    }

    /**
     * Returns null on a new instance because log has no initial value, so check before calling its
     * getters.
     */
    public LogBean getLog() {
        return log;
    }

    public void setLog(LogBean log) {
        this.log = log;
    }

    public List<ServerListBean> getServer_list() {
        return server_list;
    }

    public void setServer_list(List<ServerListBean> server_list) {
        this.server_list = server_list;
    }

    public List<GameServerListBean> getGame_server_list() {
        return game_server_list;
    }

    public void setGame_server_list(List<GameServerListBean> game_server_list) {
        this.game_server_list = game_server_list;
    }

    public List<VideoServerListBean> getVideo_server_list() {
        return video_server_list;
    }

    public void setVideo_server_list(List<VideoServerListBean> video_server_list) {
        this.video_server_list = video_server_list;
    }

    /**
     * Non-null on a new instance unless setUser_info was given null.
     */
    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public LocalConfigBean getLocal_config() {
        return local_config;
    }

    public void setLocal_config(LocalConfigBean local_config) {
        this.local_config = local_config;
    }

    public AppListBean getApp_list() {
        return app_list;
    }

    public void setApp_list(AppListBean app_list) {
        this.app_list = app_list;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints version first, then the application, DNS, group config, group, white IP and
        // server lists, log and user info; the game and video server lists, local config and app
        // list are not part of the text. Nested beans without their own toString, such as
        // DnsListBean, GroupListBean and LogBean, appear in the default class name and hash form.
        return "LineConfigInfo{" +
                "version='" + version + '\'' +
                ", application_list=" + application_list +
                ", dns_list=" + dns_list +
                ", group_configs=" + group_configs +
                ", group_list=" + group_list +
                ", white_ip_list=" + white_ip_list +
                ", log=" + log +
                ", server_list=" + server_list +
                ", user_info=" + user_info +
                '}';
    }

    /**
     * 当前应用网络的名单
     */
    public static class AppListBean{
        /**
         * Boxed, so an unset filter stays null; unboxing it into an int while null throws
         * NullPointerException.
         */
        private Integer filter;
        /**
         * Starts null, unlike the outer lists, so iterating it on a new instance throws
         * NullPointerException; exe_list below is the same.
         */
        private List<String> list;
        private List<String> exe_list;

        public Integer getFilter() {
            return filter;
        }

        public void setFilter(Integer filter) {
            this.filter = filter;
        }

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public List<String> getExe_list() {
            return exe_list;
        }

        public void setExe_list(List<String> exe_list) {
            this.exe_list = exe_list;
        }
    }
    /**
     * 本地配置
     */
    public static class LocalConfigBean{
        //WINDOWS 初始化
        private Integer windows_init;

        //WINDOWS 路由模式
        private Integer windows_route_mode;
        //是否udp2tcp
        private Boolean udp2tcp;
        //平台标识
        private Integer platform_type;
        //本地dns
        private Boolean local_dns;
        //socket path
        private String socket_path;

        /**
         * Returns null when never set, because every field of this bean is boxed.
         */
        public Integer getWindows_init() {
            return windows_init;
        }

        public void setWindows_init(Integer windows_init) {
            this.windows_init = windows_init;
        }

        /**
         * Integer that may be null; compare with equals or check for null before unboxing.
         */
        public Integer getWindows_route_mode() {
            return windows_route_mode;
        }

        public void setWindows_route_mode(Integer windows_route_mode) {
            this.windows_route_mode = windows_route_mode;
        }

        /**
         * Returns a Boolean that is null when never set; putting it straight into an if condition
         * unboxes it and throws NullPointerException in that case.
         */
        public Boolean getUdp2tcp() {
            return udp2tcp;
        }

        public void setUdp2tcp(Boolean udp2tcp) {
            this.udp2tcp = udp2tcp;
        }

        public Integer getPlatform_type() {
            return platform_type;
        }

        public void setPlatform_type(Integer platform_type) {
            this.platform_type = platform_type;
        }

        /**
         * Same null rule as getUdp2tcp: null means the value was never set, not false.
         */
        public Boolean getLocal_dns() {
            return local_dns;
        }

        public void setLocal_dns(Boolean local_dns) {
            this.local_dns = local_dns;
        }

        /**
         * Null until set; the bean holds the path text only and does no checks on it.
         */
        public String getSocket_path() {
            return socket_path;
        }

        public void setSocket_path(String socket_path) {
            this.socket_path = socket_path;
        }
    }

    /**
     * 用户信息
     */
    public static class UserInfoBean{
        //用户Id
        private int user_id;
        //用户token
        private String token;
        //应用id
        private int appid;

        //设备码
        private String device_code;
        //应用版本
        private String app_version;
        //用户vcode
        private String vcode;

        /**
         * Primitive, so an unset id reads as 0 and cannot be told apart from an explicit 0.
         */
        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Also primitive and 0 by default; this value is not printed by toString.
         */
        public int getAppid() {
            return appid;
        }

        public void setAppid(int appid) {
            this.appid = appid;
        }

        public String getDevice_code() {
            return device_code;
        }

        public void setDevice_code(String device_code) {
            this.device_code = device_code;
        }

        public String getApp_version() {
            return app_version;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }

        public String getVcode() {
            return vcode;
        }

        public void setVcode(String vcode) {
            this.vcode = vcode;
        }

        @Override
        public String toString() {
            // Includes user_id, token, device_code, app_version and vcode; appid is left out.
            return "UserInfoBean{" +
                    "user_id=" + user_id +
                    ", token='" + token + '\'' +
                    ", device_code='" + device_code + '\'' +
                    ", app_version='" + app_version + '\'' +
                    ", vcode='" + vcode + '\'' +
                    '}';
        }
    }

    /**
     * One application entry made of two ints, which default to 0, and a string that is null until
     * set.
     */
    public static class ApplicationListBean {
        /**
         * Stored as an int rather than a boolean, so any value, not just 0 or 1, is kept as given.
         */
        private int app_blacklist;
        private int app_id;
        private String app_packet_name;

        public int getApp_blacklist() {
            return app_blacklist;
        }

        public void setApp_blacklist(int app_blacklist) {
            this.app_blacklist = app_blacklist;
        }

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public String getApp_packet_name() {
            return app_packet_name;
        }

        public void setApp_packet_name(String app_packet_name) {
            this.app_packet_name = app_packet_name;
        }

        @Override
        public String toString() {
            // Prints all three fields, quoting the string one.
            return "ApplicationListBean{" +
                    "app_blacklist=" + app_blacklist +
                    ", app_id=" + app_id +
                    ", app_packet_name='" + app_packet_name + '\'' +
                    '}';
        }
    }

    /**
     * One DNS entry; it has no toString, so the outer toString shows each item in the default
     * class name and hash form.
     */
    public static class DnsListBean {
        private int dns_id;
        private String domain;
        /**
         * Primitive int, so an unset opt reads 0, the same as an explicit 0.
         */
        private int opt;
        private int rate_limit;
        private String hook_dns;
        /**
         * Starts null, and the wildcard leaves the element type open, so items come back as Object
         * and the reader must cast them.
         */
        private List<?> hook_ips;

        public int getDns_id() {
            return dns_id;
        }

        public void setDns_id(int dns_id) {
            this.dns_id = dns_id;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public int getOpt() {
            return opt;
        }

        public void setOpt(int opt) {
            this.opt = opt;
        }

        public int getRate_limit() {
            return rate_limit;
        }

        public void setRate_limit(int rate_limit) {
            this.rate_limit = rate_limit;
        }

        public String getHook_dns() {
            return hook_dns;
        }

        public void setHook_dns(String hook_dns) {
            this.hook_dns = hook_dns;
        }

        public List<?> getHook_ips() {
            return hook_ips;
        }

        public void setHook_ips(List<?> hook_ips) {
            this.hook_ips = hook_ips;
        }
    }

    /**
     * One group configuration; blacklist, both rate limits, ext_list and dns_config start
     * non-null, so chained calls such as getRate_limit().getTcp() do not hit null on a new
     * instance.
     */
    public static class GroupConfigsBean {
        private BlacklistBean blacklist = new BlacklistBean();
        private int config_id;
        private String config_name;
        /**
         * rate_limit and vip_rate_limit are two separate RateLimitBean instances, so changing one
         * leaves the other alone unless a setter makes them share an object.
         */
        private RateLimitBean rate_limit = new RateLimitBean();
        private ExtListBean ext_list = new ExtListBean();
        private RateLimitBean vip_rate_limit = new RateLimitBean();
        /**
         * Starts as an empty list of Integer values.
         */
        private List<Integer> dns_config = new ArrayList<>();

        public BlacklistBean getBlacklist() {
            return blacklist;
        }

        public void setBlacklist(BlacklistBean blacklist) {
            this.blacklist = blacklist;
        }

        public int getConfig_id() {
            return config_id;
        }

        public void setConfig_id(int config_id) {
            this.config_id = config_id;
        }

        public String getConfig_name() {
            return config_name;
        }

        public void setConfig_name(String config_name) {
            this.config_name = config_name;
        }

        public RateLimitBean getRate_limit() {
            return rate_limit;
        }

        public void setRate_limit(RateLimitBean rate_limit) {
            this.rate_limit = rate_limit;
        }

        public ExtListBean getExt_list() {
            return ext_list;
        }

        public void setExt_list(ExtListBean ext_list) {
            this.ext_list = ext_list;
        }

        public RateLimitBean getVip_rate_limit() {
            return vip_rate_limit;
        }

        public void setVip_rate_limit(RateLimitBean vip_rate_limit) {
            this.vip_rate_limit = vip_rate_limit;
        }

        public List<Integer> getDns_config() {
            return dns_config;
        }

        public void setDns_config(List<Integer> dns_config) {
            this.dns_config = dns_config;
        }

        @Override
        public String toString() {
            // Prints every field; BlacklistBean and RateLimitBean have no toString and show in
            // default Object form, while ext_list uses its own shorter text.
            return "GroupConfigsBean{" +
                    "blacklist=" + blacklist +
                    ", config_id=" + config_id +
                    ", config_name='" + config_name + '\'' +
                    ", rate_limit=" + rate_limit +
                    ", ext_list=" + ext_list +
                    ", vip_rate_limit=" + vip_rate_limit +
                    ", dns_config=" + dns_config +
                    '}';
        }

        /**
         * All six lists start null; five use a wildcard element type and are read as Object, while
         * blacklist_ip is typed as String.
         */
        public static class BlacklistBean {
            private List<?> blacklist_protocol;
            private List<String> blacklist_ip;
            private List<?> blacklist_tcp_ports;
            private List<?> white_tcp_ips;
            private List<?> white_udp_ips;
            private List<?> blacklist_udp_ports;

            public List<?> getBlacklist_protocol() {
                return blacklist_protocol;
            }

            public void setBlacklist_protocol(List<?> blacklist_protocol) {
                this.blacklist_protocol = blacklist_protocol;
            }

            public List<String> getBlacklist_ip() {
                return blacklist_ip;
            }

            public void setBlacklist_ip(List<String> blacklist_ip) {
                this.blacklist_ip = blacklist_ip;
            }

            public List<?> getBlacklist_tcp_ports() {
                return blacklist_tcp_ports;
            }

            public void setBlacklist_tcp_ports(List<?> blacklist_tcp_ports) {
                this.blacklist_tcp_ports = blacklist_tcp_ports;
            }

            public List<?> getWhite_tcp_ips() {
                return white_tcp_ips;
            }

            public void setWhite_tcp_ips(List<?> white_tcp_ips) {
                this.white_tcp_ips = white_tcp_ips;
            }

            public List<?> getWhite_udp_ips() {
                return white_udp_ips;
            }

            public void setWhite_udp_ips(List<?> white_udp_ips) {
                this.white_udp_ips = white_udp_ips;
            }

            public List<?> getBlacklist_udp_ports() {
                return blacklist_udp_ports;
            }

            public void setBlacklist_udp_ports(List<?> blacklist_udp_ports) {
                this.blacklist_udp_ports = blacklist_udp_ports;
            }
        }

        /**
         * Five int limits that read 0 when not set; no range check is done, so negative or very
         * large values are stored as given.
         */
        public static class RateLimitBean {
            private int udp;
            private int tcp;
            private int tcp_v2;
            private int tcp_v1;
            private int tcp_v1_time;

            public int getUdp() {
                return udp;
            }

            public void setUdp(int udp) {
                this.udp = udp;
            }

            public int getTcp() {
                return tcp;
            }

            public void setTcp(int tcp) {
                this.tcp = tcp;
            }

            public int getTcp_v2() {
                return tcp_v2;
            }

            public void setTcp_v2(int tcp_v2) {
                this.tcp_v2 = tcp_v2;
            }

            public int getTcp_v1() {
                return tcp_v1;
            }

            public void setTcp_v1(int tcp_v1) {
                this.tcp_v1 = tcp_v1;
            }

            public int getTcp_v1_time() {
                return tcp_v1_time;
            }

            public void setTcp_v1_time(int tcp_v1_time) {
                this.tcp_v1_time = tcp_v1_time;
            }
        }

        /**
         * ext_ip and port_list start empty, while enable_ext_line defaults to false and rate_limit
         * to 0.
         */
        public static class ExtListBean {
            private boolean enable_ext_line;
            private List<String> ext_ip = new ArrayList<>();
            private int rate_limit;
            private List<Integer> port_list = new ArrayList<>();

            public List<String> getExt_ip() {
                return ext_ip;
            }

            public void setExt_ip(List<String> ext_ip) {
                this.ext_ip = ext_ip;
            }

            public int getRate_limit() {
                return rate_limit;
            }

            public void setRate_limit(int rate_limit) {
                this.rate_limit = rate_limit;
            }

            public List<Integer> getPort_list() {
                return port_list;
            }

            public void setPort_list(List<Integer> port_list) {
                this.port_list = port_list;
            }

            /**
             * The boolean getter uses the is prefix, so JavaBeans tools see a property named
             * enable_ext_line.
             */
            public boolean isEnable_ext_line() {
                return enable_ext_line;
            }

            public void setEnable_ext_line(boolean enable_ext_line) {
                this.enable_ext_line = enable_ext_line;
            }


            @Override
            public String toString() {
                // Prints only ext_ip and rate_limit; the enable flag and port_list do not appear.
                return "ExtListBean{" +
                        "ext_ip=" + ext_ip +
                        ", rate_limit=" + rate_limit +
                        '}';
            }
        }
    }

    /**
     * One group entry; the booleans default to false and the ints to 0, and it has no toString.
     */
    public static class GroupListBean {
        private boolean default_acc;
        private int ext_acc;
        private int group_id; //线路ID，组ID
        private int p2p_acc_size;
        /**
         * Primitive int, so an absent value reads 0.
         */
        private int remote_ip_config;
        private boolean dns_mode;
        private int multi_switch;

        /**
         * Uses the is prefix because the field is a primitive boolean; isDns_mode below follows
         * the same pattern.
         */
        public boolean isDefault_acc() {
            return default_acc;
        }

        public void setDefault_acc(boolean default_acc) {
            this.default_acc = default_acc;
        }

        public int getExt_acc() {
            return ext_acc;
        }

        public void setExt_acc(int ext_acc) {
            this.ext_acc = ext_acc;
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public int getP2p_acc_size() {
            return p2p_acc_size;
        }

        public void setP2p_acc_size(int p2p_acc_size) {
            this.p2p_acc_size = p2p_acc_size;
        }

        public int getRemote_ip_config() {
            return remote_ip_config;
        }

        public void setRemote_ip_config(int remote_ip_config) {
            this.remote_ip_config = remote_ip_config;
        }

        public boolean isDns_mode() {
            return dns_mode;
        }

        public void setDns_mode(boolean dns_mode) {
            this.dns_mode = dns_mode;
        }

        public int getMulti_switch() {
            return multi_switch;
        }

        public void setMulti_switch(int multi_switch) {
            this.multi_switch = multi_switch;
        }
    }

    /**
     * All three fields are boxed and start null; with no toString of its own, the outer toString
     * prints it in default Object form.
     */
    public static class LogBean {
        private Boolean data_collection;
        private Boolean dns_tag;
        private Integer log_level; //日志等级

        public Boolean getData_collection() {
            return data_collection;
        }

        public void setData_collection(Boolean data_collection) {
            this.data_collection = data_collection;
        }

        public Boolean getDns_tag() {
            return dns_tag;
        }

        public void setDns_tag(Boolean dns_tag) {
            this.dns_tag = dns_tag;
        }

        public Integer getLog_level() {
            return log_level;
        }

        public void setLog_level(Integer log_level) {
            this.log_level = log_level;
        }
    }

    /**
     * Mixes primitives, which read 0 when unset, with a boxed line_config_id that stays null when
     * unset.
     */
    public static class ServerListBean {
        private int ext_line_id;
        private String ext_server_addr;
        private Integer line_config_id; //条线路对应的配置ID，对应config
        private int line_id;    //线路ID
        private int line_type_id;   //线路类型
        private String server_addr;//线路服务器地址，ip或者域名

        public int getExt_line_id() {
            return ext_line_id;
        }

        public void setExt_line_id(int ext_line_id) {
            this.ext_line_id = ext_line_id;
        }

        public String getExt_server_addr() {
            return ext_server_addr;
        }

        public void setExt_server_addr(String ext_server_addr) {
            this.ext_server_addr = ext_server_addr;
        }

        /**
         * May return null; assigning the result to an int unboxes it and throws
         * NullPointerException when it is null.
         */
        public Integer getLine_config_id() {
            return line_config_id;
        }

        public void setLine_config_id(Integer line_config_id) {
            this.line_config_id = line_config_id;
        }

        public int getLine_id() {
            return line_id;
        }

        public void setLine_id(int line_id) {
            this.line_id = line_id;
        }

        public int getLine_type_id() {
            return line_type_id;
        }

        public void setLine_type_id(int line_type_id) {
            this.line_type_id = line_type_id;
        }

        public String getServer_addr() {
            return server_addr;
        }

        public void setServer_addr(String server_addr) {
            this.server_addr = server_addr;
        }

        @Override
        public String toString() {
            // Prints only server_addr, line_id and line_type_id; the ext fields and line_config_id
            // are left out.
            return "ServerListBean{" +
                    "server_addr='" + server_addr + '\'' +
                    ", line_id=" + line_id +
                    ", line_type_id=" + line_type_id +
                    '}';
        }
    }

    /**
     * Every id here is boxed and null until set, unlike ServerListBean, which keeps line_id and
     * line_type_id as ints; the outer toString does not print this list.
     */
    public static class GameServerListBean {
        //线路对应的配置ID
        private Integer line_config_id;
        //线路Id
        private Integer line_id;
        //线路类型
        private Integer line_type_id;

        /**
         * Null until set; no format check is done on the address text.
         */
        private String server_addr;

        public Integer getLine_config_id() {
            return line_config_id;
        }

        public void setLine_config_id(Integer line_config_id) {
            this.line_config_id = line_config_id;
        }

        public Integer getLine_id() {
            return line_id;
        }

        public void setLine_id(Integer line_id) {
            this.line_id = line_id;
        }

        public Integer getLine_type_id() {
            return line_type_id;
        }

        public void setLine_type_id(Integer line_type_id) {
            this.line_type_id = line_type_id;
        }

        public String getServer_addr() {
            return server_addr;
        }

        public void setServer_addr(String server_addr) {
            this.server_addr = server_addr;
        }
    }

    /**
     * Field for field the same as GameServerListBean but a separate type, so one cannot be
     * assigned to the other; all ids are null until set.
     */
    public static class VideoServerListBean {
        //线路对应的配置ID
        private Integer line_config_id;
        //线路Id
        private Integer line_id;
        //线路类型
        private Integer line_type_id;

        /**
         * Null until set; stored as given with no check.
         */
        private String server_addr;

        public Integer getLine_config_id() {
            return line_config_id;
        }

        public void setLine_config_id(Integer line_config_id) {
            this.line_config_id = line_config_id;
        }

        public Integer getLine_id() {
            return line_id;
        }

        public void setLine_id(Integer line_id) {
            this.line_id = line_id;
        }

        public Integer getLine_type_id() {
            return line_type_id;
        }

        public void setLine_type_id(Integer line_type_id) {
            this.line_type_id = line_type_id;
        }

        public String getServer_addr() {
            return server_addr;
        }

        public void setServer_addr(String server_addr) {
            this.server_addr = server_addr;
        }
    }
}
