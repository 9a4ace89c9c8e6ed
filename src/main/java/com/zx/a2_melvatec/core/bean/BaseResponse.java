/*
 * Holds one response's code, message and payload, all null until their setters run. The SUCCESS
 * constant is the string "200", for comparison with getCode, and getDataStr renders the payload as
 * text.
 */
package com.zx.a2_melvatec.core.bean;

public class BaseResponse<T>
{

    public static final String SUCCESS = "200";
    public static final int FAIL = 1;
    private String code;
    private String message;
    private Object data;

    public BaseResponse() { }

    // region Getters & Setters
    public String getCode() { return code; }

    public Object getData() { return data; }

    public String getDataStr()
    {
        // A String payload comes back unchanged. Any other payload goes through its own toString,
        // so data must be set to a non-null value before this is called.
        if (data instanceof String)
        {
            return (String) data;
        }
        return data.toString();
    }

    public String getMessage() { return message; }

    public void setCode(String code) { this.code = code; }

    public void setData(Object data) { this.data = data; }

    public void setMessage(String message) { this.message = message; }
    // endregion

    @Override
    public String toString()
    {
        return "BaseResponse{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
