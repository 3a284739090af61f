/*
 * Holds a numeric code with a label and a detail text; the code and the label can be read back,
 * but the detail can only be set.
 */
package com.lorvotra;

public class CodeDetailInfo {

    private int code;
    private String label;
    private String detail;

    public int getCode(){
        return code;
    }

    public void setCode(int code){
        this.code = code;
    }

    public void setLabel(String label){
        this.label = label;
    }

    public String getLabel(){
        return label;
    }

    public void setDetail(String detail){
        this.detail = detail;
    }
}
