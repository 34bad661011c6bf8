// Stand-in for the Baidu search SDK's PoiDetailSearchResult (closed SDK): never produced by the stand-in.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
