/*
 * Retrofit converter factory that, for each request and response body type, looks up a Gson
 * adapter for the declared type. It pairs that adapter with the shared Gson in an encode converter
 * for requests or a decode converter for responses. Instances come only from the two create
 * methods, because the constructor is private.
 */
package com.zx.a2_melvatec.core.converterfactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory that wraps request bodies in an encoded data envelope.
 */

public final class AESConverterFactory extends Converter.Factory {
    private final Gson gson;

    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static AESConverterFactory create() {
        // Delegates to the Gson overload with a default-configured Gson.
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static AESConverterFactory create(Gson gson) {
        // Rejects null up front so both converter methods can rely on gson being set.
        if (gson == null) throw new NullPointerException("gson == null");
        return new AESConverterFactory(gson);
    }

    private AESConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Never returns null, so Retrofit uses this converter for every request body type rather than
     * passing the type on to a later factory. Parameter and method annotations are ignored.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new EncodeRequestBodyConverter(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Uses the same adapter lookup as the request side, handed to DecodeResponseBodyConverter.
        return new DecodeResponseBodyConverter(gson, adapter);
    }

}
