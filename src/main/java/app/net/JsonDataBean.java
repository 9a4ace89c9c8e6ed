/*
 * Envelope whose single data field holds the encoded payload; usePost(true) serializes it with
 * Gson as the request body.
 */
package app.net;

/**
 * 将接口参数转JSON
 */

public class JsonDataBean {
    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DataToJsonBean{" +
                "data='" + data + '\'' +
                '}';
    }
}
