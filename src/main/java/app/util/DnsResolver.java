/*
 * Looks up a domain through an HTTP DNS endpoint on a background thread and saves the returned
 * addresses into a cache. Both methods build the query URL from Constants.DNS_RESOLVE_URL, read
 * the JSON body, parse it with the shared Gson from BeanFactory, and keep the data of answers
 * whose type is 1. They differ only in where the list goes: InAppDnsCache or DnsCache. Each call
 * returns at once, so the caller cannot tell when, or whether, the cache was updated.
 */
package app.util;

import com.google.gson.Gson;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.core.bean.lineconfig.Dns8888ParseResponse;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DnsResolver {

    /**
     * Starts a new thread on every call, so two quick calls for the same domain run at the same
     * time and the later save wins.
     */
    public static void resolveAndCache(final String domain) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The domain is appended as it is, so it must already be valid in a query string.
                String str = Constants.DNS_RESOLVE_URL + "?name=" + domain;
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(str);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.connect();
                    // Only status 200 leads to parsing. Any other status leaves the cache
                    // untouched without logging anything.
                    if (connection.getResponseCode() == 200) {
                        InputStream is = connection.getInputStream();
                        BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));
                        StringBuilder result = new StringBuilder();
                        String line;
                        while ((line = br.readLine()) != null) {
                            // readLine strips line breaks, which the JSON parser does not need.
                            result.append(line);
                        }
                        String json = result.toString();
                        Dns8888ParseResponse dns8888ParseResponse = BeanFactory.get(Gson.class).fromJson(json, Dns8888ParseResponse.class);
                        List<Dns8888ParseResponse.AnswerBean> answer = dns8888ParseResponse.getAnswer();
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (Dns8888ParseResponse.AnswerBean answerBean : answer) {
                            // Answers of any other type are dropped. If the response has no type-1
                            // answers, an empty list is still saved and replaces the earlier cache
                            // contents.
                            if (answerBean.getType() == 1) {
                                arrayList.add(answerBean.getData());
                            }
                        }
                        // Saving happens on this worker thread, not on the caller's thread.
                        InAppDnsCache.getInstance().saveDnsList(arrayList);
                    }
                } catch (Exception e) {
                    // Any failure, including bad JSON or a missing answer list, is only printed,
                    // and the cache keeps its previous contents.
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        // Runs on success and on failure, so the connection is released either
                        // way.
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Same request and filtering as resolveAndCache, but the result goes to DnsCache.
     */
    public static void resolveAndStore(final String domain) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String str = Constants.DNS_RESOLVE_URL + "?name=" + domain;
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(str);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.connect();
                    if (connection.getResponseCode() == 200) {
                        InputStream is = connection.getInputStream();
                        BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));
                        StringBuilder result = new StringBuilder();
                        String line;
                        while ((line = br.readLine()) != null) {
                            result.append(line);
                        }
                        String json = result.toString();
                        Dns8888ParseResponse dns8888ParseResponse = BeanFactory.get(Gson.class).fromJson(json, Dns8888ParseResponse.class);
                        List<Dns8888ParseResponse.AnswerBean> answer = dns8888ParseResponse.getAnswer();
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (Dns8888ParseResponse.AnswerBean answerBean : answer) {
                            if (answerBean.getType() == 1) {
                                arrayList.add(answerBean.getData());
                            }
                        }
                        DnsCache.getInstance().saveDnsList(arrayList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
