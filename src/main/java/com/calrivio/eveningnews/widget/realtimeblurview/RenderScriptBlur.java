/*
 * Blurs bitmaps with RenderScript's intrinsic blur. The RenderScript context and blur script are
 * created once and kept across calls; each prepare rebuilds only the input and output allocations
 * for the given buffer. prepare must return true before blur is used. It returns false, after
 * freeing anything it created, when RenderScript cannot start. blur catches every exception, so a
 * frame that fails leaves the target bitmap unchanged.
 */
package com.calrivio.eveningnews.widget.realtimeblurview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

@TargetApi(17)
public class RenderScriptBlur implements
        BlurImpl {
    private RenderScript renderScript;
    private Allocation outputAllocation;
    private Allocation inputAllocation;
    private ScriptIntrinsicBlur blurScript;
    /**
     * The value is cached for the process after the first lookup with a non-null context; null
     * means it is not yet known. With a null context and nothing cached, isDebuggable reports
     * false.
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
        try {
            inputAllocation.copyFrom(bitmapToBlur);
            blurScript.setInput(inputAllocation);
            blurScript.forEach(outputAllocation);
            outputAllocation.copyTo(blurredBitmap);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public boolean prepare(final Context context, final Bitmap buffer, final float radius) {
        // Only the first successful prepare builds the context and script; later calls only change
        // the radius and the buffers.
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // A debuggable build rethrows so the failure is visible. Other builds free what
                // exists and report false.
                if (isDebuggable(context)) {
                    throw e;
                }
                release();
                return false;
            }
        }


        //Set the radius of the blur
        blurScript.setRadius(radius);

        // The old allocations are destroyed before new ones are created, so a buffer of a new size
        // replaces them instead of piling up.
        if (inputAllocation!=null) {
            inputAllocation.destroy();
            inputAllocation=null;
        }
        if (outputAllocation!=null) {
            outputAllocation.destroy();
            outputAllocation=null;
        }

        //Create the input allocation memory for Renderscript to work with

          inputAllocation = Allocation.createFromBitmap(renderScript, buffer, Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT);

        // The output uses the input's type, so width, height and element match. The bitmaps passed
        // to blur must have the buffer's size and config.
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        return true;
    }

    @Override
    public void release() {
        if (inputAllocation!=null) {
            inputAllocation.destroy();
            inputAllocation=null;
        }
        if (outputAllocation!=null) {
            outputAllocation.destroy();
            outputAllocation=null;
        }
        if (blurScript!=null){
            blurScript.destroy();
            blurScript=null;
        }
        // If destroy throws, the field is still cleared, so the next prepare creates a fresh
        // context.
        try
        {
            if (renderScript!=null){
                renderScript.destroy();
                renderScript=null;
            };
        }
        catch (Exception e)
        {
            e.printStackTrace();
            renderScript=null;
        }
    }
}
