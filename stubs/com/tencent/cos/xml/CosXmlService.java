// Stand-in for the Tencent COS SDK's service (closed SDK, no registry serves it). There is no
// cloud bucket: an upload checks the credentials of its provider, then stores the file in the
// backend stand-in (PUT <base>files/<bucket>_<key> with the file's bytes, answered
// {code:0, data:{url}}) and returns that URL. <base> is the app's base-URL setting, the system
// property "api_base_url" (default "http://localhost:8080/"), the same one its API client reads.
package com.tencent.cos.xml;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class CosXmlService {
    public static final String BASE_URL_SETTING = "api_base_url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    /** HTTP status of a failed store, for the task's service error. */
    public static class StoreFailure extends IOException {
        public final int status;

        StoreFailure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Stores the file under bucket/key and returns its URL. Runs on the caller's thread. */
    public String store(String bucket, String key, String srcPath, ProgressSink progress)
            throws QCloudClientException, IOException {
        if (credentialProvider == null) {
            throw new QCloudClientException("no credential provider");
        }
        credentialProvider.getCredentials();
        byte[] data = Files.readAllBytes(Paths.get(srcPath));
        String name = (bucket == null ? "" : bucket + "_") + key;
        String base = System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL);
        URL url = new URL((base.endsWith("/") ? base : base + "/") + "files/"
                + URLEncoder.encode(name.replace('/', '_'), "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(data.length);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = connection.getOutputStream()) {
                int chunk = 64 * 1024;
                for (int offset = 0; offset < data.length; offset += chunk) {
                    int length = Math.min(chunk, data.length - offset);
                    out.write(data, offset, length);
                    if (progress != null) {
                        progress.onProgress(offset + length, data.length);
                    }
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : read(in);
            if (status != 200) {
                throw new StoreFailure(status, body);
            }
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            if (envelope.get("code").getAsInt() != 0) {
                throw new StoreFailure(status, envelope.get("message").getAsString());
            }
            return envelope.getAsJsonObject("data").get("url").getAsString();
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public interface ProgressSink {
        void onProgress(long complete, long target);
    }
}
