/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.lorvotra;

public class DatabaseHolder {}
