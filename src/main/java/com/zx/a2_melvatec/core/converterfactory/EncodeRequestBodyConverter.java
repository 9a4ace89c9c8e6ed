/*
 * Turns one request object into a JSON request body. The adapter serializes the value, the string
 * is trimmed and encoded, and Gson writes an envelope that holds the result in its data field.
 */
package com.zx.a2_melvatec.core.converterfactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.zx.a2_melvatec.core.bean.requestJson.DataToJsonBean;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

import app.util.CommonUtils;
import util.DataDecoder;
import app.util.Logger;

/**
 * Serializes the request to JSON, encodes it and sends it as the data field of a JSON envelope.
 */

final class EncodeRequestBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * Serializes only the envelope; the value itself goes through the adapter.
     */
    private Gson gson;
    private DataToJsonBean dataRequest;
    private TypeAdapter<T> adapter;

    public EncodeRequestBodyConverter(Gson gson,
                               TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        this.dataRequest = new DataToJsonBean();
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // The value is serialized twice, once for this log line and once for encoding, so the
        // adapter runs twice per request.
        Logger.log("REQUEST------>" + adapter.toJson(value).trim());
        String dataStr = DataDecoder.encode(adapter.toJson(value).trim());
        DataToJsonBean dataRequest = new DataToJsonBean();
        if (!CommonUtils.isEmpty2(dataStr)) {
            // Each convert fills its own envelope object.
            dataRequest.setData(dataStr);
        } else {
            // When the encode result is judged empty, the Retrofit call fails with this
            // IOException instead of sending an envelope without data.
            throw new IOException("format error");
        }

        return RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), gson.toJson(dataRequest));
    }
}
