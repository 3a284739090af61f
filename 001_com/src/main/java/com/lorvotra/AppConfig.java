package com.lorvotra;

public class AppConfig
{
	public static int counter=0;
}
