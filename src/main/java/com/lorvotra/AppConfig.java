/*
 * Process-wide static settings that other code reads and sets: a counter, the agent ID sent with
 * requests and the channel code.
 */
package com.lorvotra;

public class AppConfig
{
	public static int counter=0;
	/** The agent (AgentID) every request names. */
	public static long agentId=0;
	/** The channel this build is published on; 39 and 40 show ads. */
	public static int channelCode=0;
}
