/*
 * Sends one VerCodeRequestBean through AESConverterFactory and back again. The request converter's
 * body is read as JSON, and its encoded data field is put into a success envelope. That envelope
 * goes through the response converter and is decoded with DataDecoder, so the three fields can be
 * compared with what was set.
 */
package com.zx.a2_melvatec.core.converterfactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zx.a2_melvatec.core.bean.BaseResponse;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeRequestBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import start.FreshInstall;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import util.DataDecoder;

/**
 * A request bean goes out through the app's converter factory as {"data": encoded json}; the same
 * data, answered in a {code, message, data} envelope, comes back through the response converter
 * and decodes to the same values.
 */
@RunWith(FreshInstall.class)
public class BodyConverterTest {

    private final Gson gson = new Gson();

    @Test
    @SuppressWarnings("unchecked")
    public void requestAndResponseCarryTheSameValues() throws Exception {
        AESConverterFactory factory = AESConverterFactory.create();
        VerCodeRequestBean request = new VerCodeRequestBean();
        request.setPhone("13800000000");
        request.setAreaCode("86");
        request.setType("1");

        Converter<VerCodeRequestBean, RequestBody> out = (Converter<VerCodeRequestBean, RequestBody>)
                factory.requestBodyConverter(VerCodeRequestBean.class, new Annotation[0], new Annotation[0], null);
        Buffer sent = new Buffer();
        out.convert(request).writeTo(sent);
        JsonObject envelope = gson.fromJson(sent.readUtf8(), JsonObject.class);
        String data = envelope.get("data").getAsString();
        assertTrue(!data.isEmpty());
        // The phone number must not appear in the sent data, which shows the request JSON was
        // encoded and not sent as plain text.
        assertEquals(-1, data.indexOf("13800000000"));

        JsonObject answer = new JsonObject();
        answer.addProperty("code", "200");
        answer.addProperty("message", "ok");
        // The answer carries the exact encoded string the request produced. So the decode below
        // can only succeed if the converter's encoding matches DataDecoder's.
        answer.addProperty("data", data);
        Converter<ResponseBody, BaseResponse<VerCodeRequestBean>> in = (Converter<ResponseBody, BaseResponse<VerCodeRequestBean>>)
                factory.responseBodyConverter(new TypeToken<BaseResponse<VerCodeRequestBean>>() { }.getType(), new Annotation[0], null);
        BaseResponse<VerCodeRequestBean> response = in.convert(
                ResponseBody.create(MediaType.parse("application/json"), gson.toJson(answer)));

        // The code goes out as the string "200" in the JSON. This check passes only if the
        // response converter reads it as BaseResponse.SUCCESS.
        assertEquals(BaseResponse.SUCCESS, response.getCode());
        // getDataStr still holds the encoded text, and decode turns it back into the request's
        // JSON. Decode returns "" on data it cannot read, and Gson gives null for that, so the
        // field checks below would throw.
        VerCodeRequestBean back = gson.fromJson(DataDecoder.decode(response.getDataStr()), VerCodeRequestBean.class);
        assertEquals("13800000000", back.getPhone());
        assertEquals("86", back.getAreaCode());
        assertEquals("1", back.getType());
    }
}
