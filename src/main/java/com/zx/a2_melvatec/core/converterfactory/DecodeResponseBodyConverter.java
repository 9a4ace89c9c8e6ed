/*
 * Converts a Retrofit response body by reading it fully into a string, logging it, then parsing
 * that string into T with the Gson type adapter.
 */
package com.zx.a2_melvatec.core.converterfactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import app.util.Logger;

/**
 * Reads the JSON envelope of a response; its data field stays encoded until the caller decodes it.
 */
final class DecodeResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    DecodeResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The finally closes the body even when reading or parsing throws; string() consumes the
        // body, so it is read only once.
        try {
            String json = value.string();
            Logger.log("RESPONSE------>" + json);
            return adapter.read(gson.newJsonReader(new java.io.StringReader(json)));
        } finally {
            value.close();
        }
    }
}
