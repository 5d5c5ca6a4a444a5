// Stand-in for android-upload-service 3.x (the served 3.3 needs pre-AndroidX support libraries): only the members this app calls.
package net.gotev.uploadservice;

/** The server's answer to an upload: status code and body. */
public class ServerResponse {

    private final int httpCode;
    private final byte[] body;

    ServerResponse(int httpCode, byte[] body) {
        this.httpCode = httpCode;
        this.body = body;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public byte[] getBody() {
        return body;
    }
}
