package com.calrivio.eveningnews.web.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a two-way bridge between the page's script and Java objects.
 * <p>
 * The page calls {@code _dsbridge.call("namespace.method", json)} where json is
 * {@code {"data": arg, "_dscbstub": "callbackName"}}. The call goes to the object added under that
 * namespace with {@link #addJavascriptObject}, to a {@link JavascriptInterface} method taking
 * {@code (Object)} (its return value is answered at once as {@code {"code":0,"data":...}}) or
 * {@code (Object, CompletionHandler)} (the answer goes to {@code window.callbackName} later).
 * <p>
 * {@link #callHandler} calls a function the page registered: the page receives
 * {@code window._handleMessageFromNative({"method", "callbackId", "data"})} and answers through
 * {@code _dsbridge.call("_dsb.returnValue", {"data": {"id", "data", "complete"}})}.
 */
public class DWebView extends WebView {

    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String INNER_NAMESPACE = "_dsb";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callId = 0;
    private volatile String pageUrl;

    public DWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return dispatch(methodName, argStr);
            }
        }, BRIDGE_NAME);
        javaScriptNamespaceInterfaces.put(INNER_NAMESPACE, new InnerJavascriptInterface());
    }

    @Override
    public void loadUrl(String url) {
        pageUrl = url;
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        pageUrl = url;
        super.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * The address of the page shown: the last one loaded, or the one the web view client last
     * reported started. Readable from the bridge's thread, where {@link #getUrl} may not be called.
     */
    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String url) {
        pageUrl = url;
    }

    /**
     * Makes the object's {@link JavascriptInterface} methods callable from the page under namespace.
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /**
     * Calls the page's handler method with args; its answer (which may come later) goes to handler.
     */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = ++callId;
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("callbackId", id);
            message.put("data", new JSONArray(args == null ? new Object[0] : args).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        evaluateOnMain("window._handleMessageFromNative&&window._handleMessageFromNative(" + message + ")");
    }

    private String dispatch(String methodName, String argStr) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", -1);
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String name = methodName.substring(dot + 1);
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                return result.toString();
            }
            JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            Object data = args.opt("data");
            final String callback = args.optString("_dscbstub", null);
            Method async = findMethod(target.getClass(), name, Object.class, CompletionHandler.class);
            if (async != null && callback != null) {
                async.setAccessible(true);
                async.invoke(target, data, new CompletionHandler<Object>() {
                    @Override
                    public void complete() {
                        answer(callback, null, true);
                    }

                    @Override
                    public void complete(Object retValue) {
                        answer(callback, retValue, true);
                    }

                    @Override
                    public void setProgressData(Object value) {
                        answer(callback, value, false);
                    }
                });
                result.put("code", 0);
                return result.toString();
            }
            Method sync = findMethod(target.getClass(), name, Object.class);
            if (sync != null) {
                sync.setAccessible(true);
                result.put("code", 0);
                result.put("data", sync.invoke(target, data));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    private static Method findMethod(Class<?> type, String name, Class<?>... params) {
        try {
            Method method = type.getMethod(name, params);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private void answer(String callback, Object value, boolean complete) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", 0);
            ret.put("data", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String script = "try{" + callback + "(" + ret + ".data);" + (complete ? "delete window." + callback + ";" : "")
                + "}catch(e){}";
        evaluateOnMain(script);
    }

    private void evaluateOnMain(final String script) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    private class InnerJavascriptInterface {
        /** the page's answer to a {@link #callHandler} call */
        @JavascriptInterface
        @SuppressWarnings("unchecked")
        public void returnValue(Object value) {
            if (!(value instanceof JSONObject)) {
                return;
            }
            final JSONObject json = (JSONObject) value;
            final int id = json.optInt("id");
            final boolean complete = json.optBoolean("complete", true);
            final Object data = json.opt("data");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    OnReturnValue handler = complete ? handlerMap.remove(id) : handlerMap.get(id);
                    if (handler != null) {
                        handler.onValue(data == null || data == JSONObject.NULL ? null : data.toString());
                    }
                }
            });
        }
    }
}
