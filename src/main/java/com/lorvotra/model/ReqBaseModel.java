/*
 * Abstract base for request models. It holds the command name, which each subclass constructor
 * sets, while subclasses build the JSON body in makeReqString.
 */
package com.lorvotra.model;

public abstract class ReqBaseModel {

	private String requestCmd;

	public String getRequestCmd() {
		return requestCmd;
	}

	public abstract String makeReqString();

	public void setRequestCmd(String requestCmd) {
		this.requestCmd = requestCmd;
	}
	
}
