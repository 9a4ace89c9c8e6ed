/*
 * Target of the domainList response; Gson fills list with the server's domain strings.
 */
package app.net;

import java.util.List;

/**
 * 接域名列表
 */

public class DomainListBean {
    // 域名列表
    public List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
