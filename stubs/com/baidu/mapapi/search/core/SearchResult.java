// Stand-in for the Baidu search SDK's result base (closed SDK): an error code.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, SEARCH_OPTION_ERROR, NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
