/*
 * Splits a comma-separated string of image URLs into a list, and picks its first entry as a cover
 * URL.
 */
package com.calrivio.eveningnews.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class ImageUrlUtils {
    /**
     * Returns null when setImgelist yields an empty list, that is, for input StringUtils.isEmpty
     * accepts.
     */
    public static String getCoverImageUrl(String iamgeUrlStr){
        String conterImageUrl=null;
        List<String> list=setImgelist(iamgeUrlStr,false);
        if (list.size()>0){
            conterImageUrl=list.get(0);
        }

        return conterImageUrl;
    }
    public static List<String> setImgelist(String iamgeUrlStr,boolean isMapDynamic){
        List<String> iamgelist=new ArrayList<>();
        if (StringUtils.isEmpty(iamgeUrlStr))return iamgelist;
        String[] iamgeUrls=iamgeUrlStr.split(",");
        // With isMapDynamic and more than two URLs, only the first three are kept: "a,b,c,d" gives
        // [a, b, c]. Otherwise all parts come back in a fixed-size Arrays.asList list that rejects
        // add and remove.
        if (iamgeUrls.length>2&&isMapDynamic){
            iamgelist.add(iamgeUrls[0]);
            iamgelist.add(iamgeUrls[1]);
            iamgelist.add(iamgeUrls[2]);
        }else {
            iamgelist= Arrays.asList(iamgeUrls);
        }

        return iamgelist;
    }
}
