/*
 * Response model whose command is fixed to "Cache_Temp" and which carries one untyped cached
 * object.
 */
package com.lorvotra.model;

public class CacheRespModel extends RespBaseModel {

    private static final long serialVersionUID = 1L;

    private Object cacheObj;

    public CacheRespModel() {
        setCmd("Cache_Temp");
    }

    public Object getCacheObj() {
        return cacheObj;
    }

    public void setCacheObj(Object cacheObj) {
        this.cacheObj = cacheObj;
    }
}
