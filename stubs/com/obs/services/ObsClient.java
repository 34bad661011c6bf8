// Stand-in for the Huawei OBS SDK's client (closed SDK, no registry serves it). There is no
// cloud bucket: the endpoint and keys are kept, and putObject stores the bytes in the backend
// stand-in (PUT <base>files/<key, "/" as "_">, answered {code:0, data:{url}}) on the caller's
// thread; the result's object URL is that URL. <base> is the app's base-URL setting, the system
// property "api_base_url" (default "http://localhost:8080/"). A failure throws ObsException.
package com.obs.services;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obs.services.exception.ObsException;
import com.obs.services.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ObsClient implements Closeable {
    private static final String BASE_URL_SETTING = "api_base_url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private final String accessKey;
    private final String secretKey;
    private final String securityToken;
    private final String endPoint;
    private volatile boolean closed;

    public ObsClient(String accessKey, String secretKey, String securityToken, String endPoint) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.securityToken = securityToken;
        this.endPoint = endPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public PutObjectResult putObject(String bucketName, String objectKey, File file) {
        try {
            return put(bucketName, objectKey, Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            throw new ObsException(-1, String.valueOf(e.getMessage()), e);
        }
    }

    public PutObjectResult putObject(String bucketName, String objectKey, InputStream input) {
        try {
            return put(bucketName, objectKey, read(input));
        } catch (IOException e) {
            throw new ObsException(-1, String.valueOf(e.getMessage()), e);
        }
    }

    private PutObjectResult put(String bucketName, String objectKey, byte[] data) throws IOException {
        if (closed) {
            throw new ObsException(-1, "client closed", null);
        }
        if (accessKey == null || accessKey.isEmpty() || secretKey == null || secretKey.isEmpty()) {
            throw new ObsException(403, "missing access keys", null);
        }
        String base = System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL);
        String name = objectKey;
        // Unlike the real SDK, which writes the object into the named bucket at the configured
        // endpoint, this stub leaves bucketName, endPoint and securityToken out of the request, so
        // only the key picks the path: "img/x.png" becomes files/img_x.png. The same key in two
        // buckets, or keys "a/b" and "a_b", therefore give the same path.
        URL url = new URL((base.endsWith("/") ? base : base + "/") + "files/"
                + URLEncoder.encode(name.replace('/', '_'), "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(data.length);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data);
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : new String(read(in), StandardCharsets.UTF_8);
            if (status != 200) {
                throw new ObsException(status, body, null);
            }
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            if (envelope.get("code").getAsInt() != 0) {
                throw new ObsException(status, envelope.get("message").getAsString(), null);
            }
            String objectUrl = envelope.getAsJsonObject("data").get("url").getAsString();
            return new PutObjectResult(bucketName, objectKey, objectUrl, status);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Override
    public void close() throws IOException {
        closed = true;
    }
}
