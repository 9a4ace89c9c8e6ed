/*
 * Makes an OkHttp Cookie storable through Java serialization: writeObject writes the cookie's
 * attributes one by one, readObject reads them back in the same order and rebuilds a new Cookie
 * with Cookie.Builder, and getCookies returns the rebuilt cookie when there is one, otherwise the
 * cookie given to the constructor.
 */
package com.zx.a2_melvatec.core.http.cookies;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

class OkHttpCookies implements Serializable {

    /**
     * Both fields are transient, so default serialization skips them; after deserialization this
     * final field stays null and only clientCookies holds the cookie.
     */
    private transient final Cookie cookies;
    private transient Cookie clientCookies;

    public OkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    /**
     * 获取经过包装的cookie（经过重构了对象）
     */

    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * 将部分属性手动序列化，覆写方法
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The write order must match the read order in readObject exactly; adding or reordering an
        // attribute means changing both methods together.
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    /**
     * 将部分属性手动反序列化，覆写方法
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        boolean persistent = in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        // A non-persistent cookie gets no expiry, so it is rebuilt as a session cookie and the
        // stored expiresAt is ignored.
        builder = persistent ? builder.expiresAt(expiresAt) : builder;
        // hostOnly selects hostOnlyDomain, which keeps the cookie bound to that exact host instead
        // of also matching its subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }
}
