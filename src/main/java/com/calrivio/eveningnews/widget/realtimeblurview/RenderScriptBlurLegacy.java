/*
 * Blurs bitmaps with RenderScript's intrinsic blur. The context and script are created on the
 * first prepare; each later prepare only updates the radius and swaps in allocations sized to the
 * new buffer. prepare must return true before blur is called. When RenderScript cannot start
 * outside a debuggable build, it releases everything and returns false.
 */
package com.calrivio.eveningnews.widget.realtimeblurview;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlurLegacy implements
        BlurImpl {
    private Allocation mInAllocation, mOutAllocation;
    private ScriptIntrinsicBlur blurScript;

    private RenderScript renderScript;
    /**
     * This is a per-class cache of the debuggable flag; null means no context has been checked
     * yet.
     */
    static Boolean debuggable = null;

    static boolean isDebuggable(Context ctx) {
        if (debuggable == null && ctx != null) {
            debuggable = (ctx.getApplicationInfo().flags &
                    ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return debuggable == Boolean.TRUE;
    }

    @Override
    public void blur(Bitmap bitmapToBlur, Bitmap blurredBitmap) {
        // RenderScript errors, such as a bitmap that does not match the prepared buffer, are not
        // caught here.
        mInAllocation.copyFrom(bitmapToBlur);
        blurScript.setInput(mInAllocation);
        blurScript.forEach(mOutAllocation);
        mOutAllocation.copyTo(blurredBitmap);
    }

    @Override
    public boolean prepare(final Context context, final Bitmap buffer, final float radius) {
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                if (isDebuggable(context)) {
                    throw e;
                }
                release();
                return false;
            }
        }

        blurScript.setRadius(radius);
        // These allocations are destroyed but not nulled, since the next two assignments replace
        // both references.
        if (mInAllocation != null) {
            mInAllocation.destroy();
        }
        if (mOutAllocation != null) {
            mOutAllocation.destroy();
        }
        mInAllocation = Allocation.createFromBitmap(renderScript, buffer, Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT);
        mOutAllocation = Allocation.createTyped(renderScript, mInAllocation.getType());
        return true;
    }

    @Override
    public void release() {
        if (mInAllocation!=null) {
            mInAllocation.destroy();
            mInAllocation=null;
        }
        if (mOutAllocation!=null) {
            mOutAllocation.destroy();
            mOutAllocation=null;
        }
        if (blurScript!=null){
            blurScript.destroy();
            blurScript=null;
        }
        // release nulls every field, so prepare afterwards starts again with a fresh context, and
        // calling release twice does nothing more.
        if (renderScript!=null){
            renderScript.destroy();
            renderScript=null;

        };

    }
}
