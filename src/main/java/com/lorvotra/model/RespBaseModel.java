/*
 * Common base for the response models. It holds the command name, which subclass constructors set,
 * and a result code. It implements Serializable, which every subclass inherits.
 */
package com.lorvotra.model;

import java.io.Serializable;

public class RespBaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private String cmd;
    private String code;

    public RespBaseModel() {
        super();
    }
    
    public String getCmd() {
        return cmd;
    }

    public String getCode() {
        return code;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
