// Stand-in written from callers: server error object (the "status" of an error body).
package com.quanoza.voot.network.model;

public class VCError implements java.io.Serializable {
    private int code;
    private String message;
    private int httpCode;
    private String url;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public int getHttpCode() { return httpCode; }
    public void setHttpCode(int httpCode) { this.httpCode = httpCode; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
