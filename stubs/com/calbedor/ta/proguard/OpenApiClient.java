// Part of the stand-in for the "TA" analytics SDK (closed vendor SDK): the upload client. With an
// upload URL (TaConfigure.url(), from the system property "ta_upload_url") it POSTs each batch
// there as a JSON array; without one (the default) every batch is recorded in memory
// (getRecordedBatches) and counts as delivered.
package com.calbedor.ta.proguard;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.OpenApi;
import unnamed.Response2;

public class OpenApiClient implements OpenApi {
    private static final List<String> recorded = new ArrayList<>();

    private final String url;

    OpenApiClient(String url) {
        this.url = url;
    }

    public static synchronized List<String> getRecordedBatches() {
        return new ArrayList<>(recorded);
    }

    private static synchronized Response2 record(String body) {
        recorded.add(body);
        return new Response2(200, "recorded");
    }

    @Override
    public Response2 upload(String jsonArray) throws IOException {
        if (url == null || url.isEmpty()) {
            return record(jsonArray);
        }
        return post(url, "application/json;charset=utf-8", jsonArray);
    }

    @Override
    public Response2 updateWMDeviceId(long mpId, String uuid, String os, String sv, String deviceType,
                                      String deviceId, String imei) throws IOException {
        String body = "{\"mpId\":" + mpId + ",\"uuid\":\"" + uuid + "\",\"os\":\"" + os + "\",\"sv\":\"" + sv
                + "\",\"deviceType\":\"" + deviceType + "\",\"wmDeviceId\":\"" + deviceId + "\",\"mc\":\"" + imei + "\"}";
        if (url == null || url.isEmpty()) {
            return record(body);
        }
        return post(url, "application/json;charset=utf-8", body);
    }

    private static Response2 post(String target, String contentType, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
            byte[] data = body.getBytes(StandardCharsets.UTF_8);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            connection.setFixedLengthStreamingMode(data.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data);
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream input = in) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = input.read(buffer)) > 0) {
                        answer.write(buffer, 0, n);
                    }
                }
            }
            return new Response2(code, new String(answer.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
